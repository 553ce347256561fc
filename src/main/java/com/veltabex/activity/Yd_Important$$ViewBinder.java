/*
 * Copies the required checkbox view from Yd_Important's layout into its package-visible checkBox
 * field on bind, and clears that field on unbind.
 */
package com.veltabex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lzy.ninegrid.R;

public class Yd_Important$$ViewBinder<T extends Yd_Important> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
  }
}
