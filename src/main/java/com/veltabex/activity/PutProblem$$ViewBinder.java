/*
 * Wires three views of the PutProblem screen into its package-visible fields: bind looks up each
 * id in the source view, fails if it is missing, and casts it to the field's type, while unbind
 * clears the same fields.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.ninegrid.NineGridView;

public class PutProblem$$ViewBinder<T extends PutProblem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ias_tv1, "field 'iasTv1'");
    target.iasTv1 = finder.castView(view, R.id.ias_tv1, "field 'iasTv1'");
    view = finder.findRequiredView(source, R.id.np_noScrollgridview, "field 'npNoScrollgridview'");
    target.npNoScrollgridview = finder.castView(view, R.id.np_noScrollgridview, "field 'npNoScrollgridview'");
    view = finder.findRequiredView(source, R.id.np_et, "field 'npEt'");
    target.npEt = finder.castView(view, R.id.np_et, "field 'npEt'");
  }

  @Override
  public void unbind(T target) {
    // Must stay in step with bind, so every field bound above is nulled here.
    target.iasTv1 = null;
    target.npNoScrollgridview = null;
    target.npEt = null;
  }
}
