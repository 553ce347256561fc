package com.veltabex;

import android.os.Bundle;

import com.beiyou.veltabex.R;
import com.veltabex.fragment.MainFragment;
import com.veltabex.util.ActivityCollector;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 主页: hosts MainFragment (the four bottom tabs). Registered with ActivityCollector so that
 * logging out (finishAll) closes it as well.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.regist_frament);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
