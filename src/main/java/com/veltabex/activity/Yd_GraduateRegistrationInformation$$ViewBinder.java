/*
 * Wires the views of the graduate registration layout into the matching fields of
 * Yd_GraduateRegistrationInformation, and later clears them. bind looks up each id in the source
 * through the ButterKnife finder, casts the found view to the field's declared type and stores it
 * on the target. unbind nulls the same twenty-seven fields. bind must run after the layout is in
 * place, and the fields stay usable until unbind.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_GraduateRegistrationInformation$$ViewBinder<T extends Yd_GraduateRegistrationInformation> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView looks the id up in source and fails with the quoted field
     * name in its message if the view is absent, so a layout missing any of these ids stops
     * binding at that field. castView then converts the found view to the field's type: EditText,
     * TextView or RelativeLayout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds one looked-up view until it is cast; nothing carries over from one lookup-and-cast
        // pair to the next.
        View view;
        // The activity attaches its click listener to this view, and a click on it runs the form
        // checks.
        view = finder.findRequiredView(source, R.id.yd_aei_sv_rl_tv1, "field 'ydAeiSvRlTv1'");
        target.ydAeiSvRlTv1 = finder.castView(view, R.id.yd_aei_sv_rl_tv1, "field 'ydAeiSvRlTv1'");
        // The activity hides re1 to re3 once data loads, shows or hides re4, and listens for
        // clicks on re5 to re7.
        view = finder.findRequiredView(source, R.id.re1, "field 're1'");
        target.re1 = finder.castView(view, R.id.re1, "field 're1'");
        view = finder.findRequiredView(source, R.id.re2, "field 're2'");
        target.re2 = finder.castView(view, R.id.re2, "field 're2'");
        view = finder.findRequiredView(source, R.id.re3, "field 're3'");
        target.re3 = finder.castView(view, R.id.re3, "field 're3'");
        // The edit fields are bound in layout order rather than by number. Each pair is
        // independent, so the order only decides which missing id is reported first.
        view = finder.findRequiredView(source, R.id.conte1, "field 'conte1'");
        target.conte1 = finder.castView(view, R.id.conte1, "field 'conte1'");
        view = finder.findRequiredView(source, R.id.conte2, "field 'conte2'");
        target.conte2 = finder.castView(view, R.id.conte2, "field 'conte2'");
        view = finder.findRequiredView(source, R.id.conte5, "field 'conte5'");
        target.conte5 = finder.castView(view, R.id.conte5, "field 'conte5'");
        view = finder.findRequiredView(source, R.id.conte6, "field 'conte6'");
        target.conte6 = finder.castView(view, R.id.conte6, "field 'conte6'");
        view = finder.findRequiredView(source, R.id.conte8, "field 'conte8'");
        target.conte8 = finder.castView(view, R.id.conte8, "field 'conte8'");
        view = finder.findRequiredView(source, R.id.conte9, "field 'conte9'");
        target.conte9 = finder.castView(view, R.id.conte9, "field 'conte9'");
        view = finder.findRequiredView(source, R.id.conte10, "field 'conte10'");
        target.conte10 = finder.castView(view, R.id.conte10, "field 'conte10'");
        view = finder.findRequiredView(source, R.id.conte11, "field 'conte11'");
        target.conte11 = finder.castView(view, R.id.conte11, "field 'conte11'");
        view = finder.findRequiredView(source, R.id.conte12, "field 'conte12'");
        target.conte12 = finder.castView(view, R.id.conte12, "field 'conte12'");
        view = finder.findRequiredView(source, R.id.conte13, "field 'conte13'");
        target.conte13 = finder.castView(view, R.id.conte13, "field 'conte13'");
        view = finder.findRequiredView(source, R.id.conte14, "field 'conte14'");
        target.conte14 = finder.castView(view, R.id.conte14, "field 'conte14'");
        view = finder.findRequiredView(source, R.id.conte19, "field 'conte19'");
        target.conte19 = finder.castView(view, R.id.conte19, "field 'conte19'");
        view = finder.findRequiredView(source, R.id.conte15, "field 'conte15'");
        target.conte15 = finder.castView(view, R.id.conte15, "field 'conte15'");
        view = finder.findRequiredView(source, R.id.conte16, "field 'conte16'");
        target.conte16 = finder.castView(view, R.id.conte16, "field 'conte16'");
        view = finder.findRequiredView(source, R.id.conte17, "field 'conte17'");
        target.conte17 = finder.castView(view, R.id.conte17, "field 'conte17'");
        view = finder.findRequiredView(source, R.id.conte18, "field 'conte18'");
        target.conte18 = finder.castView(view, R.id.conte18, "field 'conte18'");
        // conte7, conte3 and conte4 are cast to TextView because the activity declares them that
        // way; a view of an unrelated class fails at this cast.
        view = finder.findRequiredView(source, R.id.conte7, "field 'conte7'");
        target.conte7 = finder.castView(view, R.id.conte7, "field 'conte7'");
        view = finder.findRequiredView(source, R.id.re5, "field 're5'");
        target.re5 = finder.castView(view, R.id.re5, "field 're5'");
        view = finder.findRequiredView(source, R.id.re4, "field 're4'");
        target.re4 = finder.castView(view, R.id.re4, "field 're4'");
        view = finder.findRequiredView(source, R.id.conte3, "field 'conte3'");
        target.conte3 = finder.castView(view, R.id.conte3, "field 'conte3'");
        view = finder.findRequiredView(source, R.id.re6, "field 're6'");
        target.re6 = finder.castView(view, R.id.re6, "field 're6'");
        view = finder.findRequiredView(source, R.id.conte4, "field 'conte4'");
        target.conte4 = finder.castView(view, R.id.conte4, "field 'conte4'");
        view = finder.findRequiredView(source, R.id.re7, "field 're7'");
        target.re7 = finder.castView(view, R.id.re7, "field 're7'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity stops holding these
     * views; any use of them after this sees null.
     */
    @Override
    public void unbind(T target) {
        target.ydAeiSvRlTv1 = null;
        target.re1 = null;
        target.re2 = null;
        target.re3 = null;
        target.conte1 = null;
        target.conte2 = null;
        target.conte5 = null;
        target.conte6 = null;
        target.conte8 = null;
        target.conte9 = null;
        target.conte10 = null;
        target.conte11 = null;
        target.conte12 = null;
        target.conte13 = null;
        target.conte14 = null;
        target.conte19 = null;
        target.conte15 = null;
        target.conte16 = null;
        target.conte17 = null;
        target.conte18 = null;
        target.conte7 = null;
        target.re5 = null;
        target.re4 = null;
        target.conte3 = null;
        target.re6 = null;
        target.conte4 = null;
        target.re7 = null;
    }
}
