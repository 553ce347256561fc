package com.veltabex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The circular ImageView used in question rows; drawn like RoundImageView.
 */
public class RoundImageView1 extends RoundImageView {

    public RoundImageView1(Context context) {
        super(context);
    }

    public RoundImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
