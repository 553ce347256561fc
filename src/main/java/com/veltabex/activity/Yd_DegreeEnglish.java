/*
 * Shows the signed-in user's degree English registration records in a list, and lets the user go
 * on to an apply screen when the server reports that sign-up is open. A GET request carries the
 * stored token. Its JSON reply fills the adapter and sets the schedule id, the sign-up flag and
 * any server error. onClick later reads those three values to choose between opening the apply
 * screen and showing a message. A broadcast with action refreshDegEngList re-runs the load; its
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.veltabex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.adapter.Yd_DegreeEnglishAdapter;
import com.veltabex.bean.Y_degeng;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_DegreeEnglish extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key under which onClick passes the schedule id to Yd_DegreeEnglishApply.
     */
    public static final String DegEnglishScheduleId = "degEnglishScheduleId";
    /**
     * These five fields are package-private, not private, because the ViewBinder in the same
     * package assigns them directly; they are null before bind and after unbind.
     */
    ImageView retuerImg;
    TextView headTv;
    TextView headTv1;
    ListView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private MaterialDialog queryDialog; // 弹出的加载窗口
    private Yd_DegreeEnglishAdapter mAdapter;
    private List<Y_degeng.DataBean.SdervListBean> dataBean;
    private String degEnglishScheduleId;//学位英语考试计划
    private boolean isSignUpEnable = false;//学位英语是否可报名true可以报名
    /**
     * Holds the last parsed reply and is replaced on each successful response.
     */
    private Y_degeng degengregs;
    /**
     * Holds the server error from a reply; onClick shows its toString() as a message. It is reset
     * to null when a reply has data and no error. It keeps its earlier value when a reply has
     * neither data nor error.
     */
    private Object object;
    /**
     * Created together with the activity, so onCreate registers the same instance that onDestroy
     * unregisters.
     */
    private DegEngBroadcastReceiver refreshDegEngListReceiver = new DegEngBroadcastReceiver();

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_degreeenglish);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The pull-to-refresh gesture is turned off; reloads go through initData instead, as the
        // broadcast receiver does.
        refreshLayout.setEnabled(false);
        dataBean = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the two header texts below are set before any reply
        // arrives.
        intdata();
        headTv.setText(MyData.Yd_DegreeEnglish_Head_tv);
        headTv1.setText(MyData.Yd_DegreeEnglish_Head_tv1);
    }

    private void intdata() {
        // Loads only for user mode "1" with a non-empty token. Otherwise no request is made, no
        // dialog appears and the list stays empty.
        if ("1".equals(mPreferences.getUserMode())) {
            // The token goes out in the x-auth-token header. The request is tagged with this
            // activity, the handle OkGo uses to cancel requests by tag.
            if (!(mPreferences.getxauthtoken().isEmpty())) {
                ((GetRequest) OkGo.get(MyUrl.degengregs)
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .params("param1", "paramValue1"))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String result, Call call, Response response) {
                                // Any exception while parsing or reading the reply, such as a null
                                // list, is caught and only printed. No dialog appears, and fields
                                // set before the exception keep their new values.
                                try {
                                    degengregs = BaseActivity.gson.fromJson(result, Y_degeng.class);
                                    if (degengregs.getData() != null) {
                                        degEnglishScheduleId = degengregs.getData().getDegEnglishScheduleId();
                                        isSignUpEnable = degengregs.getData().isSignUpEnable();
                                        if (degengregs.getData().getSdervList().size() > 0) {
                                            // A new adapter is built on each load, so a reload
                                            // triggered by the broadcast replaces the list rather
                                            // than appending to it.
                                            mAdapter = new Yd_DegreeEnglishAdapter(getContext(), degengregs.getData().getSdervList());
                                            recyclerView.setAdapter(mAdapter);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            // An empty list only shows an information dialog. The
                                            // activity stays open, so the sign-up header can still
                                            // be tapped.
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content("暂无学位英语报考记录")
                                                    .positiveText("知道了")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {

                                                        }
                                                    })
                                                    .show();

                                        }
                                        // The error is kept even when data is present, so onClick
                                        // can show it when sign-up is closed.
                                        if (degengregs.getError() != null) {
                                            object = degengregs.getError();
                                        } else {
                                            object = null;
                                        }
                                    } else {
                                        // Without data there is nothing to show, so pressing the
                                        // button or any other dismissal of the dialog finishes the
                                        // activity.
                                        if (degengregs.getError() != null) {
                                            object = degengregs.getError();
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content(object.toString())
                                                    .positiveText("确定")
                                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            Yd_DegreeEnglish.this.finish();
                                                        }
                                                    })
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            Yd_DegreeEnglish.this.finish();

                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            // With neither data nor error, a fixed retry-later
                                            // message is shown and the activity closes the same
                                            // way.
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content("暂无你的信息，请稍后再试")
                                                    .positiveText("确定")
                                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            Yd_DegreeEnglish.this.finish();
                                                        }
                                                    })
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            Yd_DegreeEnglish.this.finish();

                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                // Indeterminate progress dialog shown while the request runs.
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在加载...")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                                // Any earlier loading dialog is dismissed first. A reload started
                                // while one is showing then leaves only one loading dialog on
                                // screen.
                                if (queryDialog != null) {
                                    queryDialog.dismiss();
                                }
                                queryDialog = builder.build();
                                queryDialog.show();
                            }

                            @Override
                            public void onAfter(String s, Exception e) {
                                // onAfter runs after both success and failure, so the loading
                                // dialog closes either way.
                                super.onAfter(s, e);
                                if (queryDialog != null) {
                                    queryDialog.dismiss();
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void addListener() {
        // Only the back image and the second header text react to clicks.
        retuerImg.setOnClickListener(this);
        headTv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            // The second header text acts as the sign-up action.
            case R.id.head_tv1:
                // The apply screen opens only when sign-up is open and a non-empty schedule id
                // arrived. The return then skips the fallback dialogs below.
                if (isSignUpEnable) {
                    if (degEnglishScheduleId != null && degEnglishScheduleId.length() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(Yd_DegreeEnglish.this, Yd_DegreeEnglishApply.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(DegEnglishScheduleId, degEnglishScheduleId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        return;
                    }
                }
                // Fallback when the apply screen did not open. If sign-up is closed and an error
                // is stored, that error is shown; every other case gets the generic message. For
                // example, with isSignUpEnable true and id "", the length check above fails; then
                // !isSignUpEnable is false, so the generic dialog appears.
                if (!isSignUpEnable && object != null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content(object.toString())
                            .positiveText("确定")
                            .show();
                } else {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("报名异常请稍后再试")
                            .positiveText("确定")
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate lets a refresh broadcast reload the list while the
        // activity is alive.
        BroadcastReceiverAcceptor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(refreshDegEngListReceiver);
    }

    private void BroadcastReceiverAcceptor() {
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action string triggers a reload.
        filter.addAction("refreshDegEngList");
        registerReceiver(refreshDegEngListReceiver, filter);
    }

    // 自定义广播接受者
    public class DegEngBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-runs initData, which issues a new request, rebuilds the adapter from the reply
            // and sets the header texts again.
            initData();
        }
    }
}
