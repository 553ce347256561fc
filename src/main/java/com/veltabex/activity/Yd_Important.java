/*
 * Shows the registration terms screen, where tapping yd_i_tv1 opens Yd_Registration only while the
 * agreement checkbox is ticked. Otherwise a dialog asks the user to read and accept the terms
 * first. The checkbox comes from the ButterKnife binder, while the other views are found by id.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

/*
 * 注册条款
 * */
public class Yd_Important extends BaseActivity implements View.OnClickListener {


    private ImageView retuer_img;
    private TextView head_tv, yd_i_tv1;

    // bound by Yd_Important$$ViewBinder
    CheckBox checkBox;

    @Override
    protected void initLayout() {

        setContentView(R.layout.yd_important);
        // Must follow setContentView so the binder can find the checkbox in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_i_tv1 = (TextView) findViewById(R.id.yd_i_tv1);


    }

    @Override
    protected void initData() {

        head_tv.setText(MyData.Yd_Important_Head_tv);
    }

    @Override
    protected void addListener() {

        retuer_img.setOnClickListener(this);
        yd_i_tv1.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_i_tv1:
                // The checkbox state is read at click time, so unticking it after ticking blocks
                // the next attempt again.
                if (!checkBox.isChecked()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请仔细阅读后，同意条款。")
                            .positiveText("确定")
                            .show();

                } else {

                    openActivity(Yd_Registration.class);

                }

                break;

        }

    }
}
