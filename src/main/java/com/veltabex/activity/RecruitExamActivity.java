/*
 * Logs a user in by username and password, then routes by monitor status. The fields are prefilled
 * from SharedPreferences. Tapping yd_login_tv saves the fields there and posts them to
 * RecruitExamActivityUrl, with a progress dialog shown until the request ends. When the reply
 * carries data, the x-auth-token response header is stored as "token" and the data as "studentid",
 * and only then does a GET to monitorStatus run with that token. Its promise and openMonitor flags
 * are saved, and promise decides between Yd_Commitment and Yd_EntranceExamination.
 */
package com.veltabex.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.jikao;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseBackActivity;
import com.veltabex.homework.StringUtil;
import com.veltabex.utils.SharedPreferencesUtil;
import com.veltabex.view.ToastUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitExamActivity extends BaseBackActivity implements View.OnClickListener {



    private TextView yd_login_tv;
    private EditText name1;
    private EditText id1;
    private String id;
    private String name;
    private String name2;
    private String name3;
    private jikao data;
    private ProgressDialog progress;


    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.recruitexam_activity);
        getSwipeBackLayout().setEdgeOrientation(1); // 左侧边缘滑动返回

    }



    @Override
    protected void initViews() {
        super.initViews();


        name1 = (EditText) findViewById(R.id.yd_login_rl_et);
        id1 = (EditText) findViewById(R.id.yd_login_rl_et1);
        yd_login_tv = (TextView) findViewById(R.id.yd_login_tv);


        // getParam is given "" as its default, so on first use both fields get empty text.
        name2 = SharedPreferencesUtil.getParam(getContext(),"username","").toString();
        name3 = SharedPreferencesUtil.getParam(getContext(), "password", "").toString();

        if(name2!=null){
            name1.setText(name2);
            id1.setText(name3);
        }
    }



    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void addListener() {
        super.addListener();
        yd_login_tv.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.yd_login_tv:

                id = id1.getText().toString().trim();
                name = name1.getText().toString().trim();
                // An empty password stops here with no message and no request. The username is not
                // checked and may be sent empty.
                if (StringUtil.isNullOrEmpty(id)) {

                    return;
                } else {

                    // Saved before the request, so the next visit prefills them even if this login
                    // fails.
                    SharedPreferencesUtil.setParam(getContext(), "username", name);
                    SharedPreferencesUtil.setParam(getContext(), "password", id);

                    OkGo.post(MyUrl.RecruitExamActivityUrl)
                            .tag(this)
                            .params("username", name)
                            .params("password", id)

                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        // Any exception in this block shows the login-failed
                                        // toast, for example a reply that does not parse or that
                                        // parses to null.
                                        data = gson.fromJson(s, jikao.class);

                                        // With no data the error path runs and the error is shown
                                        // as text; a null error prints as "null".
                                        if (data.getData() == null) {
                                            ToastUtil.showShort(getContext(), data.getError()+"");
                                            return;
                                        } else {

                                            //登录成功--保存token
                                            SharedPreferencesUtil.setParam(getContext(), "token", response.headers().get("x-auth-token"));
                                            SharedPreferencesUtil.setParam(getContext(), "studentid", data.getData().toString());

                                            // Chained inside the first success so the token is
                                            // saved before it is read back. Inside this anonymous
                                            // callback, this is the callback, not the activity, so
                                            // that object becomes the request's tag.
                                            OkGo.get(MyUrl.monitorStatus)
                                                    .tag(this)
                                                    .headers("x-auth-token", SharedPreferencesUtil.getParam(getContext(), "token", "").toString())
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(String s, Call call, Response response) {
                                                            try {
                                                                JSONObject json = JSONObject.parseObject(s);
                                                                // A missing data object or a missing flag throws
                                                                // here, and the catch shows the status-failure toast
                                                                // instead of opening a screen.
                                                                boolean promi = json.getJSONObject("data").getBoolean("promise");

                                                                boolean open = json.getJSONObject("data").getBoolean("openMonitor");

                                                                SharedPreferencesUtil.setParam(getContext(), "promise",promi);
                                                                SharedPreferencesUtil.setParam(getContext(), "openMonitor",open);


                                                                // promise false opens Yd_Commitment, and true opens
                                                                // Yd_EntranceExamination.
                                                                if(!promi) {
                                                                    openActivity(Yd_Commitment.class);
                                                                }
                                                                else {
                                                                    openActivity(Yd_EntranceExamination.class);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                ToastUtil.showShort(getContext(), "获取状态失败");
                                                            }

                                                        }

                                                        @Override
                                                        public void onBefore(BaseRequest request) {
                                                            super.onBefore(request);
                                                        }

                                                        @Override
                                                        public void onAfter(String s, Exception e) {
                                                            super.onAfter(s, e);

                                                        }
                                                    });

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.showShort(getContext(), "登录失败");
                                    }

                                }

                                @Override
                                public void onBefore(BaseRequest request) {
                                    super.onBefore(request);
                                    // Created here because onBefore runs before the request;
                                    // onAfter below dismisses it when the request ends.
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


                break;
        }

    }

    /**
     * Returns the base class decision unchanged.
     */
    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    /**
     * Fragments shown from this activity slide horizontally.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
