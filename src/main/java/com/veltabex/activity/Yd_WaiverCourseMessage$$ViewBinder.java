/*
 * Wires the views of Yd_WaiverCourseMessage to its fields: bind looks up each of thirteen ids in
 * the source through the finder, casts each view to the field's type and assigns it, and unbind
 * sets the same thirteen fields back to null. The text passed with each lookup names the field, so
 * a missing or wrongly typed view fails with a message that points at that field. bind has to run
 * before the activity reads any of these fields, which is why its initLayout calls
 * ButterKnife.bind right after setContentView.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

/**
 * Typed on T rather than the activity itself, so any subclass of Yd_WaiverCourseMessage reuses the
 * same lookups.
 */
public class Yd_WaiverCourseMessage$$ViewBinder<T extends Yd_WaiverCourseMessage> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first requires the view to exist and then casts it to the field's type; the
   * pairs run in order, so a missing id stops binding there and leaves every later field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.re1, "field 're1'");
    target.re1 = finder.castView(view, R.id.re1, "field 're1'");
    view = finder.findRequiredView(source, R.id.re2, "field 're2'");
    target.re2 = finder.castView(view, R.id.re2, "field 're2'");
    view = finder.findRequiredView(source, R.id.re3, "field 're3'");
    target.re3 = finder.castView(view, R.id.re3, "field 're3'");
    view = finder.findRequiredView(source, R.id.re4, "field 're4'");
    target.re4 = finder.castView(view, R.id.re4, "field 're4'");
    view = finder.findRequiredView(source, R.id.re5, "field 're5'");
    target.re5 = finder.castView(view, R.id.re5, "field 're5'");
    view = finder.findRequiredView(source, R.id.re6, "field 're6'");
    target.re6 = finder.castView(view, R.id.re6, "field 're6'");
    // The layout id and the field name differ here, so the description carries the field name for
    // the error message.
    view = finder.findRequiredView(source, R.id.yd_wcm_rl_img, "field 'ydWcmRlImg'");
    target.ydWcmRlImg = finder.castView(view, R.id.yd_wcm_rl_img, "field 'ydWcmRlImg'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.re1 = null;
    target.re2 = null;
    target.re3 = null;
    target.re4 = null;
    target.re5 = null;
    target.re6 = null;
    target.ydWcmRlImg = null;
  }
}
