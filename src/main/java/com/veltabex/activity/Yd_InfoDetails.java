/*
 * Shows one notice in full. initData reads the notice id from the intent extra "id", appends it to
 * the notice URL and requests it with the stored auth token. The parsed Info fills the title,
 * publish time, content and publisher views; when it carries no data, its error is shown as a
 * toast instead. getDateToString turns the millisecond publish time into a year, month and day
 * string.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.Info;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_InfoDetails extends BaseActivity {

    private TextView head_tv;

    /**
     * Replaced by a new formatter on every getDateToString call.
     */
    private SimpleDateFormat sf = null;

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_content;
    private TextView tv_publisher;

    private String id;

    private Info data;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_yd__info_details);
    }

    @Override
    protected void initViews() {

        head_tv = (TextView) findViewById(R.id.head_tv);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_publisher = (TextView) findViewById(R.id.tv_publisher);
    }

    @Override
    protected void initData() {
        head_tv.setText("消息详情");

        Intent i = getIntent();
        id = i.getStringExtra("id");

        OkGo.get(MyUrl.noticesinfo+id)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .params("param1", "paramValue1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            data = gson.fromJson(s, Info.class);
                            // A null body is ignored silently, while a body without data falls
                            // through to the error toast.
                            if (data != null) {
                                if (data.getData() != null ) {

                                    tv_title.setText(data.getData().getTitle());
                                    tv_time.setText(getDateToString(data.getData().getPublishTime()));
                                    tv_content.setText(data.getData().getContent());
                                    tv_publisher.setText(data.getData().getPublisher());

                                } else {

                                    // If getError is also null, the resulting exception is caught
                                    // below and only printed.
                                    ToastUtil.showShort(Yd_InfoDetails.this,data.getError().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    // 转化时间
    public String getDateToString(long milSecond) {
        // Zero is treated as no publish time and shown as an empty string, not as the epoch start.
        if (milSecond==0) return "";
        Date date = new Date(milSecond);
        // Formats with the default locale and time zone, so the day shown depends on the device's
        // zone.
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(date);
    }
}
