/*
 * Fills the ydYkLlRl field of a Yd_YueKao activity with its LinearLayout whose id is yd_yk_ll when
 * ButterKnife binds the activity, and sets that field back to null on unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_YueKao$$ViewBinder<T extends com.veltabex.activity.Yd_YueKao> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.yd_yk_ll, "field 'ydYkLlRl'");
    target.ydYkLlRl = finder.<LinearLayout>castView(view, R.id.yd_yk_ll, "field 'ydYkLlRl'");
  }

  @Override
  public void unbind(T target) {
    target.ydYkLlRl = null;
  }
}
