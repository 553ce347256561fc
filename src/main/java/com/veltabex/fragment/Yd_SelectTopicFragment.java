/*
 * Loads the student state from MyUrl.checkStudentState in initData and, from the reply, shows a
 * step tip, a combined notice and up to two option buttons. A ProgressDialog covers the request
 * from onBefore to onAfter. Either option opens Yd_ChangeThePaper for a result, and an OK result
 * asks the host activity to refresh its step.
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

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.Yd_ChangeThePaper;
import com.veltabex.activity.Yd_GraduationDesignGuidance;
import com.veltabex.bean.biyesheji;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_SelectTopicFragment extends BaseFragment {
    // bound by Yd_SelectTopicFragment$$ViewBinder
    ScrollView rootLayout;
    TextView notice;
    TextView stepTip;
    TextView opt1;
    TextView opt2;


    /**
     * Created in onBefore and dismissed in onAfter.
     */
    private ProgressDialog progress;
    private View viewRoot;
    private biyesheji data;
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_selecttopic,container,false);
        ButterKnife.bind(this,viewRoot);
        return viewRoot;
    }

    @Override
    protected void initData() {
        super.initData();
        OkGo.get(MyUrl.checkStudentState)
                .tag(this)
                .headers("x-auth-token", "" + BaseFragment.mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Made visible as soon as a reply arrives, even if parsing below then
                        // fails.
                        rootLayout.setVisibility(View.VISIBLE);
                        try {
                            data = gson.fromJson(s, biyesheji.class);
                            // Index 1 is the second entry of the steps list; fewer than two steps
                            // throws into the catch, which shows the "加载失败" toast.
                            stepTip.setText(data.getData().getSteps().get(1).getTip());
                            // Notice is the select-title tip followed directly by the change-title
                            // tip, with no separator; a null tip is skipped, so two nulls give an
                            // empty notice.
                            StringBuilder builder = new StringBuilder();
                            if(data.getData().getStepSelectTitleTip()!=null) {
                                builder.append(data.getData().getStepSelectTitleTip().toString());
                            }
                            if(data.getData().getChangeTitleTip()!=null){
                                builder.append(data.getData().getChangeTitleTip());
                            }

                            notice.setText(builder);
                            // Each option is shown only when its flag is true and removed from the
                            // layout otherwise.
                            if(data.getData().isStepSelectTitleOpt()) {
                                opt1.setVisibility(View.VISIBLE);
                            }else{
                                opt1.setVisibility(View.GONE);
                            }
                            if(data.getData().isChangeTitleOpt()) {
                                opt2.setVisibility(View.VISIBLE);
                            }else{
                                opt2.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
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
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Closes the dialog opened in onBefore once the request has finished.
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                });
    }

    @Override
    protected  void  setListener(){

        super.setListener();
        opt1.setOnClickListener(this);
        opt2.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch(v.getId()){

            // Both options start the same activity with request code 7, the code onActivityResult
            // checks.
            case R.id.opt1:
                startActivityForResult(new Intent(getActivity(), Yd_ChangeThePaper.class),7);
                break;
            case R.id.opt2:
                startActivityForResult(new Intent(getActivity(), Yd_ChangeThePaper.class),7);
                break;
        }
        super.onClickEvent(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 7 with RESULT_OK refreshes, and the cast needs the host activity to be
        // Yd_GraduationDesignGuidance or it throws ClassCastException.
        if(requestCode==7&&resultCode==Activity.RESULT_OK){
            ((Yd_GraduationDesignGuidance)getActivity()).reFreshStep();
        }
    }
}
