/*
 * Shows the signed-in student's contact details and offers a way to edit them. initLayout sets the
 * layout and binds the conte fields, and initViews finds the header and edit views. initData then
 * fetches the details with the stored auth token and writes each value into its view. Tapping the
 * edit text opens Yd_ChangeContactInformation for a result, and an OK result runs initData again
 * so the screen refetches.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.contactl;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 联系方式
 */
public class Yd_ContactInformation extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    // The following views are bound by Yd_ContactInformation$$ViewBinder
    TextView conte22;
    TextView conte23;
    TextView conte24;
    TextView conte25;
    TextView conte26;
    TextView conte27;
    TextView conte28;
    TextView conte21;
    LinearLayout li3;
    TextView ydCiSvRlTv;
    RelativeLayout ydCiSvRl;
    ScrollView ydCiSv;
    TextView conte29;
    TextView tvZzmm;
    /**
     * Holds the last parsed response and is replaced on each successful fetch.
     */
    private contactl data;
    /**
     * Found in initViews by the same id the binder puts in ydCiSvRlTv, so both fields reach one
     * view; this field carries the click listener.
     */
    private TextView yd_ci_sv_rl_tv;

    @Override
    protected void initLayout() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.yd_contactinformation);

        // Must follow setContentView, because the binder looks up the ids in the views this
        // activity has just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_ci_sv_rl_tv = (TextView) findViewById(R.id.yd_ci_sv_rl_tv);

    }

    @Override
    protected void initData() {
        // Depends on initViews having set head_tv; otherwise this line throws.
        head_tv.setText(MyData.Yd_ContactInformation_Head_tv);

        // The request is tagged with this activity so it can be cancelled by that tag. The token
        // goes in the x-auth-token header, and prefixing an empty string sends a null token as the
        // text null.
        OkGo.get(MyUrl.contactl).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A body that is not valid JSON for contactl throws here and lands in
                            // the catch below.
                            data = gson.fromJson(s, contactl.class);
                            if (data != null) {
                                conte21.setText(data.getData().getStudentName());
                                // The empty-string suffix makes setText take a String whatever the
                                // getter returns. A null object then shows as the word null,
                                // whereas the fields set without it show nothing for null.
                                conte22.setText(data.getData().getCellphone() + "");
                                conte23.setText(data.getData().getTelephone() + "");
                                conte24.setText(data.getData().getProvince());
                                conte25.setText(data.getData().getCity());
                                conte26.setText(data.getData().getAddress());
                                conte27.setText(data.getData().getEmail());
                                conte28.setText(data.getData().getWorkplace() + "");
                                conte29.setText(data.getData().getZipCode() + "");
                                tvZzmm.setText(data.getData().getPoliticalStatusName());
                            }
                        } catch (Exception e) {
                            // A failure is logged and reported to the user. Fields set before the
                            // failing line keep their new text, and the rest keep what they showed before.
                            e.printStackTrace();
                            Toast.makeText(Yd_ContactInformation.this, "联系方式加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_ci_sv_rl_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                myFinish();
                break;

            case R.id.yd_ci_sv_rl_tv:
                // Request code 1 is the one onActivityResult checks before reloading.
                startActivityForResult(new Intent(this, Yd_ChangeContactInformation.class), 1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled edit, leaves the shown details as they are.
        if(requestCode == 1 && resultCode == RESULT_OK){
            initData();
        }
    }
}
