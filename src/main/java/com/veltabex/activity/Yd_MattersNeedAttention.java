/*
 * Shows the notes page, and any touch on the screen closes it by finishing the activity and
 * consuming the event.
 */
package com.veltabex.activity;

import android.view.MotionEvent;

import com.beiyou.veltabex.R;
import com.veltabex.util.BaseActivity;

/***
 *      须知事项的页面点击屏幕进行退出
 */

public class Yd_MattersNeedAttention extends BaseActivity {
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_mattersneedattention);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
