/*
 * Copies views from an inflated layout into the fields of a Yd_ModificationAssignmentBook and
 * clears them again. bind resolves each of 32 ids through ButterKnife's Finder and stores the view
 * on the target, cast to the field's declared type. unbind sets the same 32 fields back to null.
 * The activity can rely on these fields only between the two calls, so bind has to run before any
 * of them is used.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

/**
 * Type parameter T lets the binder serve the activity or a subclass of it. The fields are written
 * directly, so they must stay visible to this package and keep these names and types.
 */
public class Yd_ModificationAssignmentBook$$ViewBinder<T extends Yd_ModificationAssignmentBook> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, such as the activity or a root view. Each id is looked
   * up and then cast, in pairs. The quoted text names the field in the error ButterKnife raises
   * when an id is missing, so a layout lacking one of these ids stops binding at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every field below is non-null once bind
    // returns normally.
    view = finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'");
    // castView converts the view to the field's type, so a layout whose retuer_img view is not an
    // ImageView fails here rather than later, when the field is used.
    target.retuerImg = finder.castView(view, R.id.retuer_img, "field 'retuerImg'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.tex1, "field 'tex1'");
    target.tex1 = finder.castView(view, R.id.tex1, "field 'tex1'");
    view = finder.findRequiredView(source, R.id.imge1, "field 'imge1'");
    target.imge1 = finder.castView(view, R.id.imge1, "field 'imge1'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
    target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
    // Each of the seven rows binds four views in the same order: the tex label, the imge icon, a
    // value TextView and the re container. The value ids run textView13, then textView15 to
    // textView20, skipping 14, so the number in an id does not match its row.
    view = finder.findRequiredView(source, R.id.re1, "field 're1'");
    target.re1 = finder.castView(view, R.id.re1, "field 're1'");
    view = finder.findRequiredView(source, R.id.tex2, "field 'tex2'");
    target.tex2 = finder.castView(view, R.id.tex2, "field 'tex2'");
    view = finder.findRequiredView(source, R.id.imge2, "field 'imge2'");
    target.imge2 = finder.castView(view, R.id.imge2, "field 'imge2'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = finder.castView(view, R.id.textView15, "field 'textView15'");
    view = finder.findRequiredView(source, R.id.re2, "field 're2'");
    target.re2 = finder.castView(view, R.id.re2, "field 're2'");
    view = finder.findRequiredView(source, R.id.tex3, "field 'tex3'");
    target.tex3 = finder.castView(view, R.id.tex3, "field 'tex3'");
    view = finder.findRequiredView(source, R.id.imge3, "field 'imge3'");
    target.imge3 = finder.castView(view, R.id.imge3, "field 'imge3'");
    view = finder.findRequiredView(source, R.id.textView16, "field 'textView16'");
    target.textView16 = finder.castView(view, R.id.textView16, "field 'textView16'");
    view = finder.findRequiredView(source, R.id.re3, "field 're3'");
    target.re3 = finder.castView(view, R.id.re3, "field 're3'");
    view = finder.findRequiredView(source, R.id.tex4, "field 'tex4'");
    target.tex4 = finder.castView(view, R.id.tex4, "field 'tex4'");
    view = finder.findRequiredView(source, R.id.imge4, "field 'imge4'");
    target.imge4 = finder.castView(view, R.id.imge4, "field 'imge4'");
    view = finder.findRequiredView(source, R.id.textView17, "field 'textView17'");
    target.textView17 = finder.castView(view, R.id.textView17, "field 'textView17'");
    view = finder.findRequiredView(source, R.id.re4, "field 're4'");
    target.re4 = finder.castView(view, R.id.re4, "field 're4'");
    view = finder.findRequiredView(source, R.id.tex5, "field 'tex5'");
    target.tex5 = finder.castView(view, R.id.tex5, "field 'tex5'");
    view = finder.findRequiredView(source, R.id.imge5, "field 'imge5'");
    target.imge5 = finder.castView(view, R.id.imge5, "field 'imge5'");
    view = finder.findRequiredView(source, R.id.textView18, "field 'textView18'");
    target.textView18 = finder.castView(view, R.id.textView18, "field 'textView18'");
    view = finder.findRequiredView(source, R.id.re5, "field 're5'");
    target.re5 = finder.castView(view, R.id.re5, "field 're5'");
    view = finder.findRequiredView(source, R.id.tex6, "field 'tex6'");
    target.tex6 = finder.castView(view, R.id.tex6, "field 'tex6'");
    view = finder.findRequiredView(source, R.id.imge6, "field 'imge6'");
    target.imge6 = finder.castView(view, R.id.imge6, "field 'imge6'");
    view = finder.findRequiredView(source, R.id.textView19, "field 'textView19'");
    target.textView19 = finder.castView(view, R.id.textView19, "field 'textView19'");
    view = finder.findRequiredView(source, R.id.re6, "field 're6'");
    target.re6 = finder.castView(view, R.id.re6, "field 're6'");
    view = finder.findRequiredView(source, R.id.tex7, "field 'tex7'");
    target.tex7 = finder.castView(view, R.id.tex7, "field 'tex7'");
    view = finder.findRequiredView(source, R.id.imge7, "field 'imge7'");
    target.imge7 = finder.castView(view, R.id.imge7, "field 'imge7'");
    view = finder.findRequiredView(source, R.id.textView20, "field 'textView20'");
    target.textView20 = finder.castView(view, R.id.textView20, "field 'textView20'");
    view = finder.findRequiredView(source, R.id.re7, "field 're7'");
    target.re7 = finder.castView(view, R.id.re7, "field 're7'");
    // The scroll view and the text view inside it are bound last; the activity uses ydAbmSvRlTv as
    // its modify button.
    view = finder.findRequiredView(source, R.id.yd_abm_sv, "field 'ydAbmSv'");
    target.ydAbmSv = finder.castView(view, R.id.yd_abm_sv, "field 'ydAbmSv'");
    view = finder.findRequiredView(source, R.id.yd_abm_sv_rl_tv, "field 'ydAbmSvRlTv'");
    target.ydAbmSvRlTv = finder.castView(view, R.id.yd_abm_sv_rl_tv, "field 'ydAbmSvRlTv'");
  }

  /**
   * Drops every reference that bind set, in the same order, so the activity no longer holds the
   * views; after this, any access to these fields gives null.
   */
  @Override public void unbind(T target) {
    target.retuerImg = null;
    target.headTv = null;
    target.tex1 = null;
    target.imge1 = null;
    target.textView13 = null;
    target.re1 = null;
    target.tex2 = null;
    target.imge2 = null;
    target.textView15 = null;
    target.re2 = null;
    target.tex3 = null;
    target.imge3 = null;
    target.textView16 = null;
    target.re3 = null;
    target.tex4 = null;
    target.imge4 = null;
    target.textView17 = null;
    target.re4 = null;
    target.tex5 = null;
    target.imge5 = null;
    target.textView18 = null;
    target.re5 = null;
    target.tex6 = null;
    target.imge6 = null;
    target.textView19 = null;
    target.re6 = null;
    target.tex7 = null;
    target.imge7 = null;
    target.textView20 = null;
    target.re7 = null;
    target.ydAbmSv = null;
    target.ydAbmSvRlTv = null;
  }
}
