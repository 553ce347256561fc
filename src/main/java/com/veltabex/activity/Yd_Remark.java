/*
 * Shows a list of remarks in two chained requests. initData sets the title and sends a GET to
 * MyUrl.checkStudentState with the saved auth token. Its onBefore opens an indeterminate loading
 * dialog. Its onSuccess parses the body into biyesheji and calls indata. indata sends a second GET
 * to MyUrl.viewAssignment, keyed by the selectTopicId from the first response. Its success parses
 * the body into pingyu and binds the commits list to the ListView through Yd_RemarkAdapter.
 * Whichever branch ends the chain cancels the shared dialog field. Tapping the back image finishes
 * the screen.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.adapter.Yd_RemarkAdapter;
import com.veltabex.bean.biyesheji;
import com.veltabex.bean.pingyu;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 批语
 */

public class Yd_Remark extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private ListView yd_r_listview;

    /**
     * Shared by both requests: created in the first request's onBefore and cancelled by whichever
     * callback ends the chain, so it is null until the first request starts.
     */
    private MaterialDialog requestAssignRemarkDialog;//请求加载中对话框
    private Yd_RemarkAdapter mAdapter;

    /**
     * Parsed body of the second request; only its commits list is used.
     */
    private pingyu data1;
    /**
     * Parsed body of the first request; indata reads getData().getSelectTopicId() from it, so it
     * must be set before indata runs.
     */
    private biyesheji data;

    /**
     * Starts empty and is replaced by the parsed commits list on each successful second request.
     */
    private List<pingyu.DataBean.CommitsBean> commits = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_remark);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_r_listview = (ListView) findViewById(R.id.yd_r_listview);
    }

    @Override
    protected void initData() {
        // Sets the title, then starts the request chain; indata is only reached from this
        // request's onSuccess.
        head_tv.setText(MyData.Yd_Remark_Head_tv);
        ((GetRequest) OkGo.get(MyUrl.checkStudentState)//
                .tag(this)//
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")//
                .params("param1", "paramValue1"))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // If parsing or indata() throws, the exception is printed, the loading
                            // dialog is closed and the second request is never sent.
                            data = gson.fromJson(s, biyesheji.class);
                            indata();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (requestAssignRemarkDialog != null) {
                                requestAssignRemarkDialog.cancel();
                            }
                        }
                    }

                    // Only the first request can fail before indata, so this cancels the dialog;
                    // without it the dialog would stay open, because no second request and no
                    // later onAfter would follow.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (requestAssignRemarkDialog != null) {
                            requestAssignRemarkDialog.cancel();
                        }
                    }

                    //请求之前调用的方法
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The loading dialog opens before the first request and is closed by the
                        // second request's onAfter, or here if the first request fails.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .progress(true, 0)
                                .progressIndeterminateStyle(false)
                                .content("加载中...")
                                .canceledOnTouchOutside(false);
                        // The built dialog is kept in the field so the later callbacks can cancel
                        // it.
                        requestAssignRemarkDialog = builder.build();
                        requestAssignRemarkDialog.show();
                    }

                });
    }

    /**
     * Must only run once data holds a parsed first response. It is called inside onSuccess's try
     * block, so a null data section throws into that catch, which also closes the dialog.
     */
    private void indata() {
        ((GetRequest) OkGo.get(MyUrl.viewAssignment)//
                .tag(this)//
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")//
                .params("selectTopicId", data.getData().getSelectTopicId()))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            // Parsing, reading getData().getCommits() and building the adapter
                            // share one try; a failure at any step leaves the ListView unchanged.
                            data1 = gson.fromJson(s, pingyu.class);
                            commits = data1.getData().getCommits();
                            // A new adapter is created around the fresh list on each success
                            // rather than updating the old one.
                            mAdapter = new Yd_RemarkAdapter(getContext(), commits);
                            yd_r_listview.setAdapter(mAdapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Cancels the dialog after the second request's success or failure, so the
                        // dialog does not stay open once the chain has finished.
                        super.onAfter(s, e);
                        if (requestAssignRemarkDialog != null) {
                            requestAssignRemarkDialog.cancel();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
