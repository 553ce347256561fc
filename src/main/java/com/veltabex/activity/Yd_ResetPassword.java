/*
 * Shows the reset-password layout with a title from MyData and finishes when the back image is
 * tapped, with no other logic.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_ResetPassword extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_resetpassword);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
    }

    @Override
    protected void initData() {
        // Uses the same title constant as Yd_ResetPassword1.
        head_tv.setText(MyData.Yd_ResetPassword_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the back image falls through the switch without effect.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
