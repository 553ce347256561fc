/*
 * Binds the ten annotated TextView fields of a Yd_PayTuition to views in its layout, and clears
 * them again. bind looks up each id in the given source, casts the view to the field's type and
 * stores it on the target. unbind sets the same fields back to null.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_PayTuition$$ViewBinder<T extends Yd_PayTuition> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of these ids makes binding
   * fail with an exception naming the field from the quoted description, instead of leaving that
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bianhao, "field 'bianhao'");
    target.bianhao = finder.castView(view, R.id.bianhao, "field 'bianhao'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.zhuanyename, "field 'zhuanyename'");
    target.zhuanyename = finder.castView(view, R.id.zhuanyename, "field 'zhuanyename'");
    view = finder.findRequiredView(source, R.id.benkename, "field 'benkename'");
    target.benkename = finder.castView(view, R.id.benkename, "field 'benkename'");
    view = finder.findRequiredView(source, R.id.xuexizhongxin, "field 'xuexizhongxin'");
    target.xuexizhongxin = finder.castView(view, R.id.xuexizhongxin, "field 'xuexizhongxin'");
    view = finder.findRequiredView(source, R.id.jiahuaname, "field 'jiahuaname'");
    target.jiahuaname = finder.castView(view, R.id.jiahuaname, "field 'jiahuaname'");
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.shenfenzhenghao, "field 'shenfenzhenghao'");
    target.shenfenzhenghao = finder.castView(view, R.id.shenfenzhenghao, "field 'shenfenzhenghao'");
    view = finder.findRequiredView(source, R.id.dumetime, "field 'dumetime'");
    target.dumetime = finder.castView(view, R.id.dumetime, "field 'dumetime'");
    view = finder.findRequiredView(source, R.id.pay, "field 'pay'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds references to the views once it
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.bianhao = null;
    target.name = null;
    target.zhuanyename = null;
    target.benkename = null;
    target.xuexizhongxin = null;
    target.jiahuaname = null;
    target.phonenum = null;
    target.shenfenzhenghao = null;
    target.dumetime = null;
    target.pay = null;
  }
}
