/*
 * Binds the message activity's six row containers re1 to re6 and six text views (textView13 and
 * textView15 to textView19) by id, each as a required view, and nulls every one of them on unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_AssignmentBook_Message$$ViewBinder<T extends Yd_AssignmentBook_Message> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id, where the description string names the field in the
    // error raised if it is missing, then casts it to the field's declared type.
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
    // The text views are bound the same way; the activity changes the visibility of five of them
    // when an input screen returns text.
    view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
    target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = finder.castView(view, R.id.textView15, "field 'textView15'");
    view = finder.findRequiredView(source, R.id.textView16, "field 'textView16'");
    target.textView16 = finder.castView(view, R.id.textView16, "field 'textView16'");
    view = finder.findRequiredView(source, R.id.textView17, "field 'textView17'");
    target.textView17 = finder.castView(view, R.id.textView17, "field 'textView17'");
    view = finder.findRequiredView(source, R.id.textView18, "field 'textView18'");
    target.textView18 = finder.castView(view, R.id.textView18, "field 'textView18'");
    view = finder.findRequiredView(source, R.id.textView19, "field 'textView19'");
    target.textView19 = finder.castView(view, R.id.textView19, "field 'textView19'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the activity release its views after unbinding; fields read
    // after this point are null.
    target.re1 = null;
    target.re2 = null;
    target.re3 = null;
    target.re4 = null;
    target.re5 = null;
    target.re6 = null;
    target.textView13 = null;
    target.textView15 = null;
    target.textView16 = null;
    target.textView17 = null;
    target.textView18 = null;
    target.textView19 = null;
  }
}
