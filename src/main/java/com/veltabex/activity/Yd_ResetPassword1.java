/*
 * Shows the second reset-password layout with the same MyData title as Yd_ResetPassword. It
 * registers two clickable views, and both simply finish the activity, returning to whatever screen
 * started it.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_ResetPassword1 extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv, yd_rp1_ll_tv;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_resetpassword1);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_rp1_ll_tv = (TextView) findViewById(R.id.yd_rp1_ll_tv);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_ResetPassword_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        // Registers the second text view with the same listener, so onClick tells the two apart by
        // id.
        yd_rp1_ll_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
               finish();
                break;
            // This text view behaves the same as the back image: both end the activity.
            case R.id.yd_rp1_ll_tv:
                finish();
                break;
        }
    }
}
