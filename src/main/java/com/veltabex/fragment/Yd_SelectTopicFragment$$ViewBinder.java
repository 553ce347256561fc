/*
 * Fills the views of Yd_SelectTopicFragment: bind finds each required id in source, casts the view
 * and stores it in the matching field, and unbind sets the same five fields back to null so the
 * fragment stops holding them.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_SelectTopicFragment$$ViewBinder<T extends com.veltabex.fragment.Yd_SelectTopicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the error ButterKnife raises when the id is missing or the
    // view has another type.
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = (ScrollView) finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = (TextView) finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.step_tip, "field 'stepTip'");
    target.stepTip = (TextView) finder.castView(view, R.id.step_tip, "field 'stepTip'");
    view = finder.findRequiredView(source, R.id.opt1, "field 'opt1'");
    target.opt1 = (TextView) finder.castView(view, R.id.opt1, "field 'opt1'");
    view = finder.findRequiredView(source, R.id.opt2, "field 'opt2'");
    target.opt2 = (TextView) finder.castView(view, R.id.opt2, "field 'opt2'");
  }

  @Override
  public void unbind(T target) {
    target.rootLayout = null;
    target.notice = null;
    target.stepTip = null;
    target.opt1 = null;
    target.opt2 = null;
  }
}
