/*
 * Shows one stored application in read-only form. It reads an "id" extra from the starting intent,
 * appends that id to the MyUrl.stuNonExam path and GETs it with the auth token. The parsed
 * wacontent response fills the eleven TextViews that ButterKnife binds in onCreate. The header
 * texts are fixed, and the back image finishes the activity.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.wacontent;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 未参与申请考试页面
 */

public class Yd_wacontent extends BaseActivity implements View.OnClickListener {
    /**
     * Left package-private so the generated binder can assign them. They are set in onCreate, not
     * in initViews.
     */
    TextView textView;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;
    TextView textView9;
    TextView textView10;
    private ImageView retuer_img;
    private TextView head_tv, head_tv1;
    private wacontent data;
    /**
     * Taken from the "id" extra. A missing extra is null and is appended as the text "null".
     */
    private String id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.wacontent_activity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The id must be read before indata, which builds the URL from it.
        id = intent.getStringExtra("id");
        indata();
        head_tv.setText("申请详情");
        head_tv1.setText("");
    }

    /**
     * Loads the application detail for id. There is no progress dialog; parse failures are printed
     * and shown to the user as a short message.
     */
    private void indata() {
        // For example, an id of "7" gives the path followed by "7".
        String paramid = MyUrl.stuNonExam + id;
        OkGo.get(paramid)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A parse failure or null data goes to the catch and shows the toast.
                            // Fields filled before the failing line keep their new text.
                            data = gson.fromJson(s, wacontent.class);
                            textView.setText(data.getData().getStudentName());
                            textView1.setText(data.getData().getStudentNum());
                            textView2.setText(data.getData().getStudentCenter());
                            textView3.setText(data.getData().getCourseName());
                            // Concatenating with "" turns the value, even a null, into text before
                            // it is shown.
                            textView4.setText(data.getData().getCreditHour() + "");
                            textView5.setText(data.getData().getOldCourseName());
                            textView6.setText(data.getData().getScore() + "");
                            textView7.setText(data.getData().getEduLevel());
                            textView8.setText(data.getData().getPassTime());
                            textView9.setText(data.getData().getUnit());
                            textView10.setText(data.getData().getApplyTime() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Yd_wacontent.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Only the back image gets click handling on this screen.
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the eleven text fields that the load's callback
        // writes to.
        ButterKnife.bind(this);
    }
}
