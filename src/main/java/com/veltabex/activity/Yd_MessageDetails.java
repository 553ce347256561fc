/*
 * Shows a notification's detail page. It reads the content and time strings from the launching
 * intent, renders the content as HTML and shows the time as given. The back image finishes the
 * activity. getDateToString turns epoch milliseconds into a year-month-day string with Chinese
 * unit characters.
 */
package com.veltabex.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 消息通知的详细信息页
 */
public class Yd_MessageDetails extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv, contentTv, timeTv;
    private SimpleDateFormat sf = null;
    private String content,time;//内容和时间的字段

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_messagedetails);
    }

    @Override
    protected void initViews() {
        retuer_img = findViewById(R.id.retuer_img);
        head_tv = findViewById(R.id.head_tv);
        contentTv = findViewById(R.id.yd_lf_listview_tv);
        timeTv = findViewById(R.id.textView7);
    }

    @Override
    protected void initData() {
        head_tv.setText("消息详情");
        content=getIntent().getStringExtra("content");
        time=getIntent().getStringExtra("time");
        // fromHtml converts tags in the content into styled text instead of showing them
        // literally.
        contentTv.setText(Html.fromHtml(content));
        timeTv.setText(time);
    }


    public String getDateToString(long time) {
        // Zero is treated as no time and gives an empty string instead of the epoch date.
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
        // The pattern is built on each call and formats in the device's default time zone, with
        // zero-padded month and day.
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
