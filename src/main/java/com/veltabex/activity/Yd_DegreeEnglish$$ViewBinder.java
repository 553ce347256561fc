/*
 * Binds the five view fields of Yd_DegreeEnglish from its layout by resource id, and clears them
 * again. bind looks up each id in the source through the Finder, then casts the view to the
 * field's declared type before assigning it. unbind sets the same five fields to null, so the
 * target no longer refers to its views.
 */
package com.veltabex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_DegreeEnglish$$ViewBinder<T extends Yd_DegreeEnglish> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field from the description string, when the id is
        // absent. A layout missing any of these ids therefore stops binding at that lookup.
        view = finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'");
        target.retuerImg = (ImageView) finder.castView(view, R.id.retuer_img, "field 'retuerImg'");
        view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
        target.headTv = (TextView) finder.castView(view, R.id.head_tv, "field 'headTv'");
        view = finder.findRequiredView(source, R.id.head_tv1, "field 'headTv1'");
        target.headTv1 = (TextView) finder.castView(view, R.id.head_tv1, "field 'headTv1'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (ListView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here.
        target.retuerImg = null;
        target.headTv = null;
        target.headTv1 = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
