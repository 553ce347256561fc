/*
 * Shows the yd_yuekaohint layout and adds no data, fields or listeners. Its only behaviour is the
 * touch handler below.
 */
package com.veltabex.activity;

import android.view.MotionEvent;

import com.beiyou.veltabex.R;
import com.veltabex.util.BaseActivity;

public class Yd_YueKaoHint  extends BaseActivity{
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_yuekaohint);
    }


    // Any touch closes the hint screen
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumes reach this method. Returning true marks the
        // event as handled.
        finish();
        return true;
    }
}
