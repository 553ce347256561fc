/*
 * Butter Knife binder that fills the twelve TextView fields conte2 to conte13 of
 * Yd_AffirmEssentialInformation from the views with matching ids, and clears them again. bind runs
 * when that activity calls ButterKnife.bind(this) and assigns each field in turn. unbind sets each
 * field back to null, so the activity no longer holds those views.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_AffirmEssentialInformation$$ViewBinder<T extends Yd_AffirmEssentialInformation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, naming the field in its message,
    // so a layout without one of these ids fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.conte2, "field 'conte2'");
    // castView converts to the field's declared type, TextView here, and reports the same field
    // description if the view has another type.
    target.conte2 = finder.castView(view, R.id.conte2, "field 'conte2'");
    view = finder.findRequiredView(source, R.id.conte3, "field 'conte3'");
    target.conte3 = finder.castView(view, R.id.conte3, "field 'conte3'");
    view = finder.findRequiredView(source, R.id.conte4, "field 'conte4'");
    target.conte4 = finder.castView(view, R.id.conte4, "field 'conte4'");
    view = finder.findRequiredView(source, R.id.conte5, "field 'conte5'");
    target.conte5 = finder.castView(view, R.id.conte5, "field 'conte5'");
    view = finder.findRequiredView(source, R.id.conte6, "field 'conte6'");
    target.conte6 = finder.castView(view, R.id.conte6, "field 'conte6'");
    view = finder.findRequiredView(source, R.id.conte7, "field 'conte7'");
    target.conte7 = finder.castView(view, R.id.conte7, "field 'conte7'");
    view = finder.findRequiredView(source, R.id.conte8, "field 'conte8'");
    target.conte8 = finder.castView(view, R.id.conte8, "field 'conte8'");
    view = finder.findRequiredView(source, R.id.conte9, "field 'conte9'");
    target.conte9 = finder.castView(view, R.id.conte9, "field 'conte9'");
    view = finder.findRequiredView(source, R.id.conte10, "field 'conte10'");
    target.conte10 = finder.castView(view, R.id.conte10, "field 'conte10'");
    view = finder.findRequiredView(source, R.id.conte11, "field 'conte11'");
    target.conte11 = finder.castView(view, R.id.conte11, "field 'conte11'");
    view = finder.findRequiredView(source, R.id.conte12, "field 'conte12'");
    target.conte12 = finder.castView(view, R.id.conte12, "field 'conte12'");
    view = finder.findRequiredView(source, R.id.conte13, "field 'conte13'");
    target.conte13 = finder.castView(view, R.id.conte13, "field 'conte13'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any use of a conte field throws a NullPointerException until bind is called
    // again.
    target.conte2 = null;
    target.conte3 = null;
    target.conte4 = null;
    target.conte5 = null;
    target.conte6 = null;
    target.conte7 = null;
    target.conte8 = null;
    target.conte9 = null;
    target.conte10 = null;
    target.conte11 = null;
    target.conte12 = null;
    target.conte13 = null;
  }
}
