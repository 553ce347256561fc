/*
 * Shows a fixed self-evaluation text under a heading taken from MyData; tapping the back image
 * closes the screen.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_SelfIdentification extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;              //返回
    private TextView head_tv;               //顶部textview
    private TextView yd_si_tv;              //自我鉴定文本

    @Override
    protected void initLayout() {
        // No view binding is used here; initViews finds each view by id after this layout is set.
        setContentView(R.layout.yd_selfidentification);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_si_tv = (TextView) findViewById(R.id.yd_si_tv);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_SelfIdentification_Head_tv);
        // The body text is a literal written here, not loaded from anywhere.
        yd_si_tv.setText("拿到送法事大忙拉手的那份拉沙德你了");
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered in addListener, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.retuer_img:               //返回
                finish();
                break;
        }
    }
}
