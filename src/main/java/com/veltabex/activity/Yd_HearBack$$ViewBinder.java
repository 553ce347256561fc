/*
 * Copies four views from the inflated layout into Yd_HearBack's package-visible fields on bind,
 * and clears those fields again on unbind. Each lookup is required, so a layout lacking any of
 * these ids fails at bind time instead of leaving a field null.
 */
package com.veltabex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_HearBack$$ViewBinder<T extends Yd_HearBack> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'");
    target.retuerImg = finder.castView(view, R.id.retuer_img, "field 'retuerImg'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout =
        finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity stops holding the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.retuerImg = null;
    target.headTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
