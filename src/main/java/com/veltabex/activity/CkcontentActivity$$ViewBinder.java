/*
 * Butter Knife binder for the course video page: bind looks up three required views by id and
 * stores them in the activity's fields, and unbind sets those fields back to null. The activity
 * must be bound before it uses retuerImg.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class CkcontentActivity$$ViewBinder<T extends CkcontentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what Butter Knife reports in its error if the view with this id is
    // not in the layout.
    view = finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'");
    target.retuerImg = finder.castView(view, R.id.retuer_img, "field 'retuerImg'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_tv1, "field 'headTv1'");
    target.headTv1 = finder.castView(view, R.id.head_tv1, "field 'headTv1'");
  }

  @Override
  public void unbind(T target) {
    target.retuerImg = null;
    target.headTv = null;
    target.headTv1 = null;
  }
}
