/*
 * Shows the degree-application step of the student's graduation design state, and handles applying
 * for the degree and changing the paper. getData fetches the student state into data, then fills
 * the notice and sets which options are visible. A click on opt1 uses the selectTopicId from that
 * state to fetch the answer record into data1. If the student has not applied, it asks for
 * confirmation and sends the application, and it reloads the state after a 201 reply. A click on
 * opt2 opens the paper-change screen, and an OK result from that screen asks the host activity to
 * refresh its steps.
 */
package com.veltabex.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.Yd_ChangeThePaper;
import com.veltabex.activity.Yd_GraduationDesignGuidance;
import com.veltabex.bean.biyesheji;
import com.veltabex.bean.xuewei;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_BachelorFragment extends BaseFragment {


    /**
     * Student state from the last getData response. The opt1 requests read selectTopicId from it,
     * so a response must have been parsed first.
     */
    private biyesheji data;
    /**
     * Answer record from viewAnswer. Its isIsAttendAnswer flag decides whether the confirmation
     * dialog appears.
     */
    private xuewei data1;
    private View viewRoot;
    /**
     * Loading dialog, opened in onBefore and closed in onAfter of getData's request only. The opt1
     * requests show no progress.
     */
    private ProgressDialog progress;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        viewRoot=inflater.inflate(R.layout.yd_bachelor,viewGroup,false);
        // Fills the view fields below, which getData's callback and setListener read.
        ButterKnife.bind(this,viewRoot);
        return viewRoot;
    }
    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    /**
     * Package-private so the generated ViewBinder can assign them. They are null before binding
     * and after unbind.
     */
    ScrollView rootLayout;
    TextView notice;
    TextView stepTip;
    TextView opt1;
    TextView opt2;
    /**
     * Reloads the whole step from the server. It is called at start and again after a successful
     * degree application, and each call replaces data and rebuilds the notice.
     */
    public void getData()
    {
        OkGo.get(MyUrl.checkStudentState)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Made visible before parsing, so the layout stays shown even when parsing
                        // fails.
                        rootLayout.setVisibility(View.VISIBLE);
                        try {

                            data=gson.fromJson(s,biyesheji.class);
                            // the fourth step is the degree application
                            stepTip.setText(data.getData().getSteps().get(3).getTip());
                            // Appends each non-null answer tip in a fixed order, with no
                            // separator. For instance, with only the answer tip X and the
                            // change-title tip Y set, the notice reads XY.
                            StringBuilder notice1=new StringBuilder();

                            if(data.getData().getAnswerTip() !=null)
                            {
                                notice1.append(data.getData().getAnswerTip().toString());
                            }
                            if(null!=data.getData().getStepAnswerTip())
                            {
                                notice1.append(data.getData().getStepAnswerTip().toString());
                            }
                            if (data.getData().getStepAnswerOptTip() != null) {
                                notice1.append(data.getData().getStepAnswerOptTip().toString());
                            }
                            if (data.getData().getChangeTitleTip() != null) {
                                notice1.append(data.getData().getChangeTitleTip().toString());
                            }

                            notice.setText(notice1);
                            // opt1 follows the answer-option flag and opt2 follows the
                            // change-title flag. GONE removes a hidden option from the layout.
                            if (data.getData().isStepAnswerOpt()) {
                                opt1.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                opt1.setVisibility(View.GONE);
                            }
                            if (data.getData().isChangeTitleOpt()) {
                                opt2.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                opt2.setVisibility(View.GONE);
                            }
                        }catch (Exception e)
                        {
                            // A parse failure or a missing step at index 3 lands here with a short
                            // toast. Earlier view updates stay in place.
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "加载失败");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        progress = new ProgressDialog(getContext());
                        progress.setMessage("正在加载...");
                        progress.show();
                    }

                    @Override
                    public void onAfter( String s,  Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and failure, so the dialog is always
                        // closed.
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }

                    }
                });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The fragment itself listens to both options, and onClickEvent switches on the view id.
        opt1.setOnClickListener(this);
        opt2.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.opt1:

                // Each click starts a fresh viewAnswer request. data must already hold the parsed
                // state, because the topic id is read from it when the request is built.
                OkGo.get(MyUrl.viewAnswer)
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .params("selectTopicId", data.getData().getSelectTopicId())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {


                                try {

                                    // A response that parses to null, such as an empty body, ends
                                    // the click silently.
                                    data1 = gson.fromJson(s, xuewei.class);
                                    if (data1 == null) {
                                        return;
                                    }
                                    // only offer the application when the student has not applied yet
                                    if (!data1.getData().isIsAttendAnswer())
                                        new MaterialDialog.Builder(getContext())
                                                .content("确定申请学位吗？")
                                                .positiveText("确定")
                                                .negativeText("取消")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        // Sends the application as a PUT for the same topic
                                                        // id, with isAttendAnswer set to 1.
                                                        OkGo.put(MyUrl.modifyAnswer)
                                                                .tag(this)
                                                                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                                                                .params("selectTopicId", data.getData().getSelectTopicId())
                                                                .params("isAttendAnswer", "1")
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(String s, Call call, Response response) {
                                                                        try {
                                                                            // Only status 201 counts as success. Any other code
                                                                            // that reaches onSuccess, such as 200, shows the
                                                                            // failure dialog.
                                                                            if (response.code() == 201) {
                                                                                new MaterialDialog.Builder(getContext())
                                                                                        .content("申请成功")
                                                                                        .positiveText("确定")
                                                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                                            @Override
                                                                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                                                // After the student confirms the success dialog, the
                                                                                                // reload is posted to the host activity's UI thread,
                                                                                                // so the step shows the new state.
                                                                                                getActivity().runOnUiThread(new Runnable() {
                                                                                                    @Override
                                                                                                    public void run() {
                                                                                                        getData();
                                                                                                    }
                                                                                                });

                                                                                            }
                                                                                        })
                                                                                        .show();
                                                                            } else {
                                                                                new MaterialDialog.Builder(getContext())
                                                                                        .content("申请失败")
                                                                                        .positiveText("确定")
                                                                                        .show();
                                                                            }
                                                                        } catch (Exception e) {
                                                                            // Exceptions while showing the result dialogs are
                                                                            // only printed, and the student sees no message.
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Call call, Response response, Exception e) {
                                                                        // Errors from the PUT go only to the default
                                                                        // handling, and no dialog is shown.
                                                                        super.onError(call, response, e);
                                                                    }
                                                                });
                                                    }
                                                }).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failure parsing the answer record ends here with a short
                                    // toast and no dialog.
                                    ToastUtil.showShort(getContext(), "获取答辩信息失败");
                                }
                            }
                        });
                break;
            case R.id.opt2:
                Intent it=new Intent(getActivity(), Yd_ChangeThePaper.class);
                // Request code 7 ties the paper-change screen to the refresh in onActivityResult.
                startActivityForResult(it,7);
                break;
        }
        super.onClickEvent(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Only an OK result for code 7 refreshes. The host must be Yd_GraduationDesignGuidance
         // for the cast below to succeed.
         if(requestCode==7&&resultCode==Activity.RESULT_OK) {
            ((Yd_GraduationDesignGuidance)getActivity()).reFreshStep();
        }
    }
}
