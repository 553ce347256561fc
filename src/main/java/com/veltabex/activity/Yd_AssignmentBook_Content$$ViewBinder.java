/*
 * Binds the view with id yd_abc_rl_tv into the activity's ydAbcRlTv field through ButterKnife's
 * finder, which fails when the view is absent, and sets that field back to null on unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_AssignmentBook_Content$$ViewBinder<T extends Yd_AssignmentBook_Content> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_abc_rl_tv, "field 'ydAbcRlTv'");
    target.ydAbcRlTv = finder.castView(view, R.id.yd_abc_rl_tv, "field 'ydAbcRlTv'");
  }

  @Override
  public void unbind(T target) {
    target.ydAbcRlTv = null;
  }
}
