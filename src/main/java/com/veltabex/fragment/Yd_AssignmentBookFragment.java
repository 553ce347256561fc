/*
 * Shows the assignment-book step of the student's graduation design state and lets the student
 * open the assignment-book editor or the paper-change screen. loadViewLayout inflates and binds
 * the layout, and initData starts getData. getData fetches the student state into data, then fills
 * the notice text, the step tip and the how-to-write link, and sets whether the two options are
 * visible. onClickEvent starts one of two activities for a result. onActivityResult then either
 * reloads the state here or asks the host activity to refresh its steps.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.Yd_AssignmentBook_Message;
import com.veltabex.activity.Yd_ChangeThePaper;
import com.veltabex.activity.Yd_GraduationDesignGuidance;
import com.veltabex.bean.biyesheji;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AssignmentBookFragment extends BaseFragment {

    private View viewRoot;

    /**
     * Holds the last parsed student state. It is null until the first response arrives, and again
     * while a reload after editing is pending, which the how-to-write click checks for.
     */
    private biyesheji data;
    /**
     * Loading dialog, created in onBefore of each request and dismissed in onAfter.
     */
    private ProgressDialog progress;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        viewRoot=inflater.inflate(R.layout.yd_assignmentbook,viewGroup,false);
        ButterKnife.bind(this,viewRoot);
        return viewRoot;
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void getData()
    {
        // The request is tagged with the fragment and sends the stored token in the x-auth-token
        // header. Concatenation turns a null token into the text null.
        OkGo.get(MyUrl.checkStudentState)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // The scroll view is made visible before parsing, so it stays shown even
                        // when parsing throws and only the failure toast appears.
                        rootLayout.setVisibility(View.VISIBLE);
                        try {

                            data=gson.fromJson(s,biyesheji.class);

                            // the third step is the assignment book
                            stepTip.setText(data.getData().getSteps().get(2).getTip());
                            // Concatenates every non-null assignment tip in a fixed order, with no
                            // separator. For example, if only the assign tip A and the wait tip B
                            // are set, the notice reads AB.
                            StringBuilder notice1=new StringBuilder();

                            if(data.getData().getStepAssignTip() !=null)
                            {
                                notice1.append(data.getData().getStepAssignTip().toString());
                            }
                            if(data.getData().getStepBeforAssignTip() !=null)
                            {
                                notice1.append(data.getData().getStepBeforAssignTip().toString());
                            }
                            if(null!=data.getData().getStepAfterAssignTip())
                            {
                                notice1.append(data.getData().getStepAfterAssignTip().toString());
                            }
                            if (data.getData().getStepAssignEditTip() != null) {
                                notice1.append(data.getData().getStepAssignEditTip().toString());
                            }
                            if (data.getData().getStepAssignUnAuditTip() != null) {
                                notice1.append(data.getData().getStepAssignUnAuditTip().toString());
                            }
                            if (data.getData().getStepAssignWaitTip() != null) {
                                notice1.append(data.getData().getStepAssignWaitTip().toString());
                            }
                            if (data.getData().getStepAssignFailTip() != null) {
                                notice1.append(data.getData().getStepAssignFailTip().toString());
                            }
                            if (data.getData().getStepAssignFinalFailTip() != null) {
                                notice1.append(data.getData().getStepAssignFinalFailTip().toString());
                            }
                            notice.setText(notice1);
                            // Each option is shown only when its flag in the response is true.
                            // Otherwise it is set to GONE, so it takes no space.
                            if (data.getData().isStepAssignOpt()) {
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
                            if(data.getData().getStepAssignKongTip()==null)
                            {
                                tvHowToWrite.setVisibility(View.GONE);
                            }
                            else
                            {
                                tvHowToWrite.setVisibility(View.VISIBLE);
                                tvHowToWrite.setText(""+data.getData().getStepAssignKongTip());
                                tvHowToWrite.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // data is cleared while a reload after editing is in
                                        // flight. A click in that window shows nothing instead of
                                        // reading a missing state.
                                        if (data == null) {
                                            return;
                                        }
                                        new MaterialDialog.Builder(getContext())
                                                .content("" + data.getData().getStepAssignKongContent())
                                                .show();
                                    }
                                });
                            }
                        }catch (Exception e)
                        {
                            // Any failure while parsing or filling the views, such as a missing
                            // step at index 2, ends here with a short toast. Views set before the
                            // failure keep their new values.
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
                        // onAfter runs after both success and failure, so the dialog opened in
                        // onBefore is closed either way.
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }

                    }
                });

    }

    @Override
    protected void setListener() {
        super.setListener();
        // The fragment itself is the listener for both options, and onClickEvent tells them apart
        // by view id.
        opt1.setOnClickListener(this);
        opt2.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId())
        {
            case R.id.opt1:
                Intent it=new Intent(getActivity(), Yd_AssignmentBook_Message.class);
                // Request code 1 marks the editor, so onActivityResult reloads this fragment's
                // state for it.
                startActivityForResult(it,1);
                break;
            case R.id.opt2:
                Intent it1=new Intent(getActivity(), Yd_ChangeThePaper.class);
                // Request code 7 marks the paper-change screen. Its success refreshes the host's
                // steps instead of this fragment's state.
                startActivityForResult(it1,7);
                break;
        }
        super.onClickEvent(v);
    }
    /**
     * These fields are package-private because the generated ViewBinder in this package assigns
     * them directly. They are null before binding and after unbind.
     */
    ScrollView rootLayout;
    TextView notice;
    TextView tvHowToWrite;
    TextView stepTip;
    TextView opt1;
    TextView opt2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result counts. Cancelling either screen leaves the current state as it is.
        if(resultCode==Activity.RESULT_OK&&requestCode==1)
        {
            // the assignment book was edited: reload the state
            this.data=null;
            getData();
        }
        else if(requestCode==7&&resultCode==Activity.RESULT_OK)
        {
            ((Yd_GraduationDesignGuidance)getActivity()).reFreshStep();
        }
    }
}
