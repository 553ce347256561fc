/*
 * Shows a promise text fetched from the server and, once the check box is ticked, posts the
 * agreement and moves on to the exam entry. initViews binds the widgets that initData and onClick
 * use, so it has to run before them. Both requests send the stored "token" preference as the
 * x-auth-token header and are tagged with this activity. Server errors appear as toasts and keep
 * the user on this screen.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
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
 * 诚信考试承诺: opened by RecruitExamActivity while the exam promise is not yet agreed. Shows the
 * promise text, saves the agreement, then goes on to the entrance exam.
 */
public class Yd_Commitment extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_new_commitment_tv;
    private CheckBox checkBox;
    private Button yd_new_commitment_btn;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_new_commitment);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_new_commitment_tv = (TextView) findViewById(R.id.yd_new_commitment_tv);
        checkBox = (CheckBox) findViewById(R.id.yd_new_commitment_cb);
        yd_new_commitment_btn = (Button) findViewById(R.id.yd_new_commitment_btn);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_Commitment_Head_tv);
        //承诺书内容
        OkGo.get(MyUrl.getPromise)
                .tag(this)
                .headers("x-auth-token", SharedPreferencesUtil.getParam(getContext(), "token", "").toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A body that cannot be parsed, or that parses to null, throws inside
                            // this try and is only logged, so the text view keeps its layout text.
                            jikao data = gson.fromJson(s, jikao.class);
                            // Non-null data is taken as the promise text. Otherwise the error is
                            // shown, and a null error prints as "null" through the + ""
                            // concatenation.
                            if (data.getData() != null) {
                                yd_new_commitment_tv.setText(data.getData());
                            } else {
                                showToast(data.getError() + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_new_commitment_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_new_commitment_btn:
                // The dialog has only an OK button. Returning after it keeps the save request from
                // being sent.
                if (!checkBox.isChecked()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请仔细阅读后，同意承诺。")
                            .positiveText("确定")
                            .show();
                    return;
                }
                //保存承诺书结果
                OkGo.post(MyUrl.savePromise)
                        .tag(this)
                        .headers("x-auth-token", SharedPreferencesUtil.getParam(getContext(), "token", "").toString())
                        .params("promise", "true")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    jikao data = gson.fromJson(s, jikao.class);
                                    // Success depends only on a null error field; the data value
                                    // is not checked.
                                    if (data.getError() == null) {
                                        // This is stored as a boolean true, while the request sent
                                        // the string "true".
                                        SharedPreferencesUtil.setParam(getContext(), "promise", true);
                                        openActivity(Yd_EntranceExamination.class);
                                        // Finishing removes the promise screen from the back
                                        // stack, so pressing back from the exam entry does not
                                        // return here.
                                        finish();
                                    } else {
                                        showToast(data.getError() + "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // This is reached at once; the save result arrives later in the callback above.
                break;
        }
    }
}
