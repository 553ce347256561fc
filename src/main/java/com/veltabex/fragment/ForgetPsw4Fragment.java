/*
 * Final step: reads a new password twice and posts it, with the username from the arguments, to
 * the reset endpoint. Both fields are masked, and on click they are checked for emptiness and
 * equality before anything is sent. One progress dialog built in onViewCreated is shown in
 * onBefore and cancelled in either callback. A true data value shows the server message with a
 * button that finishes the host activity, ending the whole flow; otherwise the message is shown as
 * an error.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码 第四页：重新输入密码
 */

public class ForgetPsw4Fragment extends BaseFragment {
    EditText et_psw1, et_psw2;
    Button btn_next;
    /**
     * Username from the earlier steps; stays null without arguments.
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
        View view = layoutInflater.inflate(R.layout.fragment_forgetpsw4, null, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Masks typed characters; these fields come from findViewsById, which must have run before
        // onViewCreated.
        et_psw1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_psw2.setTransformationMethod(PasswordTransformationMethod.getInstance());

        super.onViewCreated(view, savedInstanceState);

        // Built once per view and reused by every click, unlike steps two and three, which build
        // one per click.
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).progress(true, 0).content("正在重置密码...").build();

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String newpsw1Str = et_psw1.getText().toString().trim();
                final String newpsw2Str = et_psw2.getText().toString().trim();

                // Both inputs are trimmed, so outer spaces are not part of the password and a
                // spaces-only entry counts as empty.
                if (TextUtils.isEmpty(newpsw1Str) || TextUtils.isEmpty(newpsw2Str)) {
                    new MaterialDialog.Builder(getActivity())
                            .title("错误")
                            .content("密码不能为空")
                            .show();
                } else if (!newpsw1Str.equals(newpsw2Str)) {
                    // Exact, case-sensitive comparison of the trimmed strings.
                    new MaterialDialog.Builder(getActivity())
                            .title("错误")
                            .content("两次密码输入不一致")
                            .show();
                } else {
                    // Organization id goes in the query string; password and passwordNew carry the
                    // same value, since the two entries were just checked equal.
                    OkGo.<String>post(MyUrl.resetAccountPwd + "?organizationId=" + mPreferences.getOrganizations())
                            .params("username", userNameStr)
                            .params("password", newpsw1Str)
                            .params("passwordNew", newpsw2Str)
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
                                    if (dialog != null) {
                                        // Hides the progress dialog before the reply is examined.
                                        dialog.cancel();
                                    }
                                    // Detached fragment: skip the result dialogs.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // A true data value means the reset succeeded; the same
                                        // message key is used for both outcomes.
                                        boolean data = jsonObject.getBoolean("data");
                                        if (data) {
                                            new MaterialDialog.Builder(getActivity())
                                                    .title("提示")
                                                    .content(jsonObject.getString("message"))
                                                    .positiveText("去登录")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            // Here dialog is the confirmation dialog, not the
                                                            // progress one; finishing the activity closes every
                                                            // step of the flow at once.
                                                            dialog.cancel();
                                                            getActivity().finish();
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            new MaterialDialog.Builder(getActivity())
                                                    .title("错误")
                                                    .content(jsonObject.getString("message"))
                                                    .show();
                                        }
                                    } catch (JSONException e) {
                                        // A malformed reply shows the JSON exception text.
                                        e.printStackTrace();
                                        new MaterialDialog.Builder(getActivity())
                                                .title("错误")
                                                .content(e.getMessage())
                                                .show();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    if (dialog != null) {
                                        // The error dialog is built inside the same check that
                                        // cancels the progress dialog.
                                        dialog.cancel();
                                        new MaterialDialog.Builder(getActivity())
                                                .title("错误")
                                                .content(e.getMessage())
                                                .show();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void findViewsById(View mRoot) {
        super.findViewsById(mRoot);
        et_psw1 = (EditText) mRoot.findViewById(R.id.et_psw1);
        et_psw2 = (EditText) mRoot.findViewById(R.id.et_psw2);

        btn_next = (Button) mRoot.findViewById(R.id.btn_next);

    }
}
