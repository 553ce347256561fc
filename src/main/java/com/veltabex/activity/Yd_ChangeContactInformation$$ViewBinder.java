/*
 * Connects the contact-information activity's fields to views in its layout. bind looks up each
 * layout id in the given source with findRequiredView, which throws if the id is absent, casts the
 * view to the field's type and stores it straight into the activity's package-visible field.
 * unbind sets the same seventeen fields back to null. The activity starts binding with
 * ButterKnife.bind(this), so every id listed here must exist in the loaded layout before that
 * call.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_ChangeContactInformation$$ViewBinder<T extends Yd_ChangeContactInformation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the exception message raised when the view is missing or
    // its cast fails.
    view = finder.findRequiredView(source, R.id.conte22, "field 'conte22'");
    target.conte22 = finder.castView(view, R.id.conte22, "field 'conte22'");
    view = finder.findRequiredView(source, R.id.conte23, "field 'conte23'");
    target.conte23 = finder.castView(view, R.id.conte23, "field 'conte23'");
    view = finder.findRequiredView(source, R.id.conte26, "field 'conte26'");
    target.conte26 = finder.castView(view, R.id.conte26, "field 'conte26'");
    view = finder.findRequiredView(source, R.id.conte27, "field 'conte27'");
    target.conte27 = finder.castView(view, R.id.conte27, "field 'conte27'");
    view = finder.findRequiredView(source, R.id.conte28, "field 'conte28'");
    target.conte28 = finder.castView(view, R.id.conte28, "field 'conte28'");
    view = finder.findRequiredView(source, R.id.conte29, "field 'conte29'");
    target.conte29 = finder.castView(view, R.id.conte29, "field 'conte29'");
    // Field re1 receives the view with id re2, and re2 receives the view with id re1. The
    // activity's onClick switches on view ids, not on fields, so a tap on R.id.re2 still opens the
    // city-selection screen.
    view = finder.findRequiredView(source, R.id.re2, "field 're1'");
    target.re1 = finder.castView(view, R.id.re2, "field 're1'");
    view = finder.findRequiredView(source, R.id.re1, "field 're2'");
    target.re2 = finder.castView(view, R.id.re1, "field 're2'");
    view = finder.findRequiredView(source, R.id.conte24, "field 'conte24'");
    target.conte24 = finder.castView(view, R.id.conte24, "field 'conte24'");
    view = finder.findRequiredView(source, R.id.conte25, "field 'conte25'");
    target.conte25 = finder.castView(view, R.id.conte25, "field 'conte25'");
    view = finder.findRequiredView(source, R.id.conte30, "field 'conte30'");
    target.conte30 = finder.castView(view, R.id.conte30, "field 'conte30'");
    view = finder.findRequiredView(source, R.id.li3, "field 'li3'");
    target.li3 = finder.castView(view, R.id.li3, "field 'li3'");
    // ydCciSvRl is bound, but the activity listens for submit taps on yd_cci_sv_rl_tv, which it
    // finds itself with findViewById.
    view = finder.findRequiredView(source, R.id.yd_cci_sv_rl, "field 'ydCciSvRl'");
    target.ydCciSvRl = finder.castView(view, R.id.yd_cci_sv_rl, "field 'ydCciSvRl'");
    view = finder.findRequiredView(source, R.id.yd_cci_sv, "field 'ydCciSv'");
    target.ydCciSv = finder.castView(view, R.id.yd_cci_sv, "field 'ydCciSv'");
    view = finder.findRequiredView(source, R.id.re3, "field 're3'");
    target.re3 = finder.castView(view, R.id.re3, "field 're3'");
    view = finder.findRequiredView(source, R.id.tv_zzmm, "field 'tv_zzmm'");
    target.tv_zzmm = finder.castView(view, R.id.tv_zzmm, "field 'tv_zzmm'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field here is null, so any later callback that touches them throws
    // NullPointerException.
    target.conte22 = null;
    target.conte23 = null;
    target.conte26 = null;
    target.conte27 = null;
    target.conte28 = null;
    target.conte29 = null;
    target.re1 = null;
    target.re2 = null;
    target.conte24 = null;
    target.conte25 = null;
    target.conte30 = null;
    target.li3 = null;
    target.ydCciSvRl = null;
    target.ydCciSv = null;
    target.re3 = null;
    target.tv_zzmm = null;
    target.tvTip = null;
  }
}
