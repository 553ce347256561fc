/*
 * Connects the activity's view fields to the views of its inflated layout, and later releases
 * them. bind looks up each id in the given source, casts the result to the field's widget type and
 * stores it straight into the activity's fields, so those fields cannot be private. unbind sets
 * the same 36 fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so the layout must be in place before bind runs.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

/**
 * Typed on T, so the same binder serves Yd_PersonalDetails and any subclass of it. ButterKnife
 * finds this class by the activity's class name plus the $$ViewBinder suffix.
 */
public class Yd_PersonalDetails$$ViewBinder<T extends Yd_PersonalDetails>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup here is required. If an id is missing from the source, or names a view of another
   * type, ButterKnife throws, and a text such as field 'conte1' names the field in its error
   * message. A layout edit that drops one of these ids therefore fails at bind time rather than
   * later.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T details, Object source)
  {
    // conte1 through conte26 are the 26 text views that the activity fills from the profile
    // response, and each id matches its field name one to one.
    details.conte1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte1, "field 'conte1'"), R.id.conte1, "field 'conte1'"));
    details.conte2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte2, "field 'conte2'"), R.id.conte2, "field 'conte2'"));
    details.conte3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte3, "field 'conte3'"), R.id.conte3, "field 'conte3'"));
    details.conte4 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte4, "field 'conte4'"), R.id.conte4, "field 'conte4'"));
    details.conte5 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte5, "field 'conte5'"), R.id.conte5, "field 'conte5'"));
    details.conte6 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte6, "field 'conte6'"), R.id.conte6, "field 'conte6'"));
    details.conte7 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte7, "field 'conte7'"), R.id.conte7, "field 'conte7'"));
    details.conte8 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte8, "field 'conte8'"), R.id.conte8, "field 'conte8'"));
    details.conte9 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte9, "field 'conte9'"), R.id.conte9, "field 'conte9'"));
    details.conte10 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte10, "field 'conte10'"), R.id.conte10, "field 'conte10'"));
    details.conte11 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte11, "field 'conte11'"), R.id.conte11, "field 'conte11'"));
    details.conte12 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte12, "field 'conte12'"), R.id.conte12, "field 'conte12'"));
    details.conte13 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte13, "field 'conte13'"), R.id.conte13, "field 'conte13'"));
    details.conte14 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte14, "field 'conte14'"), R.id.conte14, "field 'conte14'"));
    details.conte15 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte15, "field 'conte15'"), R.id.conte15, "field 'conte15'"));
    details.conte16 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte16, "field 'conte16'"), R.id.conte16, "field 'conte16'"));
    details.conte17 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte17, "field 'conte17'"), R.id.conte17, "field 'conte17'"));
    details.conte18 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte18, "field 'conte18'"), R.id.conte18, "field 'conte18'"));
    details.conte19 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte19, "field 'conte19'"), R.id.conte19, "field 'conte19'"));
    details.conte20 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte20, "field 'conte20'"), R.id.conte20, "field 'conte20'"));
    details.conte21 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte21, "field 'conte21'"), R.id.conte21, "field 'conte21'"));
    details.conte22 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte22, "field 'conte22'"), R.id.conte22, "field 'conte22'"));
    details.conte23 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte23, "field 'conte23'"), R.id.conte23, "field 'conte23'"));
    details.conte24 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte24, "field 'conte24'"), R.id.conte24, "field 'conte24'"));
    details.conte25 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte25, "field 'conte25'"), R.id.conte25, "field 'conte25'"));
    details.conte26 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.conte26, "field 'conte26'"), R.id.conte26, "field 'conte26'"));
    // The four progress bars pair with the text views bound after them: pbProgressbar0 with
    // bixiuke, 1 with xuanxiuke, 2 with shijianke and 3 with zongxuefen. The activity fills each
    // pair from one credit category.
    details.pbProgressbar0 = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb_progressbar0, "field 'pbProgressbar0'"), R.id.pb_progressbar0, "field 'pbProgressbar0'"));
    details.bixiuke = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.bixiuke, "field 'bixiuke'"), R.id.bixiuke, "field 'bixiuke'"));
    // The description string gives the Java field name, not the resource id, so for a snake_case
    // id such as yd_hf_rl1_tv the message reads ydHfRl1Tv.
    details.ydHfRl1Tv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.yd_hf_rl1_tv, "field 'ydHfRl1Tv'"), R.id.yd_hf_rl1_tv, "field 'ydHfRl1Tv'"));
    details.pbProgressbar1 = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb_progressbar1, "field 'pbProgressbar1'"), R.id.pb_progressbar1, "field 'pbProgressbar1'"));
    details.xuanxiuke = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.xuanxiuke, "field 'xuanxiuke'"), R.id.xuanxiuke, "field 'xuanxiuke'"));
    details.pbProgressbar2 = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb_progressbar2, "field 'pbProgressbar2'"), R.id.pb_progressbar2, "field 'pbProgressbar2'"));
    details.shijianke = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.shijianke, "field 'shijianke'"), R.id.shijianke, "field 'shijianke'"));
    details.pbProgressbar3 = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb_progressbar3, "field 'pbProgressbar3'"), R.id.pb_progressbar3, "field 'pbProgressbar3'"));
    details.zongxuefen = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.zongxuefen, "field 'zongxuefen'"), R.id.zongxuefen, "field 'zongxuefen'"));
    // This is the image view into which Glide loads the student photo once the profile request
    // succeeds.
    details.ydPdSvRlRlImg = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.yd_pd_sv_rl_rl_img, "field 'ydPdSvRlRlImg'"), R.id.yd_pd_sv_rl_rl_img, "field 'ydPdSvRlRlImg'"));
  }

  /**
   * Clears the same 36 fields that bind set, in the same order, so the activity no longer holds
   * the views. Any code that reads these fields after unbind sees null.
   */
  @Override
  public void unbind(T details)
  {
    details.conte1 = null;
    details.conte2 = null;
    details.conte3 = null;
    details.conte4 = null;
    details.conte5 = null;
    details.conte6 = null;
    details.conte7 = null;
    details.conte8 = null;
    details.conte9 = null;
    details.conte10 = null;
    details.conte11 = null;
    details.conte12 = null;
    details.conte13 = null;
    details.conte14 = null;
    details.conte15 = null;
    details.conte16 = null;
    details.conte17 = null;
    details.conte18 = null;
    details.conte19 = null;
    details.conte20 = null;
    details.conte21 = null;
    details.conte22 = null;
    details.conte23 = null;
    details.conte24 = null;
    details.conte25 = null;
    details.conte26 = null;
    // A field added to bind must also be cleared here, or the activity keeps that view after
    // unbinding.
    details.pbProgressbar0 = null;
    details.bixiuke = null;
    details.ydHfRl1Tv = null;
    details.pbProgressbar1 = null;
    details.xuanxiuke = null;
    details.pbProgressbar2 = null;
    details.shijianke = null;
    details.pbProgressbar3 = null;
    details.zongxuefen = null;
    details.ydPdSvRlRlImg = null;
  }
}
