/*
 * Password-change screen: the user types the old password and the new one twice, and the code
 * checks the input locally and sends it to the server. A PUT request carries the stored auth token
 * in the header. While it runs, a loading dialog is shown. The reply body is parsed into an
 * UpdatePswBackBean to choose between a success dialog, the server's own error text and a generic
 * failure message. Confirming the success dialog closes the activities tracked by
 * ActivityCollector and opens the login screen.
 */
package com.veltabex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.UpdatePswBackBean;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.ActivityCollector;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ForgetPassword extends BaseActivity implements View.OnClickListener {

    private TextView head_tv;

    /**
     * Built the first time a request starts and reused for later requests, so repeated taps don't
     * create a new progress dialog each time.
     */
    private MaterialDialog dialog=null;

    private ImageView retuer_img;
    private TextView yd_fp_ll_tv;
    private String xuehao,shouji,password,password1,password2;
    // bound by Yd_ForgetPassword$$ViewBinder
    EditText ydFpLlEt;
    EditText ydFpLlEt1;
    EditText ydFpLlEt2;


    /**
     * The confirmation field is looked up by hand in initViews, unlike the fields filled by
     * ButterKnife.bind in initLayout.
     */
    private EditText yd_rp_ll_et2;


    EditText ydRpLlEt;
    EditText ydRpLlEt1;

    private UpdatePswBackBean bean;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_forgetpassword);
        // Fills ydFpLlEt, ydFpLlEt1, ydFpLlEt2, ydRpLlEt and ydRpLlEt1 from the layout just set.
        // It must come after setContentView, or the required views can't be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

        retuer_img= (ImageView) findViewById(R.id.retuer_img);

        head_tv= (TextView) findViewById(R.id.head_tv);
        yd_fp_ll_tv= (TextView) findViewById(R.id.yd_fp_ll_tv);

        yd_rp_ll_et2= (EditText) findViewById(R.id.yd_rp_ll_et2);


    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_ForgetPassword_Head_tv);

    }

    @Override
    protected void addListener() {

        retuer_img.setOnClickListener(this);


        yd_fp_ll_tv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.retuer_img:
                myFinish();
                break;
            case R.id.yd_fp_ll_tv:
                // Each value is trimmed, so a field holding only spaces counts as empty in the
                // checks below.
                xuehao=ydFpLlEt.getText().toString().trim();
                shouji=ydFpLlEt1.getText().toString().trim();
                password=ydRpLlEt.getText().toString().trim();
                password1=ydRpLlEt1.getText().toString().trim();
                password2=yd_rp_ll_et2.getText().toString().trim();

                // The checks run in a fixed order: old password, new password, confirmation, then
                // whether the two new entries match. The first failure shows one dialog and
                // returns, so no request is sent. For example, new "abc" with confirm "abd" passes
                // the three emptiness checks and stops at the mismatch dialog.
                if (password==null||password.equals("")){
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请输入旧密码")
                            .positiveText("确定")
                            .show();
                    return;
                }

                if (password1==null||password1.equals("")){
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("新密码不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (password2==null||password2.equals("")){
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("新密码不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }

                // The exact string compare is case-sensitive, so "Abc" and "abc" count as
                // different.
                if (password1.equals(password2)){

                }else {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("2次密码输入不一致")
                            .positiveText("确定")
                            .show();
                    return;

                }
                // Sends the old password as "password" and the first new entry as "passwordNew".
                // Tagging the request with this activity lets OkGo cancel it by that tag.
                OkGo.put(MyUrl.editAccountPwd)
                        .tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken())
                        .params("password",password)
                        .params("passwordNew",password1)
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                // onBefore runs before the request goes out, so the loading dialog
                                // is already visible while the request is in flight.
                                if (dialog==null){
                                    dialog=new MaterialDialog.Builder(getContext())
                                            .content("加载中...")
                                            .progress(true, 0)
                                            .progressIndeterminateStyle(false)
                                            .build();
                                }
                                dialog.show();
                            }

                            @Override
                            public void onAfter(String s, Exception e) {
                                super.onAfter(s, e);
                                // onAfter runs after either outcome, so the loading dialog is
                                // closed whether the request succeeded or failed.
                                if (dialog!=null&&dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                bean = gson.fromJson(s, UpdatePswBackBean.class);

                                // Success depends on a non-empty data field in the body, not on
                                // the HTTP status. Data empty with an error set shows the server's
                                // error text. Both empty shows the generic "request failed"
                                // message.
                                if (!TextUtils.isEmpty(bean.getData())){
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("修改成功")
                                            .positiveText("确定")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {

                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                                    // Closing the tracked activities before opening the
                                                    // login screen means the user must sign in again,
                                                    // with the new password, to go on.
                                                    ActivityCollector.finishAll();
                                                    openActivity(LoginAcitivity.class);

                                                }
                                            })
                                            .show();
                                }else if (TextUtils.isEmpty(bean.getData())&&!TextUtils.isEmpty(bean.getError())){
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content(bean.getError())
                                            .positiveText("确定")
                                            .show();
                                }else {
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("请求失败")
                                            .positiveText("确定")
                                            .show();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);

                                // Reached when the request fails or gets no usable response. The
                                // user sees the same generic failure text as the empty-body case.
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("请求失败")
                                        .positiveText("知道了")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            // Confirming does nothing more than dismiss the
                                            // dialog. The user stays on the form and can try
                                            // again.
                                            @Override public void onClick(MaterialDialog dialog, DialogAction which) {

                                            }
                                        })
                                        .show();
                            }
                        });


                break;
        }
    }
}
