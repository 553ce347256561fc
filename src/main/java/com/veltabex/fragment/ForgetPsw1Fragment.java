/*
 * First step of password recovery: checks whether the entered username exists in the stored
 * organization and, if it does, passes the username to the host ForgetPswActivity for the next
 * step. The button listener is attached in onViewCreated, after findViewsById has found the views.
 * A blank input shows an error and sends no request, and the progress dialog opens before the
 * request and closes on success or error.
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

public class ForgetPsw1Fragment extends BaseFragment {

    EditText et_username;
    Button btn_next;
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // With a null parent, the layout parameters of the XML root are not applied.
        View inflate = inflater.inflate(R.layout.fragment_forgetpsw1, null, false);


        return inflate;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);

        et_username=(EditText)view.findViewById(R.id.et_username);
        btn_next=(Button)view.findViewById(R.id.btn_next);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // btn_next must already be set by findViewsById when this runs.
        super.onViewCreated(view, savedInstanceState);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty.
                final String userNameStr = et_username.getText().toString().trim();
                // Indeterminate progress dialog, built on each click but shown only from onBefore
                // once the request starts.
                final MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).progress(true, 0)
                        .content("正在查询是否存在该账号...")
                        .build();
                if (TextUtils.isEmpty(userNameStr)) {
                    new MaterialDialog.Builder(getActivity()).title("错误").content("账户不能为空").show();
                    return;
                }
                // The organization comes from preferences and the username from the trimmed input.
                OkGo.get(MyUrl.checkUserNameUrl)
                        .params("organizationId", mPreferences.getOrganizations())
                        .params("username", userNameStr)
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
                                // The dialog is dismissed first; if the fragment has since
                                // detached, the result is neither shown nor acted on.
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    JSONObject object = new JSONObject(s);
                                    // getBoolean throws if "data" is missing or not a boolean. The
                                    // exception is logged and its message shown to the user.
                                    boolean data = object.getBoolean("data");
                                    if (data) {
                                        // The cast requires ForgetPswActivity as host; the trimmed
                                        // username is carried to the next step.
                                        ForgetPswActivity activity = (ForgetPswActivity) getActivity();
                                        activity.go2Fragment2(userNameStr);
                                    } else {
                                        // A false data value shows the server's message field;
                                        // getString throws if that is absent, which lands in the
                                        // catch below.
                                        new MaterialDialog.Builder(getActivity()).title("错误")
                                                .content(object.getString("message"))
                                                .show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // Any JSON error shows its own message in an error dialog
                                    // after the stack trace is logged.
                                    new MaterialDialog.Builder(getActivity()).title("错误")
                                            .content(e.getMessage())
                                            .show();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Network or server failures close the progress dialog and then
                                // show the exception message.
                                new MaterialDialog.Builder(getActivity()).title("错误")
                                        .content(e.getMessage())
                                        .show();
                            }
                        });

            }
        });
    }
}
