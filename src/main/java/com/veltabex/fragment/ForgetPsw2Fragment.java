/*
 * Second step of the password-reset flow: checks an entered ID card number against the username
 * passed in the arguments. Clicking next first validates the field, then sends a GET with the
 * organization id from mPreferences, the username and the ID number. A progress dialog is shown
 * from onBefore and dismissed when either callback runs. A non-empty data value in the JSON reply
 * is passed, with the username, to ForgetPswActivity.go2Fragment3, so the host must be that
 * activity; an empty or null value shows the server message instead.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.ForgetPswActivity;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码 第二页：验证身份证号码
 */

public class ForgetPsw2Fragment extends BaseFragment {
    EditText et_idcard;
    Button btn_next;
    /**
     * Username from the previous step; stays null if the fragment was created without arguments.
     */
    String userNameStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            userNameStr = arguments.getString("userNameStr");
        }
    }

    @Override
    protected View loadViewLayout(LayoutInflater layoutInflater, ViewGroup container) {
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        View view = layoutInflater.inflate(R.layout.fragment_forgetpsw2, null, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // btn_next and et_idcard must already be assigned by findViewsById when this runs.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String idCardNoStr = et_idcard.getText().toString().trim();

                // Built on every click, even when the input is empty, but only shown once the
                // request starts in onBefore.
                final MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).progress(true, 0).content("正在查询是否存在该身份证号...").build();
                // Input is trimmed first, so an entry of only spaces counts as empty; no request
                // is sent.
                if (TextUtils.isEmpty(idCardNoStr)) {
                    new MaterialDialog.Builder(getActivity())
                            .title("错误")
                            .content("身份证号不能为空")
                            .show();
                } else {
                    OkGo.<String>get(MyUrl.checkIDCardNoUrl)
                            .params("organizationId", mPreferences.getOrganizations())
                            .params("username", userNameStr)
                            .params("idCardNo", idCardNoStr)
                            .execute(new StringCallback() {
                                @Override
                                public void onBefore(BaseRequest request) {
                                    super.onBefore(request);
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    Log.e("GeeTAG", "onSuccess: " + s);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // The reply can arrive after the fragment has left its
                                    // activity; returning here avoids building dialogs with, or
                                    // casting, a null activity.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String data = jsonObject.getString("data");
                                        // JSONObject.getString turns a JSON null into the text
                                        // "null", so both that and an empty string mean no match
                                        // was found.
                                        if (TextUtils.isEmpty(data) || "null".equals(data)) {
                                            new MaterialDialog.Builder(getActivity())
                                                    .title("错误")
                                                    .content(jsonObject.getString("message"))
                                                    .show();

                                        } else {

                                            ((ForgetPswActivity) getActivity()).go2Fragment3(userNameStr, data);
                                        }
                                    } catch (JSONException e) {
                                        // Reached when the body is not JSON or has no "data" or
                                        // "message" key; the user gets a generic retry message.
                                        e.printStackTrace();
                                        new MaterialDialog.Builder(getActivity())
                                                .title("错误")
                                                .content("查询失败，请稍后重试")
                                                .show();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // Network or HTTP failure: the exception text is shown as-is.
                                    new MaterialDialog.Builder(getActivity())
                                            .title("错误")
                                            .content(e.getMessage())
                                            .show();
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void findViewsById(View mRoot) {
        super.findViewsById(mRoot);

        et_idcard = (EditText) mRoot.findViewById(R.id.et_idcard);
        btn_next = (Button) mRoot.findViewById(R.id.btn_next);

    }
}
