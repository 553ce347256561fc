/*
 * Looks up the RecyclerView and SwipeRefreshLayout of a Yd_SelectWenHuaChengDu by id in the given
 * source, casts them and stores them in the target's package-visible fields; unbind clears both
 * fields again.
 */
package com.veltabex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_SelectWenHuaChengDu$$ViewBinder<T extends Yd_SelectWenHuaChengDu> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, so the layout must contain both views.
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
