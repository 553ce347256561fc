/*
 * Shows an about screen: the header text comes from MyData, a text view shows the installed
 * version name of this app's own package, the back image closes the screen through myFinish, and
 * the agreement text opens Yd_UserAgreement.
 */
package com.veltabex.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_AboutUs extends BaseActivity implements View.OnClickListener {


    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_au_rl_tv;
    private TextView versionName;
    @Override
    protected void initLayout() {
        setContentView(R.layout.aboutus);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_au_rl_tv = (TextView) findViewById(R.id.yd_au_rl_tv);

        versionName = (TextView) findViewById(R.id.yd_au_tv1);

    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_AboutUs_Head_tv);
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            // Flag 0 asks for no extra package details; the versionName is read straight from the
            // result, so a versionName of 1.2 shows as "V 1.2".
            pi = pm.getPackageInfo(getPackageName(), 0);
            versionName.setText("V "+pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, only the stack trace is printed and the version view keeps the
            // text it got from the layout.
            e.printStackTrace();
        }

    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_au_rl_tv.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.retuer_img:
                myFinish();
                break;
            case R.id.yd_au_rl_tv:
                openActivity(Yd_UserAgreement.class);
                break;
        }
    }


}
