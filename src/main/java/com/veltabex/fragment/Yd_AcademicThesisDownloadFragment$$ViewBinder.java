/*
 * Connects the thesis-download fragment's fields to the views of its inflated layout. bind looks
 * up each of ten required views by resource id, casts it to the field's type and stores it on the
 * target. unbind sets the same ten fields back to null. bind must run on an inflated layout before
 * the fragment reads any of these fields.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

/**
 * The type bound on T lets this binder also serve subclasses of the fragment, since it only
 * touches fields declared on the fragment.
 */
public class Yd_AcademicThesisDownloadFragment$$ViewBinder<T extends Yd_AcademicThesisDownloadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id, and castView fails if the view is
    // not of the field's type. The quoted text names the field in that error message.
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
    view = finder.findRequiredView(source, R.id.opt3, "field 'opt3'");
    target.opt3 = (TextView) finder.castView(view, R.id.opt3, "field 'opt3'");
    view = finder.findRequiredView(source, R.id.opt4, "field 'opt4'");
    target.opt4 = (TextView) finder.castView(view, R.id.opt4, "field 'opt4'");
    view = finder.findRequiredView(source, R.id.opt5, "field 'opt5'");
    target.opt5 = (TextView) finder.castView(view, R.id.opt5, "field 'opt5'");
    view = finder.findRequiredView(source, R.id.opt6, "field 'opt6'");
    target.opt6 = (TextView) finder.castView(view, R.id.opt6, "field 'opt6'");
    view = finder.findRequiredView(source, R.id.opt7, "field 'opt7'");
    target.opt7 = (TextView) finder.castView(view, R.id.opt7, "field 'opt7'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, the fragment holds no references into the view tree, so any use of these
    // fields must wait for the next bind.
    target.rootLayout = null;
    target.notice = null;
    target.stepTip = null;
    target.opt1 = null;
    target.opt2 = null;
    target.opt3 = null;
    target.opt4 = null;
    target.opt5 = null;
    target.opt6 = null;
    target.opt7 = null;
  }
}
