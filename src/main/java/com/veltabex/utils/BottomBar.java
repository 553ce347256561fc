/*
 * Builds a horizontal row of tabs and keeps track of which one is selected. addItem numbers each
 * tab by its insertion order, gives it a click handler and adds it to the row. On a click, the
 * handler compares the tab's position with mCurrentPosition. A tap on the selected tab is reported
 * as a reselection; any other tap moves the selection and notifies the listener. Each click reads
 * mListener at that moment, so the listener may be set before or after tabs are added.
 */
package com.veltabex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar: tabs share the width equally, the first one starts selected, and taps
 * report selection changes (or a repeated tap) to the listener.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // Position 0 makes the tab select itself, so the first tab added matches the starting
        // mCurrentPosition of 0.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = tab.getTabPosition();
                if (mCurrentPosition == position) {
                    if (mListener != null) {
                        mListener.onTabReselected(position);
                    }
                    return;
                }
                int prePosition = mCurrentPosition;
                mTabs.get(prePosition).setSelected(false);
                tab.setSelected(true);
                mCurrentPosition = position;
                if (mListener != null) {
                    mListener.onTabSelected(position, prePosition);
                    // The new selection is reported before the old one is reported as unselected.
                    mListener.onTabUnselected(prePosition);
                }
            }
        });
        mTabs.add(tab);
        // Width 0 with weight 1 splits the bar's width equally among all tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
