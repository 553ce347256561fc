/*
 * Binds the view with id yd_cf_sv_rl_tv1 to the target's ydCfSvRlTv1 field through ButterKnife's
 * finder, failing with the quoted field description if that view is absent, and sets the field
 * back to null on unbind.
 */
package com.veltabex.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class IntroductionFrament$$ViewBinder<T extends com.veltabex.fragment.IntroductionFrament> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
        target.ydCfSvRlTv1 = finder.castView(view, R.id.yd_cf_sv_rl_tv1, "field 'ydCfSvRlTv1'");
    }

    @Override
    public void unbind(T target) {
        target.ydCfSvRlTv1 = null;
    }
}
