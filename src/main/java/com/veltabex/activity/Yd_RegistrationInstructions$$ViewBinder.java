/*
 * Copies views from the inflated layout into the matching package-visible fields of a
 * Yd_RegistrationInstructions, and clears them again. bind runs on each ButterKnife.bind call,
 * which must come after the layout is set. unbind nulls every field so the views are no longer
 * held.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_RegistrationInstructions$$ViewBinder<T extends Yd_RegistrationInstructions> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_g_rl_img, "field 'ydGRlImg'");
    target.ydGRlImg = finder.castView(view, R.id.yd_g_rl_img, "field 'ydGRlImg'");
    view = finder.findRequiredView(source, R.id.tex1, "field 'tex1'");
    target.tex1 = finder.castView(view, R.id.tex1, "field 'tex1'");
    view = finder.findRequiredView(source, R.id.tex2, "field 'tex2'");
    target.tex2 = finder.castView(view, R.id.tex2, "field 'tex2'");
    view = finder.findRequiredView(source, R.id.tex3, "field 'tex3'");
    target.tex3 = finder.castView(view, R.id.tex3, "field 'tex3'");
    view = finder.findRequiredView(source, R.id.tex4, "field 'tex4'");
    target.tex4 = finder.castView(view, R.id.tex4, "field 'tex4'");
    view = finder.findRequiredView(source, R.id.tex5, "field 'tex5'");
    target.tex5 = finder.castView(view, R.id.tex5, "field 'tex5'");
    view = finder.findRequiredView(source, R.id.yd_ri_tv2, "field 'ydRiTv2'");
    target.ydRiTv2 = finder.castView(view, R.id.yd_ri_tv2, "field 'ydRiTv2'");
  }

  @Override
  public void unbind(T target) {
    target.ydGRlImg = null;
    target.tex1 = null;
    target.tex2 = null;
    target.tex3 = null;
    target.tex4 = null;
    target.tex5 = null;
    target.ydRiTv2 = null;
  }
}
