/*
 * Connects the fragment's seven view fields to views in its inflated layout and later releases
 * them. bind looks up each required ID in source and casts the view into the matching field of
 * target. unbind sets every one of those fields back to null, so the fragment stops holding the
 * views.
 */
package com.veltabex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_HandinPapersFragment$$ViewBinder<T extends Yd_HandinPapersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an ID is missing, so all seven
    // IDs must exist in the layout being bound.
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
    view = finder.findRequiredView(source, R.id.opt3, "field 'opt3'");
    target.opt3 = finder.castView(view, R.id.opt3, "field 'opt3'");
    view = finder.findRequiredView(source, R.id.opt4, "field 'opt4'");
    target.opt4 = finder.castView(view, R.id.opt4, "field 'opt4'");
  }

  @Override public void unbind(T target) {
    target.rootLayout = null;
    target.notice = null;
    target.stepTip = null;
    target.opt1 = null;
    target.opt2 = null;
    target.opt3 = null;
    target.opt4 = null;
  }
}
