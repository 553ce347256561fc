/*
 * Binds the RecyclerView and SwipeRefreshLayout fields of Yd_SelectEduCenters by id, casting each
 * to its declared type. unbind sets both back to null.
 */
package com.veltabex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_SelectEduCenters$$ViewBinder<T extends Yd_SelectEduCenters> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
