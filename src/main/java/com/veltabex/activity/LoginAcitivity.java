package com.veltabex.activity;

import android.os.Bundle;

import com.beiyou.veltabex.R;
import com.veltabex.util.ActivityCollector;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 登录 (launcher): hosts the Yd_Login fragment. Every "back to login" path closes all activities
 * with ActivityCollector.finishAll() first, so this host is registered there too.
 */
public class LoginAcitivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.regist_frament);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, Yd_Login.newInstance());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
