/*
 * Shows a binding-requirements page with a fixed title taken from
 * MyData.Yd_PaperBindingRequire_Head_tv and a back button that closes it.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

/**
 * @Description 装订要求页面
 *
 */

public class Yd_PaperBindingRequire extends BaseActivity implements View.OnClickListener {

    //返回键
    private ImageView retuer_img;
    //头部
    private TextView head_tv;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_paperbindingrequire);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
    }

    @Override
    protected void initData() {
        // The header text comes from a constant, so it changes only when
        // MyData.Yd_PaperBindingRequire_Head_tv does.
        head_tv.setText(MyData.Yd_PaperBindingRequire_Head_tv);

    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired, and it simply finishes the activity.
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
