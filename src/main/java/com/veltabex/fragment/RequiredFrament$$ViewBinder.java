/*
 * Binds RequiredFrament's ydCfSvRlTv1 field for ButterKnife. bind finds the required view
 * yd_cf_sv_rl_tv1 in the source and casts it into the field, and unbind sets that field back to
 * null.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class RequiredFrament$$ViewBinder<T extends RequiredFrament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
    target.ydCfSvRlTv1 = finder.castView(view, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
  }

  @Override
  public void unbind(T target) {
    target.ydCfSvRlTv1 = null;
  }
}
