/*
 * ButterKnife binder that fills CeKenFrment's recyclerView and refreshLayout from the bound view
 * and clears them again on unbind.
 */
package com.veltabex.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class CeKenFrment$$ViewBinder<T extends CeKenFrment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so both views must exist in the layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops references to the destroyed view hierarchy.
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
