/*
 * Connects AdmissionQueryFrament's four @Bind fields to views found by id in the source tree on
 * bind, and sets them back to null on unbind so the fragment stops holding those views.
 */
package com.veltabex.UI;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class AdmissionQueryFrament$$ViewBinder<T extends AdmissionQueryFrament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup pairs findRequiredView with castView, so a missing id or a view of the wrong
    // class fails at bind time with a message naming the field instead of leaving it null.
    target.name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.yd_ap_ll_et, "field 'name'"), R.id.yd_ap_ll_et, "field 'name'");
    target.zhengjianleixing = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.yd_aq_ll_rl1, "field 'zhengjianleixing'"), R.id.yd_aq_ll_rl1, "field 'zhengjianleixing'");
    target.zhengjianleixing1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yd_ap_ll1_et, "field 'zhengjianleixing1'"), R.id.yd_ap_ll1_et, "field 'zhengjianleixing1'");
    target.num = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.yd_ap_ll2_et, "field 'num'"), R.id.yd_ap_ll2_et, "field 'num'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.zhengjianleixing = null;
    target.zhengjianleixing1 = null;
    target.num = null;
  }
}
