/*
 * Static screen that sets its header from MyData and closes itself when either the back image or
 * the yd_tsb_tv1 text is tapped; it sends no requests.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_TopicSelectionBackground extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_tsb_tv1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_topicselectionbackground);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_tsb_tv1= (TextView) findViewById(R.id.yd_tsb_tv1);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_TopicSelectionBackground_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        // This text view gets the same listener as the back image, so tapping it also ends the
        // screen.
        yd_tsb_tv1.setOnClickListener(this);
    }

    /**
     * Both handled ids call finish(); any other id falls through the switch and is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_tsb_tv1:
                finish();
                break;
        }
    }
}
