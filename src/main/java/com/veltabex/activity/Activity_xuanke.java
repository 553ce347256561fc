/*
 * Shows a course-selection screen by sending two authenticated GET requests, one for a plan
 * overview and one for a list of courses, and filling the views with the results. Each request
 * shows a modal progress dialog while it runs and hides it when it ends; parse failures are caught
 * and only printed. The overview result is kept in over, which the click on ydCfSvRlTv1 reads to
 * open the plan screen. A broadcast with action refreshChoosedSubject reloads the course list, and
 * the receiver registered in onCreate is removed in onDestroy.
 */
package com.veltabex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.Yd_CourseFragmentAdapter;
import com.veltabex.bean.Course;
import com.veltabex.bean.Over;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.homework.StringUtil;
import com.veltabex.view.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//选课
public class Activity_xuanke extends BaseActivity implements View.OnClickListener {
    /**
     * The view fields are package-visible rather than private, so Activity_xuanke$$ViewBinder in
     * the same package can assign them in bind and clear them in unbind.
     */
    LinearLayout buttonRe;
    private List<Course.DataBean> dataBeen = new ArrayList<>();
    TextView text1;
    TextView text7;
    /**
     * Found in initViews by the same id the binder uses for ydCfSvRlListview1, so both fields
     * refer to one view; the course adapter is set through this one.
     */
    private ListView yd_cf_sv_rl_listview1;
    private Yd_CourseFragmentAdapter mAdapter1;
    private Course data;

    private MaterialDialog overDialog;
    private MaterialDialog requestListDialog;
    private Over over;
    /**
     * Replaced by a new formatter on each getDateToString call that formats a non-zero time.
     */
    private SimpleDateFormat sf = null;
    TextView text6;
    TextView textView23;
    private RefreshChoosedSubjectsBroadcast receiver;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_coursefragment);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        yd_cf_sv_rl_listview1 = (ListView) this
                .findViewById(R.id.yd_cf_sv_rl_listview1);


    }

    @Override
    protected void initData() {
        // Starts both requests; their callbacks run independently, so the overview and the course
        // list may arrive in either order.
        initdata1();
        initdata();
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Only these three views get this activity as their click listener; onClick branches on
        // the view id.
        retuerImg.setOnClickListener(this);
        ydCfSvRlTv1.setOnClickListener(this);
        textView23.setOnClickListener(this);
    }


    private void initdata1() {
        // Sends the token from mPreferences in the x-auth-token header; appending an empty string
        // turns a null token into the text null instead of throwing.
        OkGo.get(MyUrl.overview)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("xuankedata", "onSuccess: " + s);
                        try {
                            // over is assigned before its fields are read. If getData() is null,
                            // the exception is caught below, the views keep their old text, and
                            // onClick still sees the null data and does nothing.
                            over = gson.fromJson(s, Over.class);
                            text1.setText(over.getData().getCourseChoicePlanName());
                            if (over.getData().getEduLevelName() == null || "".equals(over.getData().getEduLevelName())) {
                                // A null or empty education level name is shown as 无 (none) rather
                                // than left blank.
                                text7.setText("无");
                            } else {
                                text7.setText(over.getData().getEduLevelName());
                            }
                            // The end time is a millisecond value passed through getDateToString,
                            // so 0 shows as an empty string.
                            text6.setText(getDateToString(over.getData().getCourseChoicePlanEndTime()));
                            textView23.setText(over.getData().getCourseChoicePlanName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .progress(true, 0).progressIndeterminateStyle(false)
                                .content("加载中...").canceledOnTouchOutside(false);
                        overDialog = builder.build();
                        overDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Hides the progress dialog once the request has ended, whether or not
                        // onSuccess managed to parse the body.
                        if (overDialog != null) overDialog.dismiss();
                    }
                });
    }

    /**
     * Formats an epoch-millisecond time in the pattern yyyy年MM月dd日, using the device's default
     * time zone. 0 is treated as no time and returns an empty string.
     */
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        } else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            return sf.format(d);
        }
    }

    private void initdata() {
        OkGo.get(MyUrl.courses)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // data is null when, for instance, Gson is given an empty body, and
                            // then the dialog below is shown instead of a list.
                            data = gson.fromJson(s, Course.class);
                            if (data != null && !data.equals("")) {

                                dataBeen = data.getData();
                                // Each load builds a new adapter over the freshly parsed list, so
                                // a refresh broadcast replaces the whole list shown rather than
                                // merging into it.
                                mAdapter1 = new Yd_CourseFragmentAdapter(
                                        getContext(), dataBeen, mPreferences);
                                mAdapter1.notifyDataSetChanged();
                                yd_cf_sv_rl_listview1.setAdapter(mAdapter1);
                            } else {
                                // The positive button and any other dismissal both finish the
                                // activity, so the user cannot stay on this screen without a
                                // course list.
                                new MaterialDialog.Builder(getContext())
                                        .title("提示").content("暂时不能选课！")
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
                                        }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载...").canceledOnTouchOutside(false).progress(true, 0)
                                .progressIndeterminateStyle(false);
                        // A refresh broadcast can start this request again while an earlier dialog
                        // is still showing, so that dialog is dismissed before the field is
                        // overwritten with the new one.
                        if (requestListDialog != null) {
                            requestListDialog.dismiss();
                        }
                        requestListDialog = builder.build();
                        requestListDialog.show();

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (requestListDialog != null) {
                            requestListDialog.dismiss();
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;

            // Clicks on textView23 are received but do nothing.
            case R.id.textView23:
                break;
            case R.id.yd_cf_sv_rl_tv1:
                // A non-empty plan id opens Yd_CurriculaVariable2 with the id under extra "id".
                // Otherwise the user is told selection time has not come, and the screen closes.
                // Nothing happens while the overview has not been loaded.
                if (over == null || over.getData() == null) {
                    break;
                }
                if (!StringUtil.isNullOrEmpty(over.getData().getCourseChoicePlanId())) {
                    Intent intent = new Intent(getContext(), Yd_CurriculaVariable2.class);
                    intent.putExtra("id", over.getData().getCourseChoicePlanId());
                    startActivity(intent);
                } else {
                    new MaterialDialog.Builder(getContext())
                            .title("提示").content("尚未到选课时间！")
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
                            }).show();
                }
                break;
        }
    }
    ImageView retuerImg;
    TextView headTv;
    TextView headTv1;
    RelativeLayout title;
    ImageView ydCfSvRlImg;
    TextView text;

    RelativeLayout re1;
    TextView text3;

    RelativeLayout re2;
    TextView text5;


    RelativeLayout re3;

    LinearLayout ydCfSvRlImg1;
    TextView ydCfSvRlTv;
    TextView ydCfSvRlTv1;
    MyListView ydCfSvRlListview1;
    ScrollView ydCfSv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so course reloads triggered by the
        // refreshChoosedSubject action happen only while the activity exists.
        IntentFilter filter = new IntentFilter("refreshChoosedSubject");
        receiver = new Activity_xuanke.RefreshChoosedSubjectsBroadcast();
        registerReceiver(receiver, filter);
    }

    /**
     * Reacts to each refreshChoosedSubject broadcast by reloading only the course list; the
     * overview shown at the top is not requested again.
     */
    class RefreshChoosedSubjectsBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            initdata();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call, the registration from onCreate would outlive the activity and Android
        // would report the receiver as leaked.
        unregisterReceiver(receiver);
    }
}
