/*
 * Looks up the view with id refreshLayout in the given source and casts it into the target
 * fragment's refreshLayout field; the required lookup fails when that view is absent, and unbind
 * sets the field back to null.
 */
package com.veltabex.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_QuestionsFragment$$ViewBinder<T extends com.veltabex.fragment.Yd_QuestionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
  }
}
