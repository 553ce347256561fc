/*
 * Looks up an admission result for one person. initViews reads the name, ID number and certificate
 * type from the starting Intent. It posts them to MyUrl.result, with the stored organization id in
 * the query string. On success the first returned record fills the text views bound by
 * ButterKnife. Any exception while parsing or filling leads to a dialog: first the server's error
 * text, or, if that cannot be read, a "not found" dialog that closes the screen when dismissed.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.bean.chaxun;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_SearchResult extends BaseActivity implements View.OnClickListener {
    /**
     * Package-private because the generated binder assigns these fields directly from the same
     * package.
     */
    TextView xingming, xuexizhongxin, zhuanye, xuehao, wangbaohao, zhaoshengjihua, zhaoshengpici, baomingzhuangtai, shenfenzhenghao;
    RelativeLayout re1;
    private ImageView yd_sr_rl_rl_img;
    /**
     * These three strings come from the Intent extras "type", "stunum" and "stuname", and are sent
     * as certType, identifyCard and cnName.
     */
    private String type;
    private String num;
    private String name;
    private chaxun data;
    private ImageView retuer_img;
    private TextView head_tv;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_searchresult);
        ButterKnife.bind(this);
    }


    @Override
    protected void initViews() {
        // getStringExtra returns null for a missing extra, and the value is passed on to the
        // request as it is.
        Intent intent = getIntent();
        name = intent.getStringExtra("stuname");
        num = intent.getStringExtra("stunum");
        type = intent.getStringExtra("type");
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_sr_rl_rl_img = (ImageView) findViewById(R.id.yd_sr_rl_rl_img);
        ((PostRequest) OkGo.post(MyUrl.result + "?orgId=" + mPreferences.getOrganizations())
                .tag(this)
                .params("cnName", name)
                .params("identifyCard", num)
                .params("certType", type))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A malformed body throws here and reaches the dialogs below.
                            data = gson.fromJson(s, chaxun.class);
                            // A null data list skips all filling and shows no dialog; an empty
                            // list makes get(0) throw, which leads to the dialogs below.
                            if (data.getData() != null) {
                                xingming.setText(data.getData().get(0).getCnName());
                                xuexizhongxin.setText(data.getData().get(0).getEduCenterName());
                                zhuanye.setText(data.getData().get(0).getSpecialtyName());
                                re1.setVisibility(View.GONE);
                                // Concatenating with an empty string turns the value into text; a
                                // null value becomes the text "null".
                                wangbaohao.setText(data.getData().get(0).getNetCode() + "");
                                zhaoshengjihua.setText(data.getData().get(0).getRecruitPlanName());
                                zhaoshengpici.setText(data.getData().get(0).getRecruitScheduleName());
                                baomingzhuangtai.setText(data.getData().get(0).getStatusName());
                                shenfenzhenghao.setText(data.getData().get(0).getIdentifyCard() + "");
                            }
                        } catch (Exception e) {
                            // The first fallback shows the server's error text. If data is null
                            // (the body failed to parse) or getError() is null, toString throws
                            // and control moves to the second dialog.
                            try {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(data.getError().toString())
                                        .positiveText("确定")
                                        .show();
                            } catch (Exception u) {
                                // Both the dismiss listener and the positive button finish the
                                // activity, so any way of closing this dialog leaves the screen.
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("未查询到相关信息")
                                        .positiveText("确定")
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                finish();
                                            }
                                        })
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        }

                    }
                });

    }

    @Override
    protected void initData() {
        // The title is a fixed string here, not taken from MyData as in the other screens.
        head_tv.setText("录取结果");
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ButterKnife binding again after super.onCreate returns, so the fields point at
        // views of the content view set by then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
