/*
 * Runs the student login screen as a fragment. On lazy init it fetches the organization list,
 * saves the last entry's id in preferences, and refills the name and password fields from saved
 * values. Tapping the login button trims and checks both fields, then posts the credentials with
 * the stored token and organization id. On success it saves the returned token and profile fields
 * to preferences and SpUtils, starts MainActivity and finishes the host activity. On failure it
 * shows a dialog or a toast. The other links open the admission query, register, recruit exam and
 * password reset screens.
 */
package com.veltabex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.MainActivity;
import com.veltabex.bean.Login;
import com.veltabex.bean.Y_Organization;
import com.veltabex.data.MySharedPreferences;
import com.veltabex.data.MyUrl;
import com.veltabex.fragment.BaseMainFragment;
import com.veltabex.utils.SpUtils;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学生登录
 */
public class Yd_Login extends BaseMainFragment implements View.OnClickListener {
    private Button yd_login_tv;
    private TextView yd_login_ll1_tv, yd_login_ll1_tv1, yd_login_ll1_tv2, tv_forgetPsw;
    private EditText yd_login_name, yd_login_password;
    private Intent send;
    /**
     * Last parsed organization list; only its final entry is used.
     */
    private Y_Organization mOrganization;
    /**
     * Created fresh in onBefore of each login request and dismissed in onSuccess or onAfter,
     * whichever runs first.
     */
    private ProgressDialog progress;
    private Login login;
    /**
     * ID holds the chosen organization id; name and password hold the trimmed input from the last
     * login tap and are read by login().
     */
    private String Result, ID, name, password;

