/*
 * Binds the five views of Yd_BachelorFragment by id and clears them again. bind finds each
 * required view in the source and casts it to the type of its field, and unbind nulls the same
 * fields.
 */
package com.veltabex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_BachelorFragment$$ViewBinder<T extends Yd_BachelorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name, so the bachelor layout
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.step_tip, "field 'stepTip'");
    target.stepTip = finder.castView(view, R.id.step_tip, "field 'stepTip'");
    view = finder.findRequiredView(source, R.id.opt1, "field 'opt1'");
    target.opt1 = finder.castView(view, R.id.opt1, "field 'opt1'");
    view = finder.findRequiredView(source, R.id.opt2, "field 'opt2'");
    target.opt2 = finder.castView(view, R.id.opt2, "field 'opt2'");
  }

  @Override public void unbind(T target) {
    target.rootLayout = null;
    target.notice = null;
    target.stepTip = null;
    target.opt1 = null;
    target.opt2 = null;
  }
}
