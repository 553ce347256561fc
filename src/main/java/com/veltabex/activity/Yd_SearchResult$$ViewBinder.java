/*
 * Binds and releases the view fields of Yd_SearchResult. bind looks up each view by id in source
 * through the Finder, casts it to the field's declared type and assigns it straight to the
 * target's package-private field. The quoted field name goes into the error text used when a view
 * is missing or has the wrong type. unbind sets each of the same fields back to null. It assigns
 * nine TextViews and one RelativeLayout.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_SearchResult$$ViewBinder<T extends Yd_SearchResult> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.xingming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xingming, "field 'xingming'"), R.id.xingming, "field 'xingming'");
        target.xuexizhongxin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xuexizhongxin, "field 'xuexizhongxin'"), R.id.xuexizhongxin, "field 'xuexizhongxin'");
        target.zhuanye = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhuanye, "field 'zhuanye'"), R.id.zhuanye, "field 'zhuanye'");
        target.xuehao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xuehao, "field 'xuehao'"), R.id.xuehao, "field 'xuehao'");
        target.wangbaohao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wangbaohao, "field 'wangbaohao'"), R.id.wangbaohao, "field 'wangbaohao'");
        target.zhaoshengjihua = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhaoshengjihua, "field 'zhaoshengjihua'"), R.id.zhaoshengjihua, "field 'zhaoshengjihua'");
        target.zhaoshengpici = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhaoshengpici, "field 'zhaoshengpici'"), R.id.zhaoshengpici, "field 'zhaoshengpici'");
        target.baomingzhuangtai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.baomingzhuangtai, "field 'baomingzhuangtai'"), R.id.baomingzhuangtai, "field 'baomingzhuangtai'");
        target.shenfenzhenghao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shenfenzhenghao, "field 'shenfenzhenghao'"), R.id.shenfenzhenghao, "field 'shenfenzhenghao'");
        // The only non-TextView field; the activity hides it once a result is shown.
        target.re1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.re1, "field 're1'"), R.id.re1, "field 're1'");
    }

    @Override
    public void unbind(T target) {
        target.xingming = null;
        target.xuexizhongxin = null;
        target.zhuanye = null;
        target.xuehao = null;
        target.wangbaohao = null;
        target.zhaoshengjihua = null;
        target.zhaoshengpici = null;
        target.baomingzhuangtai = null;
        target.shenfenzhenghao = null;
        target.re1 = null;
    }
}