    @Override
    protected void initLazyView(Bundle savedInstanceState) {
        // The list is fetched without cache, and the id picked here is what login() later sends as
        // organizationId. If this request has not finished, login sends whatever organization id
        // preferences already hold.
        OkGo.get(MyUrl.organizations)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            mOrganization = gson.fromJson(s, Y_Organization.class);
                            if (null != mOrganization) {
                                // Takes the last array element: with three organizations it reads
                                // index 2. An empty array throws, the catch below swallows it, and
                                // the stored organization id stays unchanged.
                                ID = mOrganization.getData()[mOrganization.getData().length - 1].getId();
                                mPreferences.setOrganizations(ID);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

        //回显已保存的用户名和密码
        if (mPreferences.getUsername() != null) {
            // Only the username is tested for null; the password is restored as stored, even if it
            // is null.
            yd_login_name.setText(mPreferences.getUsername());
            yd_login_password.setText(mPreferences.getPassword());
        }
    }

    public static Yd_Login newInstance() {
        return new Yd_Login();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View attachToRoot = inflater.inflate(R.layout.yd_login, container, false);
        // Fields are bound here because initLazyView and onClick write to and read from these
        // views.
        initView(attachToRoot);
        return attachToRoot;
    }

    private void initView(View view) {
        yd_login_ll1_tv = view.findViewById(R.id.yd_login_ll1_tv);
        yd_login_ll1_tv1 = view.findViewById(R.id.yd_login_ll1_tv1);
        yd_login_ll1_tv2 = view.findViewById(R.id.yd_login_ll1_tv2);
        yd_login_tv = view.findViewById(R.id.yd_login_tv);
        yd_login_name = view.findViewById(R.id.yd_login_rl_et);
        yd_login_password = view.findViewById(R.id.yd_login_rl_et1);
        yd_login_ll1_tv.setOnClickListener(this);
        yd_login_ll1_tv1.setOnClickListener(this);
        yd_login_ll1_tv2.setOnClickListener(this);
        yd_login_tv.setOnClickListener(this);

        tv_forgetPsw = view.findViewById(R.id.tv_forget_psw);
        tv_forgetPsw.setOnClickListener(this);
    }

    private void login() {
        // Credentials are saved before the request is sent, so the next visit refills them even if
        // this login fails.
        mPreferences.setUsername(name);
        mPreferences.setPassword(password);
        OkGo.post(MyUrl.login)//
                .tag(this)//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .params("username", name)
                .params("password", password)
                .params("organizationId", mPreferences.getOrganizations())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, final Call call, final Response response) {
                        try {
                            Log.e("Geeouo_login", "onSuccess: " + s);
                            // This local shadows the login field; only the local is used below.
                            Login login = gson.fromJson(s, Login.class);
                            // The dialog is closed before navigating or showing an error dialog;
                            // onAfter repeats the check, and isShowing keeps a second dismiss
                            // harmless.
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                            if (null != login) {
                                if (null == login.getError()) {
                                    // The token comes from the response header, not the body, and
                                    // later requests such as marking a notice read send it back.
                                    mPreferences.setxauthtoken(response.headers().get("x-auth-token"));
                                    mPreferences.setid(login.getData().getId());
                                    mPreferences.setpic(login.getData().getIcon());
                                    mPreferences.setUsernames(login.getData().getName());
                                    // The mode value "1" is stored for a student login.
                                    mPreferences.setUserMode("1");
                                    // The department id is stored through a static setter, not on
                                    // the mPreferences instance.
                                    MySharedPreferences.setDepId(login.getData().getGroup().getId());
                                    SpUtils.getInstance(getContext()).save("studentType", login.getData().getStudentType());
                                    SpUtils.getInstance(getContext()).save("studyStatus", login.getData().getStudyStatus());
                                    SpUtils.getInstance(getContext()).save("freezing", login.getData().isFreezing());
                                    SpUtils.getInstance(getContext()).save("syncId", login.getData().getGroup().getSyncId());
                                    SpUtils.getInstance(getContext()).save("organizationId", login.getData().getOrganizationId());
                                    SpUtils.getInstance(getContext()).save("userName", login.getData().getUsername());
                                    // getContext is null if the fragment was detached before the
                                    // response arrived; navigation is then skipped, but the data
                                    // above is already saved.
                                    if (getContext() != null) {
                                        startActivity(new Intent(getContext(), MainActivity.class));
                                        // Finishing the host activity takes the login screen off
                                        // the back stack.
                                        _mActivity.finish();
                                    }
                                } else {
                                    yd_login_tv.setEnabled(true);
                                    // A body with a non-null error counts as a failed login, and
                                    // its text is shown as is.
                                    new MaterialDialog.Builder(getContext())
                                            .content(login.getError().toString())
                                            .positiveText("确定")
                                            .show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Status 422 is read as wrong credentials; any other failure, or no
                        // response at all, gets the generic retry message.
                        if (response != null && response.code() == 422) {
                            ToastUtil.showShort(getContext(), "登录失败，请确认用户名和密码正确");
                        } else {
                            ToastUtil.showShort(getContext(), "登录失败，请重试");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        progress = new ProgressDialog(getContext());
                        progress.setMessage("正在登录");
                        progress.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_psw:
                startActivity(new Intent(getContext(), ForgetPswActivity.class));
                break;
            case R.id.yd_login_ll1_tv:
                //录取查询的功能页
                startActivity(new Intent(getContext(), Yd_AdmissionQuery.class));
                break;
            case R.id.yd_login_ll1_tv1:
                //注册的功能页
                startActivity(new Intent(getContext(), RegisterActivity.class));
                break;
            case R.id.yd_login_ll1_tv2:
                //招考的功能页
                startActivity(new Intent(getContext(), RecruitExamActivity.class));
                break;
            case R.id.yd_login_tv:
                //校验输入后登录
                name = yd_login_name.getText().toString().trim();
                password = yd_login_password.getText().toString().trim();
                // Trace: name "" with password "abc" gives the "username or password" toast; "bob"
                // with "" gives the password toast; both empty fall to the else branch. Only two
                // non-empty values reach login().
                if (name.length() > 0 || password.length() > 0) {

                    if (name.length() <= 0) {
                        ToastUtil.showLong(getContext(), "用户名或密码不能为空");
                        return;
                    }
                    if (password.length() <= 0) {
                        ToastUtil.showLong(getContext(), "密码不能为空");
                        return;
                    }

                } else {
                    ToastUtil.showLong(getContext(), "用户名或密码不能为空");
                    return;
                }
                if (name != null && password != null) {
                    login();
                }
                break;
        }
    }
}
