/*
 * Connects a Yd_AssignmentBook_Message1 screen to its layout. bind looks up six RelativeLayout
 * rows and six TextViews by resource id in the given source and stores each one in the matching
 * package-private field of the target. unbind clears those fields again. bind has to run after the
 * layout has been set, because every lookup is a required one.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_AssignmentBook_Message1$$ViewBinder<T extends Yd_AssignmentBook_Message1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each pair of calls follows one pattern. findRequiredView fails with an error naming the
        // quoted field when the id is absent, and castView converts the result to the field's
        // declared type. A layout that lacks one of these ids therefore stops the binding at that
        // field.
        View view;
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
        // Nulling every bound field drops the view references, so any code that touches these
        // fields after unbind finds them null.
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
