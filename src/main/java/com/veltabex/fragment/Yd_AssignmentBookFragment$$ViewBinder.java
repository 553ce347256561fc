/*
 * Binds the six views of Yd_AssignmentBookFragment into its fields by id, and clears them again.
 * bind finds each required view in the source and casts it to the type of its field. unbind sets
 * the same fields back to null.
 */
package com.veltabex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_AssignmentBookFragment$$ViewBinder<T extends Yd_AssignmentBookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, findRequiredView throws with the quoted field name. Every id here must
    // therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.tv_howtowrite, "field 'tvHowToWrite'");
    target.tvHowToWrite = finder.castView(view, R.id.tv_howtowrite, "field 'tvHowToWrite'");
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
    target.tvHowToWrite = null;
    target.stepTip = null;
    target.opt1 = null;
    target.opt2 = null;
  }
}
