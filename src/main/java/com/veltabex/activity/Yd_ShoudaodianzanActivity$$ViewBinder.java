/*
 * Looks up the back image, header text, RecyclerView and SwipeRefreshLayout of a
 * Yd_ShoudaodianzanActivity by id, casts them and assigns them to its package-visible fields;
 * unbind sets all four back to null.
 */
package com.veltabex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_ShoudaodianzanActivity$$ViewBinder<T extends Yd_ShoudaodianzanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.retuerImg = finder.castView((View) finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'"), R.id.retuer_img, "field 'retuerImg'");
        target.headTv = finder.castView((View) finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
        // Required lookups fail if the layout lacks any of the four ids, so all of them must exist
        // in the layout passed as source.
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references once the target is unbound.
        target.retuerImg = null;
        target.headTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
