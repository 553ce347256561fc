/*
 * Shows the signed-in student's photo and learning-center details. initData starts two independent
 * GETs with the stored auth token: one loads the photo from the student-info endpoint, the other
 * loads the center's name, address and phone from a path keyed by the syncId saved in SpUtils.
 * Only the center request shows a loading dialog. If that reply carries an error, its text is
 * shown in a dialog and the screen closes once the dialog is dismissed.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.bean.student;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.SpUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Yd_DetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView retuer_img;
    private TextView head_tv, tv_center, tv_address, tv_phone;
    private ImageView yd_r_rl_img;
    /**
     * Spinner for the center-details request; set in onBefore, closed in onAfter.
     */
    private MaterialDialog dialog;//loadding

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_yd__detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv= (TextView) findViewById(R.id.head_tv);
        tv_center= (TextView) findViewById(R.id.tv_center);
        tv_address= (TextView) findViewById(R.id.tv_address);
        tv_phone= (TextView) findViewById(R.id.tv_phone);
        yd_r_rl_img= (ImageView) findViewById(R.id.yd_r_rl_img);
    }

    @Override
    protected void initData() {
        super.initData();
        head_tv.setText("学习中心");
        // The two requests run at the same time, so either reply may arrive first; neither depends
        // on the other.
        getPicPhoto();
        getDetailInfo();
    }

    @Override
    protected void addListener() {
        super.addListener();
        retuer_img.setOnClickListener(this);
    }

    /**
     * Loads the student record only for its photo; no dialog is shown and failures are only
     * printed.
     */
    private void getPicPhoto(){
        ((GetRequest)OkGo.get(MyUrl.stuinfo)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            student data=gson.fromJson(s,student.class);
                            if(data!=null){
                                Glide.with(getContext())
                                        .load(data.getData().getPhotoPath())
                                        .placeholder(R.drawable.zhengjianzhaopian)
                                        .into(yd_r_rl_img);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * The path ends with the syncId from SpUtils, or an empty string when none is stored.
     */
    private void getDetailInfo(){
        ((GetRequest)OkGo.get(MyUrl.Url+"/stuinfo/educenter/"+SpUtils.getInstance(getContext()).getString("syncId",""))
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("Gee_My","学习中心+"+"onSuccess: " + s);
                        try {
                            JSONObject data=new JSONObject(s.toString());

                            // org.json's getString returns the text "null" for a JSON null, so the
                            // second test is the one that tells a real error apart; a missing
                            // "error" key throws and is caught below, so nothing is shown.
                            if(data.getString("error")!=null&&!"null".equals(data.getString("error"))){
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(data.getString("error"))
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

                            }else {
                                // getJSONObject throws if "data" is missing or null; the catch
                                // below then leaves the fields empty.
                                JSONObject object=data.getJSONObject("data");
                                // optString returns an empty string, never null, for a missing
                                // key, so the fields are always set, blank where the server sent
                                // no value.
                                if(object.optString("name")!=null){
                                    tv_center.setText(object.optString("name"));
                                    tv_address.setText(object.optString("address"));
                                    tv_phone.setText(object.optString("telephone"));
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                        .content("正在加载")
                        .progress(true, 0)
                        .progressIndeterminateStyle(false);
                dialog = builder.build();
                dialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // No null check is needed here, because onBefore assigns the dialog before the
                // request runs.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                myFinish();
                break;
        }
    }
}
