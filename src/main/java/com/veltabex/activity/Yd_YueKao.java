/*
 * Shows the student's current exam plan and its booked courses, lets the student cancel one
 * booking, and opens Yd_AboutExamine to book more. indata sends the authorised plan request, and
 * its onSuccess takes one of three paths. Either it shows a notice that finishes the activity, or
 * it fills the plan panel, or it fills the course list and sets up row taps. A row tap asks for
 * confirmation, sends a DELETE for that booking and removes the row when the call succeeds. The
 * fields data, list and mAdapter are shared by the load, the cancel callbacks and onClick. A
 * RESULT_OK return for request code 1 from the booking screen reruns indata.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.Yd_YueKaoAdapter;
import com.veltabex.bean.yuekaolist;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.StringNullUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_YueKao extends BaseActivity implements View.OnClickListener {

    /**
     * Created only when a load returns a non-empty course list. The cancel success callback calls
     * notifyDataSetChanged on it after removing a row.
     */
    private Yd_YueKaoAdapter mAdapter;

    /**
     * Starts empty and is replaced by the response's own list object. The adapter, row taps,
     * removals and onClick all use that same object.
     */
    private List<yuekaolist.DataBean.SpevListBean> list = new ArrayList<yuekaolist.DataBean.SpevListBean>();
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_yk_ll_rl_tv1;
    private TextView yd_yk_ll_rl1_tv1;
    private TextView yd_yk_ll_rl1_tv2;
    private TextView yd_yk_ll_rl1_tv3;
    /**
     * Left package-private so the generated binder can assign it. It is filled by ButterKnife.bind
     * in onCreate, not by initViews.
     */
    LinearLayout ydYkLlRl;
    private TextView yd_yk_ll_rl1_tv13;
    private TextView yd_yk_ll_rl1_tv23;


    /**
     * Last parsed plan response. onClick reads the plan name from it, so booking assumes that a
     * load has already stored a response with non-null data.
     */
    private yuekaolist data;
    /**
     * Loading dialog, built in onBefore and dismissed in onAfter of the plan request.
     */
    private MaterialDialog dialog;
    private ListView yd_yk_listview;
    /**
     * Replaced by a new formatter on each getDateToString call.
     */
    private SimpleDateFormat sf = null;
    /**
     * Holds only the most recent cancel progress dialog, so onAfter can dismiss it.
     */
    private MaterialDialog requestcancelExamDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_yuekao);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_yk_ll_rl_tv1 = (TextView) findViewById(R.id.yd_yk_ll_rl_tv1);
        yd_yk_ll_rl1_tv1 = (TextView) findViewById(R.id.yd_yk_ll_rl1_tv1);
        yd_yk_ll_rl1_tv2 = (TextView) findViewById(R.id.yd_yk_ll_rl1_tv2);
        yd_yk_ll_rl1_tv3 = (TextView) findViewById(R.id.yd_yk_ll_rl1_tv3);
        yd_yk_ll_rl1_tv13 = (TextView) findViewById(R.id.yd_yk_ll_rl1_tv13);
        yd_yk_ll_rl1_tv23 = (TextView) findViewById(R.id.yd_yk_ll_rl1_tv23);
        yd_yk_listview = (ListView) findViewById(R.id.yd_yk_listview);
    }

    @Override
    protected void initData() {
        // The title text comes from a constant in MyData. The load starts after the title is set.
        head_tv.setText(MyData.Yd_YueKao_Head_tv);
        indata();
    }

    /**
     * Loads the plan with a GET carrying the stored auth token. It is called once from initData
     * and again after a successful return from the booking screen.
     */
    private void indata() {

        // Concatenating with "" turns a null token into the text "null", so a header is always
        // sent.
        OkGo.get(MyUrl.stuPrepareExams)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Any exception from here on, including a parse failure or null data,
                            // is printed and reported in a dialog by the catch below. The loading
                            // dialog is still closed by onAfter.
                            data = gson.fromJson(s, yuekaolist.class);
                            Log.e("Geeouo_yuekao", "onSuccess: " + s);
                            // Missing data and a missing plan id get the same notice. Only a
                            // present plan id leads on to the panel and the list.
                            if (data.getData() == null) {
                                // Error and message appear on two lines. Each is concatenated with
                                // "" before isNullShow, so a null value has already become "null"
                                // when it is checked. Tapping confirm and dismissing the dialog
                                // both finish the activity.
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(StringNullUtils.isNullShow("" + data.getError()) + "\n" + StringNullUtils.isNullShow("" + data.getMessage()))
                                        .positiveText("确定")
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                Yd_YueKao.this.finish();
                                            }
                                        })
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                finish();
                                            }
                                        })
                                        .show();
                            } else if (data.getData().getConcreteExamPlanId() == null) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(StringNullUtils.isNullShow("" + data.getError()) + "\n" + StringNullUtils.isNullShow("" + data.getMessage()))
                                        .positiveText("确定")
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                Yd_YueKao.this.finish();
                                            }
                                        })
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                Yd_YueKao.this.finish();
                                            }
                                        })
                                        .show();
                            } else {
                                // The plan panel is made visible only on this branch, after a plan
                                // id is known.
                                ydYkLlRl.setVisibility(View.VISIBLE);
                                yd_yk_ll_rl_tv1.setText(data.getData().getConcreteExamPlanName());
                                // Each timestamp goes through getDateToString, so a value of 0
                                // shows as empty text.
                                yd_yk_ll_rl1_tv1.setText(getDateToString(data.getData().getPrepareStartTime()));
                                yd_yk_ll_rl1_tv2.setText(getDateToString(data.getData().getPrepareEndTime()));

                                yd_yk_ll_rl1_tv13.setText(getDateToString(data.getData().getExamStartTime()));
                                yd_yk_ll_rl1_tv23.setText(getDateToString(data.getData().getExamEndTime()));

                                // A null or empty course list leads to the notice below instead.
                                // In that case list and mAdapter keep what they held before.
                                if (data.getData().getSpevList() != null && data.getData().getSpevList().size() > 0) {
                                    list = data.getData().getSpevList();
                                    mAdapter = new Yd_YueKaoAdapter(getContext(), list);
                                    mAdapter.notifyDataSetChanged();
                                    yd_yk_listview.setAdapter(mAdapter);
                                    yd_yk_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                            // The row object is taken at tap time so that the
                                            // DELETE and the later removal use the same instance.
                                            final yuekaolist.DataBean.SpevListBean item = list.get(position);
                                            // The negative button only closes the dialog. No
                                            // request is sent.
                                            new MaterialDialog.Builder(getContext())
                                                    .content("取消约考")
                                                    .positiveText("确定")
                                                    .negativeText("取消")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            // The row is captured when it is tapped. The
                                                            // URL is the base path followed by the id, for
                                                            // example base path + "42".
                                                            OkGo.delete(MyUrl.stuPrepareExam1 + item.getStudentExamId())
                                                                    .tag(this)
                                                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onBefore(BaseRequest request) {
                                                                            super.onBefore(request);
                                                                            // A progress dialog is shown while the DELETE runs.
                                                                            // It is stored in the field so that onAfter can
                                                                            // close it.
                                                                            MaterialDialog.Builder builder = new MaterialDialog
                                                                                    .Builder(getContext())
                                                                                    .content("正在请求...")
                                                                                    .progressIndeterminateStyle(false)
                                                                                    .progress(true, 0)
                                                                                    .canceledOnTouchOutside(false);
                                                                            requestcancelExamDialog = builder.build();
                                                                            requestcancelExamDialog.show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s, Call call, Response response) {
                                                                            new MaterialDialog.Builder(getContext())
                                                                                    .title("提示")
                                                                                    .content("取消约考成功")
                                                                                    .positiveText("确定")
                                                                                    .show();
                                                                            // Removes the captured row from the shared list,
                                                                            // then tells the adapter to redraw without it.
                                                                            list.remove(item);
                                                                            mAdapter.notifyDataSetChanged();
                                                                        }

                                                                        @Override
                                                                        public void onAfter(String s, Exception e) {
                                                                            super.onAfter(s, e);
                                                                            // Guards against the field never having been set,
                                                                            // since it is assigned only in onBefore.
                                                                            if (requestcancelExamDialog != null) {
                                                                                requestcancelExamDialog.dismiss();
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .show();

                                        }
                                    });
                                } else {
                                    // On this branch the activity stays open with the plan panel
                                    // filled but no rows listed.
                                    new MaterialDialog.Builder(Yd_YueKao.this)
                                            .title("提示")
                                            .content("您还尚未预约考试！")
                                            .positiveText("知道了")
                                            .show();
                                }
                            }

                        } catch (Exception e) {
                            // The stack trace is printed and a generic load failure notice is
                            // shown. The activity stays open.
                            e.printStackTrace();
                            new MaterialDialog.Builder(Yd_YueKao.this)
                                    .title("提示")
                                    .content("加载失败")
                                    .positiveText("确定")
                                    .show();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        // The dialog can't be cancelled by touch or back, so the screen stays
                        // blocked until onAfter dismisses it.
                        MaterialDialog.Builder builder = new MaterialDialog
                                .Builder(getContext())
                                .content("正在加载")
                                .progress(true, 0)
                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Treats time as milliseconds since the epoch and formats it in the default time zone as a
     * four-digit year, a two-digit month and a two-digit day, each followed by its Chinese unit
     * character. A value of 0 returns empty text instead.
     */
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        }
        if (time == 0l) {
            return "";
        }
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    @Override
    protected void addListener() {
        // Only the back image and the booking text get click handling. List rows get theirs in
        // indata.
        retuer_img.setOnClickListener(this);
        yd_yk_ll_rl1_tv3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img: {
                finish();
                break;
            }
            case R.id.yd_yk_ll_rl1_tv3: {//预约考试
                // Course names of the currently booked rows are collected in list order and passed
                // with the plan name. If no load has filled list, the booking screen receives an
                // empty list.
                ArrayList<String> courseList = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    String s = list.get(i).getCourseName();
                    courseList.add(s);
                }
                Intent intent = new Intent(this, Yd_AboutExamine.class);
                intent.putExtra("planname", data.getData().getConcreteExamPlanName());
                intent.putStringArrayListExtra("courseList", (ArrayList<String>) courseList);
                // Request code 1 matches the check in onActivityResult, which reloads the plan.
                startActivityForResult(intent, 1);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate sets ydYkLlRl, which the load's success path needs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code or result leaves the screen unchanged. A match repeats the whole load,
        // including its loading dialog.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            indata();
        }
    }
}
