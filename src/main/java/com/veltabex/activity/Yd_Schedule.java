/*
 * Sets up the whole schedule screen in initLayout: the back image finishes it, and the ListView is
 * bound to an adapter built from a list held in MyData. No request is made.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ListView;

import com.beiyou.veltabex.R;
import com.veltabex.adapter.Yd_ScheduleAdapter;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

/**
 * 日程管理
 */

public class Yd_Schedule extends BaseActivity {
    private  ListView yd_s_rl_listview;
    private Yd_ScheduleAdapter mAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_schedule);
        findViewById(R.id.yd_s_rl_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list contents come from the shared MyData field, not from a server, so the screen
        // shows whatever that field holds when it opens.
        mAdapter = new Yd_ScheduleAdapter(Yd_Schedule.this, MyData.Yd_AcknowledgmentMessageAdapter);
        yd_s_rl_listview = (ListView) findViewById(R.id.yd_s_rl_listview);
        yd_s_rl_listview.setAdapter(mAdapter);
    }
}
