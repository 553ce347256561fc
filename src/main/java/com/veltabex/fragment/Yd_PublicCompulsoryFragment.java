/*
 * Inflates the yd_publiccompulsory layout and returns it as the fragment's view, with no data or
 * listeners of its own.
 */
package com.veltabex.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.util.BaseFragment;

public class Yd_PublicCompulsoryFragment extends BaseFragment {
    private View viewRoot;
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_publiccompulsory, container, false);
        return viewRoot;
    }
}
