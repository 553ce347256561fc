/*
 * Wires ChooseAddressWheel to its inflated layout: bind() finds the two wheel views and stores
 * them in the target's fields, then attaches the confirm and cancel buttons to the target's
 * confirm() and cancel() methods. unbind() clears only the two wheel fields, and the button
 * listeners stay attached.
 */
package com.veltabex.Adress;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beiyou.veltabex.R;

public class ChooseAddressWheel$$ViewBinder<T extends com.veltabex.Adress.ChooseAddressWheel> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the field when the id is absent from the
    // layout, so a layout without these ids fails at binding time rather than later.
    view = finder.findRequiredView(source, R.id.province_wheel, "field 'provinceWheel'");
    target.provinceWheel = finder.castView(view, R.id.province_wheel, "field 'provinceWheel'");
    view = finder.findRequiredView(source, R.id.city_wheel, "field 'cityWheel'");
    target.cityWheel = finder.castView(view, R.id.city_wheel, "field 'cityWheel'");
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid taps do not run confirm() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.provinceWheel = null;
    target.cityWheel = null;
  }
}
