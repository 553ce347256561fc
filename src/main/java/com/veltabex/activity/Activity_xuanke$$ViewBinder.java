/*
 * Connects the views of a course-selection screen to the fields of Activity_xuanke and disconnects
 * them again. bind looks up each view by its resource id in source, casts it to the type of the
 * matching field and stores it on target. unbind later sets every one of those fields back to
 * null. The two methods must stay in step: a field added to bind needs a matching line in unbind,
 * or the activity keeps a reference to that view after unbinding.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.veltabex.view.MyListView;

/**
 * The bound type T is limited to Activity_xuanke or a subclass, so both methods can write its
 * package-visible view fields directly.
 */
public class Activity_xuanke$$ViewBinder<T extends Activity_xuanke> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused: each lookup result is cast and stored before the next lookup
    // overwrites it.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is the
    // text used to report which field could not be bound. castView likewise fails when the view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.retuer_img, "field 'retuerImg'");
    target.retuerImg = finder.castView(view, R.id.retuer_img, "field 'retuerImg'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_tv1, "field 'headTv1'");
    target.headTv1 = finder.castView(view, R.id.head_tv1, "field 'headTv1'");
    // title and text take their ids from the com.lzy.ninegrid R class instead of the app's R, so
    // the layout must use those same ids for these two views.
    view = finder.findRequiredView(source, com.lzy.ninegrid.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.lzy.ninegrid.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_img, "field 'ydCfSvRlImg'");
    target.ydCfSvRlImg = finder.castView(view, R.id.yd_cf_sv_rl_img, "field 'ydCfSvRlImg'");
    view = finder.findRequiredView(source, com.lzy.ninegrid.R.id.text, "field 'text'");
    target.text = finder.castView(view, com.lzy.ninegrid.R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.re1, "field 're1'");
    target.re1 = finder.castView(view, R.id.re1, "field 're1'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.re2, "field 're2'");
    target.re2 = finder.castView(view, R.id.re2, "field 're2'");
    view = finder.findRequiredView(source, R.id.text5, "field 'text5'");
    target.text5 = finder.castView(view, R.id.text5, "field 'text5'");
    view = finder.findRequiredView(source, R.id.text6, "field 'text6'");
    target.text6 = finder.castView(view, R.id.text6, "field 'text6'");
    view = finder.findRequiredView(source, R.id.re3, "field 're3'");
    target.re3 = finder.castView(view, R.id.re3, "field 're3'");
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_img1, "field 'ydCfSvRlImg1'");
    target.ydCfSvRlImg1 = finder.castView(view, R.id.yd_cf_sv_rl_img1, "field 'ydCfSvRlImg1'");
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_tv, "field 'ydCfSvRlTv'");
    target.ydCfSvRlTv = finder.castView(view, R.id.yd_cf_sv_rl_tv, "field 'ydCfSvRlTv'");
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
    target.ydCfSvRlTv1 = finder.castView(view, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
    view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_listview1, "field 'ydCfSvRlListview1'");
    target.ydCfSvRlListview1 = finder.castView(view, R.id.yd_cf_sv_rl_listview1, "field 'ydCfSvRlListview1'");
    view = finder.findRequiredView(source, R.id.yd_cf_sv, "field 'ydCfSv'");
    target.ydCfSv = finder.castView(view, R.id.yd_cf_sv, "field 'ydCfSv'");
    view = finder.findRequiredView(source, R.id.text7, "field 'text7'");
    target.text7 = finder.castView(view, R.id.text7, "field 'text7'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'textView23'");
    target.textView23 = finder.castView(view, R.id.textView23, "field 'textView23'");
    view = finder.findRequiredView(source, R.id.button_re, "field 'buttonRe'");
    target.buttonRe = finder.castView(view, R.id.button_re, "field 'buttonRe'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the activity's references to the views bound above; after this,
    // any use of them in the activity meets null.
    target.retuerImg = null;
    target.headTv = null;
    target.headTv1 = null;
    target.title = null;
    target.ydCfSvRlImg = null;
    target.text = null;
    target.text1 = null;
    target.re1 = null;
    target.text3 = null;
    target.re2 = null;
    target.text5 = null;
    target.text6 = null;
    target.re3 = null;
    target.ydCfSvRlImg1 = null;
    target.ydCfSvRlTv = null;
    target.ydCfSvRlTv1 = null;
    target.ydCfSvRlListview1 = null;
    target.ydCfSv = null;
    target.text7 = null;
    target.textView23 = null;
    target.buttonRe = null;
  }
}
