/*
 * Third step: sends an SMS code for the username and checks the code the user types. The arguments
 * supply the username and a phone number, whose first three characters label the screen. The send
 * button starts a two-minute countdown that locks the button and, alongside it, posts a send
 * request. The next button sends the typed code with a GET and, if the reply's data is true, moves
 * on through ForgetPswActivity.go2Fragment4 with the username. The timer field is shared between
 * the send handler and onDestroy, which cancels it.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
 * 忘记密码 第三页：获取手机验证码
 */

public class ForgetPsw3Fragment extends BaseFragment {

    Button btn_next, btn_sendSms;
    EditText et_smscode;
    TextView tv_phonenum;
    String userNameStr, phoneNumStr;
    /**
     * Countdown of the latest send click; replaced on each click and cancelled in onDestroy.
     */
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userNameStr = arguments.getString("userNameStr");
            // phoneNumStr is read in onViewCreated, so this step needs a "phoneNumStr" argument
            // with at least three characters.
            phoneNumStr = arguments.getString("phoneNumStr");
        }
    }

    @Override
    protected View loadViewLayout(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(R.layout.fragment_forgetpsw3, null, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first three characters appear, followed by a fixed run of eight asterisks
        // whatever the real length; a number starting "139" reads "139********".
        tv_phonenum.setText("向预留手机" + phoneNumStr.substring(0, 3) + "********发送短信验证码");

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String smscode = et_smscode.getText().toString().trim();
                // As in step two, this dialog is built per click and shown only from onBefore.
                final MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).progress(true, 0).content("正在查验验证码...").build();

                if (TextUtils.isEmpty(smscode)) {
                    new MaterialDialog.Builder(getActivity())
                            .title("错误")
                            .content("验证码不能为空")
                            .show();
                } else {
                    // GET with organization id, username and typed code as query parameters.
                    OkGo.<String>get(MyUrl.checkCodeUrl)
                            .params("organizationId", mPreferences.getOrganizations())
                            .params("username", userNameStr)
                            .params("checkcode", smscode)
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
                                    // Skips all UI work if the fragment was detached while the
                                    // request ran.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // getBoolean accepts a JSON boolean or the strings
                                        // "true"/"false"; any other value throws and is handled in
                                        // the catch below.
                                        boolean data = jsonObject.getBoolean("data");
                                        if (data) {
                                            ((ForgetPswActivity) getActivity()).go2Fragment4(userNameStr);
                                        } else {
                                            new MaterialDialog.Builder(getActivity())
                                                    .title("错误")
                                                    .content(jsonObject.getString("message"))
                                                    .show();
                                        }
                                    } catch (JSONException e) {
                                        // Parse errors show the JSON exception text instead of a
                                        // fixed message.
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
                                        dialog.dismiss();
                                    }
                                    new MaterialDialog.Builder(getActivity())
                                            .title("错误")
                                            .content(e.getMessage())
                                            .show();
                                }
                            });
                }
            }
        });

        btn_sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 120500 ms total with a tick each second; integer division in onTick turns the
                // first remaining time of about 120500 into 120, so the label counts 120, 119, …
                // where a plain 120000 would start at 119.
                timer = new CountDownTimer(120500, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Setting unclickable on each tick stops further clicks from starting
                        // another timer and request while the countdown runs.
                        btn_sendSms.setClickable(false);
                        btn_sendSms.setBackgroundResource(R.drawable.bg_forget_next_btn_gray);
                        btn_sendSms.setText(l / 1000 + "秒后重新发送验证码");
                    }

                    @Override
                    public void onFinish() {
                        // Unlocks the button and restores its look and label once the countdown
                        // ends.
                        btn_sendSms.setClickable(true);
                        btn_sendSms.setBackgroundResource(R.drawable.bg_forget_next_btn);
                        btn_sendSms.setText("发送验证码");
                    }
                };
                // The timer starts before and apart from the request, so the button stays locked
                // for the full countdown even if sending fails.
                timer.start();

                // Organization id goes in the query string while the username is posted as a
                // request parameter; no progress dialog is used, only a toast or an error dialog.
                OkGo.<String>post(MyUrl.sendCheckCodeUrl + "?organizationId=" + mPreferences.getOrganizations())
                        .params("username", userNameStr)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                Log.e("GeeTAG", "onSuccess: " + s);
                                // Detached fragment: drop the reply without any UI.
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    boolean data = jsonObject.getBoolean("data");
                                    // A true data value means the server reports the code as sent.
                                    if (data) {
                                        Toast.makeText(getActivity(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        new MaterialDialog.Builder(getActivity())
                                                .title("错误")
                                                .content(jsonObject.getString("message"))
                                                .show();
                                    }
                                } catch (JSONException e) {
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
                                // A send failure only shows a dialog; the countdown keeps running
                                // and the button stays locked until it ends.
                                new MaterialDialog.Builder(getActivity())
                                        .title("错误")
                                        .content(e.getMessage())
                                        .show();
                            }
                        });
            }
        });
    }

    @Override
    protected void findViewsById(View mRoot) {
        super.findViewsById(mRoot);

        tv_phonenum = (TextView) mRoot.findViewById(R.id.tv_phonenum);
        et_smscode = (EditText) mRoot.findViewById(R.id.et_smscode);
        btn_sendSms = (Button) mRoot.findViewById(R.id.btn_send_smscode);
        btn_next = (Button) mRoot.findViewById(R.id.btn_next);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching btn_sendSms after destruction; only the timer from
        // the latest click is referenced here.
        if (timer != null) {
            timer.cancel();
        }
    }
}
