/*
 * Lists the student's course exemption applications and lets them start a new one. indata fetches
 * the list under a modal progress dialog shown in onBefore and dismissed in onAfter. A non-empty
 * result fills the list, and tapping a row opens Yd_wacontent with that row's task instance id;
 * otherwise a toast appears, or, when the server sent an error, a dialog that closes the screen.
 * The header's second text first asks the server whether applying is allowed and, if so, starts
 * Yd_WaiverCourseMessage for a result. A RESULT_OK return with request code 1 reloads the list
 * through indata.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.Yd_WaiverCourseAdapter;
import com.veltabex.bean.jikao;
import com.veltabex.bean.miankaolist;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_WaiverCourse extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView head_tv1;
    private ListView yd_wc_listviwe;
    /**
     * Last parsed list response; replaced on each indata call.
     */
    private miankaolist data;
    /**
     * Last parsed response of the apply-allowed check made from onClick.
     */
    private jikao data1;
    private Yd_WaiverCourseAdapter mAdapter;
    /**
     * Progress dialog built anew in each onBefore; onAfter dismisses whichever instance this field
     * holds, after a null check.
     */
    private MaterialDialog dialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_waivercourse);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
        yd_wc_listviwe = (ListView) findViewById(R.id.yd_wc_listviwe);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_WaiverCourse_Head_tv);
        head_tv1.setText(MyData.Yd_WaiverCourse_Head_tv1);
        // The same method is reused by onActivityResult, so the list reloads after a new
        // application is submitted.
        indata();
    }

    private void indata() {
        OkGo.get(MyUrl.stuNonExams).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, miankaolist.class);
                            if (data != null) {
                                if (data.getData() != null && !data.getData().equals("null")) {
                                    // Stored in the field so the item click listener reads the
                                    // same list the adapter shows; the clicked position indexes
                                    // straight into it.
                                    list = data.getData();
                                    mAdapter = new Yd_WaiverCourseAdapter(getContext(), list);
                                    yd_wc_listviwe.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();

                                    // Set on each successful load; a new listener replaces the
                                    // previous one on the ListView.
                                    yd_wc_listviwe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent(Yd_WaiverCourse.this, Yd_wacontent.class);
                                            intent.putExtra("id", list.get(position).getTaskInstanceId());
                                            startActivity(intent);


                                        }
                                    });
                                } else {
                                    // No data and no error means the user simply has no
                                    // applications yet, so only a toast points to the top-right
                                    // apply button; an error string instead opens a dialog that
                                    // closes the screen.
                                    if (data.getError() == null) {
                                        ToastUtil.showShort(Yd_WaiverCourse.this, "还没有申请免考课程，请点右上角“申请免考”");
                                    } else {
                                        new MaterialDialog.Builder(getContext())
                                                .title("提示")
                                                .content("" + data.getError())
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
                                                })
                                                .show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse or UI exceptions are only logged; the progress dialog is still
                            // dismissed by onAfter.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Indeterminate and not cancelable by touch or back, so the user cannot
                        // interact with the screen while the list request is in flight.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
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
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Starts empty, so the field is not null before the first response arrives; as a field
     * initializer it runs at construction even though it is declared below indata.
     */
    private List<miankaolist.DataBean> list = new ArrayList<>();

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        head_tv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.head_tv1:
                // Only the exact data string "true" opens the application form; request code 1
                // here matches the check in onActivityResult.
                OkGo.get(MyUrl.applyAllow).tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // Logs the raw response body under the tag errorMessage on
                                    // every success, not only on errors.
                                    Log.e("errorMessage", "onSuccess: " + s);
                                    data1 = gson.fromJson(s, jikao.class);
                                    // A null data value shows nothing; any value other than "true"
                                    // shows the server's error if one was sent, otherwise a fixed
                                    // message that it is outside the application period.
                                    if (data1.getData() != null) {
                                        if (data1.getData().equals("true")) {
                                            Intent intent = new Intent(Yd_WaiverCourse.this, Yd_WaiverCourseMessage.class);
                                            startActivityForResult(intent, 1);
                                        } else {
                                            if (data1.getError() == null) {
                                                new MaterialDialog.Builder(getContext())
                                                        .title("提示")
                                                        .content("不在申请时间，不可申请")
                                                        .positiveText("确定").show();
                                            } else {
                                                new MaterialDialog.Builder(getContext())
                                                        .title("提示")
                                                        .content("" + data1.getError())
                                                        .positiveText("确定").show();
                                            }


                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list, so a cancelled form leaves the
        // current list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            indata();
        }
    }
}
