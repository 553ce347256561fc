/*
 * Binds seven view fields of the graduate application screen to views in its layout, and clears
 * them again. bind finds each id in source, casts the view to the field's type and stores it on
 * the target. unbind sets the same seven fields back to null.
 */
package com.veltabex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_ApplyForSchoolRoll$$ViewBinder<T extends com.veltabex.activity.Yd_ApplyForSchoolRoll> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that failure; castView uses the same text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tex1, "field 'tex1'");
    target.tex1 = finder.castView(view, R.id.tex1, "field 'tex1'");
    view = finder.findRequiredView(source, R.id.tex3, "field 'tex3'");
    target.tex3 = finder.castView(view, R.id.tex3, "field 'tex3'");
    view = finder.findRequiredView(source, R.id.tex5, "field 'tex5'");
    target.tex5 = finder.castView(view, R.id.tex5, "field 'tex5'");
    view = finder.findRequiredView(source, R.id.tex6, "field 'tex6'");
    target.tex6 = finder.castView(view, R.id.tex6, "field 'tex6'");
    view = finder.findRequiredView(source, R.id.yd_afcr_tv, "field 'ydAfcrTv'");
    target.ydAfcrTv = finder.castView(view, R.id.yd_afcr_tv, "field 'ydAfcrTv'");
    view = finder.findRequiredView(source, R.id.tex2, "field 'tex2'");
    target.tex2 = finder.castView(view, R.id.tex2, "field 'tex2'");
    view = finder.findRequiredView(source, R.id.tex4, "field 'tex4'");
    target.tex4 = finder.castView(view, R.id.tex4, "field 'tex4'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the fields are null until bind runs again, so no code may touch them
    // in between.
    target.tex1 = null;
    target.tex3 = null;
    target.tex5 = null;
    target.tex6 = null;
    target.ydAfcrTv = null;
    target.tex2 = null;
    target.tex4 = null;
  }
}
