/*
 * Binds and releases three TextView fields of Yd_CourseFragment for ButterKnife. bind looks each
 * view up by id and stores it, and unbind sets the fields back to null.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_CourseFragment$$ViewBinder<T extends Yd_CourseFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and names the field in its
    // message.
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text4, "field 'text4'");
    target.text4 = finder.castView(view, R.id.text4, "field 'text4'");
    view = finder.findRequiredView(source, R.id.text6, "field 'text6'");
    target.text6 = finder.castView(view, R.id.text6, "field 'text6'");
  }

  @Override
  public void unbind(final T target) {
    target.text1 = null;
    target.text4 = null;
    target.text6 = null;
  }
}
