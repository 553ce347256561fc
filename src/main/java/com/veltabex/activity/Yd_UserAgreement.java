/*
 * Static user agreement screen that sets its header text from MyData and closes through the
 * inherited myFinish when the back image is tapped, rather than calling finish() directly as the
 * neighbouring screens do.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_UserAgreement extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_useragreement);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_UserAgreement_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);


    }

    /**
     * Only the back image is registered in addListener, so this switch handles that single id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                myFinish();
                break;
        }
    }
}
