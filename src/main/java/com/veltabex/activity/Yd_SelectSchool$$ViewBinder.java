/*
 * Binds the recyclerView and refreshLayout fields of Yd_SelectSchool to the views with those ids
 * when ButterKnife.bind runs on the activity. findRequiredView throws if either id is missing from
 * the layout, so the layout must contain both.
 */
package com.veltabex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_SelectSchool$$ViewBinder<T extends Yd_SelectSchool> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Clears both references so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
