/*
 * Inflates the yd_computer layout and keeps it in viewRoot; it has no arguments, listeners or
 * data.
 */
package com.veltabex.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.util.BaseFragment;

/**
 * 必修课Fragment
 */
public class RequiredcourseFrament extends BaseFragment {
    private View viewRoot;
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_computer, container, false);
        return viewRoot;
    }
}
