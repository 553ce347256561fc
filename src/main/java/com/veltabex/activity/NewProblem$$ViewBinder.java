/*
 * Connects a NewProblem's three view fields to the views with matching ids. bind finds each
 * required view in the source, casts it to the field's type and assigns it, and unbind sets the
 * same fields back to null.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.ninegrid.NineGridView;

public class NewProblem$$ViewBinder<T extends NewProblem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description if the id is absent, and castView uses
    // the same text if the view has another type.
    view = finder.findRequiredView(source, R.id.ias_tv1, "field 'iasTv1'");
    target.iasTv1 = (TextView) finder.castView(view, R.id.ias_tv1, "field 'iasTv1'");
    view = finder.findRequiredView(source, R.id.np_noScrollgridview, "field 'npNoScrollgridview'");
    target.npNoScrollgridview = (NineGridView) finder.castView(view, R.id.np_noScrollgridview, "field 'npNoScrollgridview'");
    view = finder.findRequiredView(source, R.id.np_et, "field 'npEt'");
    target.npEt = (EditText) finder.castView(view, R.id.np_et, "field 'npEt'");
  }

  @Override public void unbind(T target) {
    target.iasTv1 = null;
    target.npNoScrollgridview = null;
    target.npEt = null;
  }
}
