/*
 * Asks the server whether the student's identity review has passed and reports the outcome in one
 * text view. The only code that enables the exam button runs on a pass. The request sends the
 * stored "token" preference as the x-auth-token header.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.jikao;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.SharedPreferencesUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 入学考试: the exam entry after the promise. The exam opens only once the student's identity
 * information has passed review (MyUrl.passed); Yd_StartExamination reads the exam token from
 * the "token" preference, so it needs no extras.
 */
public class Yd_EntranceExamination extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_new_ee_tv;
    private Button yd_new_ee_btn;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_new_entranceexamination);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_new_ee_tv = (TextView) findViewById(R.id.yd_new_ee_tv);
        yd_new_ee_btn = (Button) findViewById(R.id.yd_new_ee_btn);
    }

    @Override
    protected void initData() {
        // Only the header is set at once; the body text waits for the request to return.
        head_tv.setText(MyData.Yd_EntranceExamination_Head_tv);
        //是否已通过身份信息审核
        OkGo.get(MyUrl.passed)
                .tag(this)
                .headers("x-auth-token", SharedPreferencesUtil.getParam(getContext(), "token", "").toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            jikao data = gson.fromJson(s, jikao.class);
                            // The data field must be exactly the string "true". For example, data
                            // "false" with no error falls to the last branch and shows the
                            // not-passed message.
                            if ("true".equals(data.getData())) {
                                yd_new_ee_tv.setText("身份信息审核已通过");
                                yd_new_ee_btn.setEnabled(true);
                            } else if (data.getError() != null) {
                                yd_new_ee_tv.setText(data.getError() + "");
                            } else {
                                yd_new_ee_tv.setText("身份信息审核未通过，暂不能参加考试");
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, so the text and button stay as the
                            // layout set them.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_new_ee_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_new_ee_btn:
                // This screen is not finished, so pressing back from the exam returns here.
                openActivity(Yd_StartExamination.class);
                break;
        }
    }
}
