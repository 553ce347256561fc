/*
 * Looks up the required view with id button under the given source, casts it and stores it in the
 * target's button field; unbind sets that field back to null.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

public class Yd_ContactInformationPassword$$ViewBinder<T extends Yd_ContactInformationPassword>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.button, "field 'button'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
    }

    @Override
    public void unbind(T target) {
        target.button = null;
    }
}
