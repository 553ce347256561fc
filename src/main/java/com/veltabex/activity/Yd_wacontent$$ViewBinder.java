/*
 * Fills the eleven TextView fields of a Yd_wacontent activity, textView and textView1 through
 * textView10, from views that carry ids of the same names. unbind sets each of them back to null.
 * The binding is run by the ButterKnife.bind call in the activity's onCreate, after the layout has
 * been set. The activity then writes the loaded detail into these fields.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_wacontent$$ViewBinder<T extends com.veltabex.activity.Yd_wacontent> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if its id is missing from the layout.
    // castView fails in the same way if the view found there is not a TextView. Binding stops at
    // the first field that fails, so the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.<TextView>castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.<TextView>castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.<TextView>castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.<TextView>castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.<TextView>castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.<TextView>castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.<TextView>castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.<TextView>castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.<TextView>castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.<TextView>castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.<TextView>castView(view, R.id.textView10, "field 'textView10'");
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared. The activity's other fields, and the text already shown
    // in the views, are left as they are.
    target.textView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
  }
}
