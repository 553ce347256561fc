/*
 * Looks up five EditText views by resource id for a Yd_ForgetPassword screen and stores them in
 * its package-private fields, then sets those same fields back to null on unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_ForgetPassword$$ViewBinder<T extends Yd_ForgetPassword> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with an error naming the field if the id is
   * missing from the source, and castView then casts the view to the field's type. Because of
   * this, a layout without any one of the five ids stops binding right there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yd_fp_ll_et, "field 'ydFpLlEt'");
    target.ydFpLlEt = finder.castView(view, R.id.yd_fp_ll_et, "field 'ydFpLlEt'");
    view = finder.findRequiredView(source, R.id.yd_fp_ll_et1, "field 'ydFpLlEt1'");
    target.ydFpLlEt1 = finder.castView(view, R.id.yd_fp_ll_et1, "field 'ydFpLlEt1'");
    view = finder.findRequiredView(source, R.id.yd_fp_ll_et2, "field 'ydFpLlEt2'");
    target.ydFpLlEt2 = finder.castView(view, R.id.yd_fp_ll_et2, "field 'ydFpLlEt2'");
    view = finder.findRequiredView(source, R.id.yd_rp_ll_et, "field 'ydRpLlEt'");
    target.ydRpLlEt = finder.castView(view, R.id.yd_rp_ll_et, "field 'ydRpLlEt'");
    view = finder.findRequiredView(source, R.id.yd_rp_ll_et1, "field 'ydRpLlEt1'");
    target.ydRpLlEt1 = finder.castView(view, R.id.yd_rp_ll_et1, "field 'ydRpLlEt1'");
  }

  /**
   * Clears only the five references set in bind, so they can't be used after the views are gone.
   */
  @Override public void unbind(T target) {
    target.ydFpLlEt = null;
    target.ydFpLlEt1 = null;
    target.ydFpLlEt2 = null;
    target.ydRpLlEt = null;
    target.ydRpLlEt1 = null;
  }
}
