/*
 * Shows the general skills screen by inflating its layout; it adds no data loading, listeners or
 * state of its own.
 */
package com.veltabex.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.util.BaseFragment;

public class Yd_GeneralSkillsFragment extends BaseFragment {
    private View viewRoot;
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_generalskills, container, false);
        return viewRoot;
    }
}
