/*
 * Looks up each annotated view of Yd_HomeFragment in an inflated layout and stores it in the
 * matching package-visible field, then clears those same fields on unbind. ButterKnife.bind(this,
 * viewRoot) in the fragment's loadViewLayout drives bind, and ButterKnife.unbind(this) in its
 * onDestroyView drives unbind, so the fields hold views only between those two calls. Both methods
 * cover the same sixteen fields: four progress bars and four labels for passed credits, and four
 * bars and four labels with the _rc suffix for selected credits.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

/**
 * The type parameter lets the same binder fill any subclass of Yd_HomeFragment, since it only
 * touches fields that class declares.
 */
public class Yd_HomeFragment$$ViewBinder<T extends Yd_HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. Each findRequiredView call throws if the
        // id is absent from source, and castView fails with the same field description if the view
        // has the wrong type. A renamed or removed layout id therefore fails here at bind time
        // rather than later as a null field.
        View view;
        view = finder.findRequiredView(source, R.id.pb_progressbar0, "field 'pbProgressbar0'");
        target.pbProgressbar0 = finder.castView(view, R.id.pb_progressbar0, "field 'pbProgressbar0'");
        view = finder.findRequiredView(source, R.id.pb_progressbar1, "field 'pbProgressbar1'");
        target.pbProgressbar1 = finder.castView(view, R.id.pb_progressbar1, "field 'pbProgressbar1'");
        view = finder.findRequiredView(source, R.id.pb_progressbar2, "field 'pbProgressbar2'");
        target.pbProgressbar2 = finder.castView(view, R.id.pb_progressbar2, "field 'pbProgressbar2'");
        view = finder.findRequiredView(source, R.id.pb_progressbar3, "field 'pbProgressbar3'");
        target.pbProgressbar3 = finder.castView(view, R.id.pb_progressbar3, "field 'pbProgressbar3'");
        view = finder.findRequiredView(source, R.id.bixiuke, "field 'bixiuke'");
        target.bixiuke = finder.castView(view, R.id.bixiuke, "field 'bixiuke'");
        view = finder.findRequiredView(source, R.id.xuanxiuke, "field 'xuanxiuke'");
        target.xuanxiuke = finder.castView(view, R.id.xuanxiuke, "field 'xuanxiuke'");
        view = finder.findRequiredView(source, R.id.shijianke, "field 'shijianke'");
        target.shijianke = finder.castView(view, R.id.shijianke, "field 'shijianke'");
        view = finder.findRequiredView(source, R.id.zongxuefen, "field 'zongxuefen'");
        target.zongxuefen = finder.castView(view, R.id.zongxuefen, "field 'zongxuefen'");
        view = finder.findRequiredView(source, R.id.pb_progressbar0_rc, "field 'pbProgressbar0_rc'");
        target.pbProgressbar0_rc = finder.castView(view, R.id.pb_progressbar0_rc, "field 'pbProgressbar0_rc'");
        view = finder.findRequiredView(source, R.id.pb_progressbar1_rc, "field 'pbProgressbar1_rc'");
        target.pbProgressbar1_rc = finder.castView(view, R.id.pb_progressbar1_rc, "field 'pbProgressbar1_rc'");
        view = finder.findRequiredView(source, R.id.pb_progressbar2_rc, "field 'pbProgressbar2_rc'");
        target.pbProgressbar2_rc = finder.castView(view, R.id.pb_progressbar2_rc, "field 'pbProgressbar2_rc'");
        view = finder.findRequiredView(source, R.id.pb_progressbar3_rc, "field 'pbProgressbar3_rc'");
        target.pbProgressbar3_rc = finder.castView(view, R.id.pb_progressbar3_rc, "field 'pbProgressbar3_rc'");
        view = finder.findRequiredView(source, R.id.bixiuke_rc, "field 'bixiuke_rc'");
        target.bixiuke_rc = finder.castView(view, R.id.bixiuke_rc, "field 'bixiuke_rc'");
        view = finder.findRequiredView(source, R.id.xuanxiuke_rc, "field 'xuanxiuke_rc'");
        target.xuanxiuke_rc = finder.castView(view, R.id.xuanxiuke_rc, "field 'xuanxiuke_rc'");
        view = finder.findRequiredView(source, R.id.shijianke_rc, "field 'shijianke_rc'");
        target.shijianke_rc = finder.castView(view, R.id.shijianke_rc, "field 'shijianke_rc'");
        view = finder.findRequiredView(source, R.id.zongxuefen_rc, "field 'zongxuefen_rc'");
        target.zongxuefen_rc = finder.castView(view, R.id.zongxuefen_rc, "field 'zongxuefen_rc'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the fragment's references to the destroyed view tree, so any
        // code that reads these fields after unbind will find null.
        target.pbProgressbar0 = null;
        target.pbProgressbar1 = null;
        target.pbProgressbar2 = null;
        target.pbProgressbar3 = null;
        target.bixiuke = null;
        target.xuanxiuke = null;
        target.shijianke = null;
        target.zongxuefen = null;
        target.pbProgressbar0_rc = null;
        target.pbProgressbar1_rc = null;
        target.pbProgressbar2_rc = null;
        target.pbProgressbar3_rc = null;
        target.bixiuke_rc = null;
        target.xuanxiuke_rc = null;
        target.shijianke_rc = null;
        target.zongxuefen_rc = null;
    }
}
