/*
 * Shows a notification's detail page, using the same layout as the HTML variant. It reads content,
 * endtime and id from the launching intent and shows the content as plain text. It then tells the
 * server the message was read with a GET request that carries the stored auth token. The response
 * is not used, so the page looks the same whether or not that call succeeds. getDateToString
 * formats epoch milliseconds as year, month and day, and returns an empty string for zero.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息通知的详细信息页
 */
public class Yd_MessageDetails2 extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv, content, time;
    private SimpleDateFormat sf = null;
    private String contents, endtime, id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_messagedetails);
    }

    @Override
    protected void initViews() {
        retuer_img = findViewById(R.id.retuer_img);
        head_tv = findViewById(R.id.head_tv);
        content = findViewById(R.id.yd_lf_listview_tv);
        time = findViewById(R.id.textView7);
    }

    @Override
    protected void initData() {
        head_tv.setText("消息详情");
        contents = getIntent().getStringExtra("content");
        endtime = getIntent().getStringExtra("endtime");
        id = getIntent().getStringExtra("id");
        // Set as plain text, so any markup in the content shows as literal characters.
        content.setText(contents);
        time.setText(endtime);
        // 通知服务器该消息已读
        OkGo.get(MyUrl.noticeread+id)//
                .tag(this)//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }


    public String getDateToString(long time) {
        // Zero means no time, so it returns an empty string rather than the epoch date.
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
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
