/*
 * Connects Yd_Registration's ydRRlXuexiaoTv1 field to the view with id yd_r_rl_xuexiao_tv1 when
 * ButterKnife binds, failing when that view is missing, and sets the field back to null on unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_Registration$$ViewBinder<T extends Yd_Registration> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_r_rl_xuexiao_tv1, "field 'ydRRlXuexiaoTv1'");
    target.ydRRlXuexiaoTv1 = finder.castView(view, R.id.yd_r_rl_xuexiao_tv1, "field 'ydRRlXuexiaoTv1'");
  }

  @Override public void unbind(T target) {
    target.ydRRlXuexiaoTv1 = null;
  }
}
