/*
 * Looks up the ydCfSvRlTv1 text view by resource id and assigns it to the fragment, and
 * ButterKnife fails if that id is missing. unbind clears the field.
 */
package com.veltabex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class OpenClassFrament4$$ViewBinder<T extends OpenClassFrament4> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
    target.ydCfSvRlTv1 = finder.castView(view, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
  }

  @Override public void unbind(T target) {
    target.ydCfSvRlTv1 = null;
  }
}
