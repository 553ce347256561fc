/*
 * Connects the question screen's layout to its fields. bind looks up 25 view ids in the source,
 * casts each view to the type of the matching field on the target and stores it there. unbind sets
 * those same 25 fields back to null. Because every lookup is required, binding must follow
 * inflation of the layout that holds these ids. After unbind, the target's fields read null until
 * bind runs again.
 */
package com.veltabex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.ninegrid.NineGridView;
import com.veltabex.view.RoundImageView1;

/**
 * The type parameter lets one binder serve PersonalRemark or a subclass, since every assignment
 * goes through the target's package-visible fields.
 */
public class PersonalRemark$$ViewBinder<T extends com.veltabex.activity.PersonalRemark> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls works the same way: findRequiredView fails with the quoted field
     * description if the id is absent from source, and castView fails with that description if the
     * view is not of the field's declared type, so a layout change surfaces as an error naming the
     * field rather than as a later null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is stored on the target before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'");
        target.retuerImg = finder.castView(view, R.id.retuer_img, "field 'retuerImg'");
        view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
        target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
        view = finder.findRequiredView(source, R.id.head_tv1, "field 'headTv1'");
        target.headTv1 = finder.castView(view, R.id.head_tv1, "field 'headTv1'");
        view = finder.findRequiredView(source, R.id.yd_pr_il, "field 'ydPrIl'");
        target.ydPrIl = finder.castView(view, R.id.yd_pr_il, "field 'ydPrIl'");
        view = finder.findRequiredView(source, R.id.ias_rl_img, "field 'iasRlImg'");
        target.iasRlImg = finder.castView(view, R.id.ias_rl_img, "field 'iasRlImg'");
        view = finder.findRequiredView(source, R.id.ias_rl_tv, "field 'iasRlTv'");
        target.iasRlTv = finder.castView(view, R.id.ias_rl_tv, "field 'iasRlTv'");
        view = finder.findRequiredView(source, R.id.ias_rl, "field 'iasRl'");
        target.iasRl = finder.castView(view, R.id.ias_rl, "field 'iasRl'");
        view = finder.findRequiredView(source, R.id.ias_rl1_tv, "field 'iasRl1Tv'");
        target.iasRl1Tv = finder.castView(view, R.id.ias_rl1_tv, "field 'iasRl1Tv'");
        view = finder.findRequiredView(source, R.id.ias_rl1_tv1, "field 'iasRl1Tv1'");
        target.iasRl1Tv1 = finder.castView(view, R.id.ias_rl1_tv1, "field 'iasRl1Tv1'");
        view = finder.findRequiredView(source, R.id.ias_rl1, "field 'iasRl1'");
        target.iasRl1 = finder.castView(view, R.id.ias_rl1, "field 'iasRl1'");
        view = finder.findRequiredView(source, R.id.ias_tv, "field 'iasTv'");
        target.iasTv = finder.castView(view, R.id.ias_tv, "field 'iasTv'");
        view = finder.findRequiredView(source, R.id.ias_tv1, "field 'iasTv1'");
        target.iasTv1 = finder.castView(view, R.id.ias_tv1, "field 'iasTv1'");
        // castView takes its result type from the assignment, so this id must resolve to a
        // NineGridView, while its neighbours must match the TextView, ImageView and LinearLayout
        // types declared on their fields.
        view = finder.findRequiredView(source, R.id.ias_gl, "field 'iasGl'");
        target.iasGl = finder.castView(view, R.id.ias_gl, "field 'iasGl'");
        view = finder.findRequiredView(source, R.id.ias_ll2_img, "field 'iasLl2Img'");
        target.iasLl2Img = finder.castView(view, R.id.ias_ll2_img, "field 'iasLl2Img'");
        view = finder.findRequiredView(source, R.id.ias_ll2_tv, "field 'iasLl2Tv'");
        target.iasLl2Tv = finder.castView(view, R.id.ias_ll2_tv, "field 'iasLl2Tv'");
        view = finder.findRequiredView(source, R.id.ias_ll2, "field 'iasLl2'");
        target.iasLl2 = finder.castView(view, R.id.ias_ll2, "field 'iasLl2'");
        view = finder.findRequiredView(source, R.id.ias_ll3_img, "field 'iasLl3Img'");
        target.iasLl3Img = finder.castView(view, R.id.ias_ll3_img, "field 'iasLl3Img'");
        view = finder.findRequiredView(source, R.id.ias_ll3_tv, "field 'iasLl3Tv'");
        target.iasLl3Tv = finder.castView(view, R.id.ias_ll3_tv, "field 'iasLl3Tv'");
        view = finder.findRequiredView(source, R.id.ias_ll3, "field 'iasLl3'");
        target.iasLl3 = finder.castView(view, R.id.ias_ll3, "field 'iasLl3'");
        view = finder.findRequiredView(source, R.id.ias_ll, "field 'iasLl'");
        target.iasLl = finder.castView(view, R.id.ias_ll, "field 'iasLl'");
        view = finder.findRequiredView(source, R.id.ias_tv2, "field 'iasTv2'");
        target.iasTv2 = finder.castView(view, R.id.ias_tv2, "field 'iasTv2'");
        // This id must hold a RecyclerView, because the activity later attaches its layout manager
        // and answer adapter to the same view.
        view = finder.findRequiredView(source, R.id.pl_listview, "field 'plListview'");
        target.plListview = finder.castView(view, R.id.pl_listview, "field 'plListview'");
        view = finder.findRequiredView(source, R.id.pl_rl_lv_et, "field 'plRlLvEt'");
        target.plRlLvEt = finder.castView(view, R.id.pl_rl_lv_et, "field 'plRlLvEt'");
        view = finder.findRequiredView(source, R.id.pl_rl_lv_tv, "field 'plRlLvTv'");
        target.plRlLvTv = finder.castView(view, R.id.pl_rl_lv_tv, "field 'plRlLvTv'");
        view = finder.findRequiredView(source, R.id.pl_rl_lv_rl, "field 'plRlLvRl'");
        target.plRlLvRl = finder.castView(view, R.id.pl_rl_lv_rl, "field 'plRlLvRl'");
    }

    /**
     * Clears every field assigned in bind, in the same order, so the target stops holding the
     * views; the views themselves and any listeners already set on them are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.retuerImg = null;
        target.headTv = null;
        target.headTv1 = null;
        target.ydPrIl = null;
        target.iasRlImg = null;
        target.iasRlTv = null;
        target.iasRl = null;
        target.iasRl1Tv = null;
        target.iasRl1Tv1 = null;
        target.iasRl1 = null;
        target.iasTv = null;
        target.iasTv1 = null;
        target.iasGl = null;
        target.iasLl2Img = null;
        target.iasLl2Tv = null;
        target.iasLl2 = null;
        target.iasLl3Img = null;
        target.iasLl3Tv = null;
        target.iasLl3 = null;
        target.iasLl = null;
        target.iasTv2 = null;
        target.plListview = null;
        target.plRlLvEt = null;
        target.plRlLvTv = null;
        target.plRlLvRl = null;
    }
}
