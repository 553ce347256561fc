/*
 * Binds the TextView with id yd_cf_sv_rl_tv1 into OpenClassFrament1's ydCfSvRlTv1 field during
 * ButterKnife binding, and sets the field back to null on unbind.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class OpenClassFrament1$$ViewBinder<T extends OpenClassFrament1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted field description
    // appears in that failure message.
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
    target.ydCfSvRlTv1 = finder.castView(view, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
  }

  @Override
  public void unbind(T target) {
    target.ydCfSvRlTv1 = null;
  }
}
