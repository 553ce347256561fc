/*
 * Binds the activity's selected layout to the view with id selected when bind runs, failing if
 * that view is missing, and clears the field again in unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_AboutExamine$$ViewBinder<T extends com.veltabex.activity.Yd_AboutExamine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selected, "field 'selected'");
    target.selected = finder.castView(view, R.id.selected, "field 'selected'");
  }

  @Override
  public void unbind(T target) {
    target.selected = null;
  }
}
