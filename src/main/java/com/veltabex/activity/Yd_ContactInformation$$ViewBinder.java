/*
 * Copies the views of a Yd_ContactInformation layout into that activity's package-visible fields,
 * and clears them again. bind looks up each id in the given source and assigns the view to the
 * matching field. unbind sets each of the same fourteen fields back to null. The field list in
 * both methods must match the fields declared on the activity.
 */
package com.veltabex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_ContactInformation$$ViewBinder<T extends com.veltabex.activity.Yd_ContactInformation> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines first finds the view, then
        // casts it to the type of the field it fills.
        View view;
        // findRequiredView throws if the id is not in the source's view hierarchy, and the quoted
        // description names the field in that error. So a layout missing any of these ids fails at
        // bind time rather than later.
        view = finder.findRequiredView(source, R.id.conte22, "field 'conte22'");
        // castView fails with the same description when the view's class does not fit the field's
        // declared type, for example a layout that gives conte22 an ImageView while the field is a
        // TextView.
        target.conte22 = finder.castView(view, R.id.conte22, "field 'conte22'");
        view = finder.findRequiredView(source, R.id.conte23, "field 'conte23'");
        target.conte23 = finder.castView(view, R.id.conte23, "field 'conte23'");
        view = finder.findRequiredView(source, R.id.conte24, "field 'conte24'");
        target.conte24 = finder.castView(view, R.id.conte24, "field 'conte24'");
        view = finder.findRequiredView(source, R.id.conte25, "field 'conte25'");
        target.conte25 = finder.castView(view, R.id.conte25, "field 'conte25'");
        view = finder.findRequiredView(source, R.id.conte26, "field 'conte26'");
        target.conte26 = finder.castView(view, R.id.conte26, "field 'conte26'");
        view = finder.findRequiredView(source, R.id.conte27, "field 'conte27'");
        target.conte27 = finder.castView(view, R.id.conte27, "field 'conte27'");
        view = finder.findRequiredView(source, R.id.conte28, "field 'conte28'");
        target.conte28 = finder.castView(view, R.id.conte28, "field 'conte28'");
        view = finder.findRequiredView(source, R.id.conte21, "field 'conte21'");
        target.conte21 = finder.castView(view, R.id.conte21, "field 'conte21'");
        view = finder.findRequiredView(source, R.id.li3, "field 'li3'");
        target.li3 = finder.castView(view, R.id.li3, "field 'li3'");
        view = finder.findRequiredView(source, R.id.yd_ci_sv_rl_tv, "field 'ydCiSvRlTv'");
        target.ydCiSvRlTv = finder.castView(view, R.id.yd_ci_sv_rl_tv, "field 'ydCiSvRlTv'");
        view = finder.findRequiredView(source, R.id.yd_ci_sv_rl, "field 'ydCiSvRl'");
        target.ydCiSvRl = finder.castView(view, R.id.yd_ci_sv_rl, "field 'ydCiSvRl'");
        view = finder.findRequiredView(source, R.id.yd_ci_sv, "field 'ydCiSv'");
        target.ydCiSv = finder.castView(view, R.id.yd_ci_sv, "field 'ydCiSv'");
        view = finder.findRequiredView(source, R.id.conte29, "field 'conte29'");
        target.conte29 = finder.castView(view, R.id.conte29, "field 'conte29'");
        view = finder.findRequiredView(source, R.id.tv_zzmm, "field 'tvZzmm'");
        target.tvZzmm = finder.castView(view, R.id.tv_zzmm, "field 'tvZzmm'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the views be released while the target object lives on. The
        // target's fields must not be used again until bind runs.
        target.conte22 = null;
        target.conte23 = null;
        target.conte24 = null;
        target.conte25 = null;
        target.conte26 = null;
        target.conte27 = null;
        target.conte28 = null;
        target.conte21 = null;
        target.li3 = null;
        target.ydCiSvRlTv = null;
        target.ydCiSvRl = null;
        target.ydCiSv = null;
        target.conte29 = null;
        target.tvZzmm = null;
    }
}
