/*
 * Builds one tab as a vertical, centred stack of a fixed-size icon over a small title. The
 * selected state is set by BottomBar through setTabPosition and setSelected, and setSelected
 * recolours the title. The position is -1 until BottomBar assigns one.
 */
package com.veltabex.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;

/**
 * One tab of the BottomBar: an icon above its title. The selected tab shows its title in the
 * app's blue; the icon follows the selected state too.
 */
public class BottomBarTab extends LinearLayout {

    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final ImageView mIcon;
    private final TextView mTitle;
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        float density = getResources().getDisplayMetrics().density;
        mIcon = new ImageView(context);
        // 26 dp converted to pixels, rounding to nearest: at density 2.75 this is 71.5 + 0.5,
        // giving 72 px.
        int size = (int) (26 * density + 0.5f);
        mIcon.setImageResource(icon);
        addView(mIcon, new LayoutParams(size, size));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setTextColor(UNSELECTED_COLOR);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // At density 1.5 this is 3.0 + 0.5, giving 3 px.
        titleParams.topMargin = (int) (2 * density + 0.5f);
        addView(mTitle, titleParams);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Unselecting returns the title to the grey constant, so colours toggle cleanly on every
        // change.
        mTitle.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.head_lan) : UNSELECTED_COLOR);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects here; other positions keep whatever state they already had.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
