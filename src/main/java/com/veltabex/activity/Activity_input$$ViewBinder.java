/*
 * Attaches Activity_input's header views, text box and save control to its @Bind fields by id, and
 * sets all four back to null on unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Activity_input$$ViewBinder<T extends Activity_input> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView together with castView makes a missing id or wrong view class fail during
   * bind with an error naming the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.retuerImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'"), R.id.retuer_img, "field 'retuerImg'");
    target.headTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
    target.ydAbmSvRlTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yd_abm_sv_rl_tv, "field 'ydAbmSvRlTv'"), R.id.yd_abm_sv_rl_tv, "field 'ydAbmSvRlTv'");
  }

  /**
   * Clearing the fields lets the activity drop its references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.retuerImg = null;
    target.headTv = null;
    target.editText = null;
    target.ydAbmSvRlTv = null;
  }
}
