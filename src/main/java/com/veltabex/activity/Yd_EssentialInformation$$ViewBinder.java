/*
 * Connects the six row layouts of Yd_EssentialInformation to views in an inflated layout and later
 * releases them. bind looks up each required view by resource id in source, casts it to
 * RelativeLayout and assigns it to the matching package-visible field of the fragment. unbind sets
 * the same six fields back to null.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_EssentialInformation$$ViewBinder<T extends com.veltabex.activity.Yd_EssentialInformation> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description that ButterKnife puts in its error when the id is
   * absent or the view has another type, so a layout lacking one of these rows fails during
   * binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_ll_xingbie, "field 'ydLlXingbie'");
    target.ydLlXingbie = (RelativeLayout) finder.castView(view, R.id.yd_ll_xingbie, "field 'ydLlXingbie'");
    view = finder.findRequiredView(source, R.id.yd_ll_minzu, "field 'ydLlMinzu'");
    target.ydLlMinzu = (RelativeLayout) finder.castView(view, R.id.yd_ll_minzu, "field 'ydLlMinzu'");
    view = finder.findRequiredView(source, R.id.yd_ll_chusheng, "field 'ydLlChusheng'");
    target.ydLlChusheng = (RelativeLayout) finder.castView(view, R.id.yd_ll_chusheng, "field 'ydLlChusheng'");
    view = finder.findRequiredView(source, R.id.yd_ll_zhengzhimianmao, "field 'ydLlZhengzhimianmao'");
    target.ydLlZhengzhimianmao = (RelativeLayout) finder.castView(view, R.id.yd_ll_zhengzhimianmao, "field 'ydLlZhengzhimianmao'");
    view = finder.findRequiredView(source, R.id.yd_ll_jiafentiaojian, "field 'ydLlJiafentiaojian'");
    target.ydLlJiafentiaojian = (RelativeLayout) finder.castView(view, R.id.yd_ll_jiafentiaojian, "field 'ydLlJiafentiaojian'");
    view = finder.findRequiredView(source, R.id.yd_ll_mianshitiaojian, "field 'ydLlMianshitiaojian'");
    target.ydLlMianshitiaojian = (RelativeLayout) finder.castView(view, R.id.yd_ll_mianshitiaojian, "field 'ydLlMianshitiaojian'");
  }

  /**
   * Clears only the fields that bind assigned; the fragment's other views are not touched.
   */
  @Override public void unbind(T target) {
    target.ydLlXingbie = null;
    target.ydLlMinzu = null;
    target.ydLlChusheng = null;
    target.ydLlZhengzhimianmao = null;
    target.ydLlJiafentiaojian = null;
    target.ydLlMianshitiaojian = null;
  }
}
