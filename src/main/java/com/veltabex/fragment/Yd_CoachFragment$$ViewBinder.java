/*
 * Binds the three views of Yd_CoachFragment by id, casting each to the type of its field, and
 * nulls the same fields on unbind. A missing id makes findRequiredView throw with the quoted field
 * name.
 */
package com.veltabex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_CoachFragment$$ViewBinder<T extends Yd_CoachFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.step_tip, "field 'stepTip'");
    target.stepTip = finder.castView(view, R.id.step_tip, "field 'stepTip'");
  }

  @Override public void unbind(T target) {
    target.rootLayout = null;
    target.notice = null;
    target.stepTip = null;
  }
}
