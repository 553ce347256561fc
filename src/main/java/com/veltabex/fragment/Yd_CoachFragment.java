/*
 * Shows the first step of the student's graduation design state. After the layout is inflated and
 * bound, initData fetches the student state and parses it into data. It fills the notice with
 * either the design tip as plain text or the topic selection time rendered as HTML, then sets the
 * step tip from the first step. A loading dialog covers the request.
 */
package com.veltabex.fragment;

import android.app.ProgressDialog;
import android.text.Html;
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
import com.veltabex.bean.biyesheji;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_CoachFragment extends BaseFragment {

    private View viewRoot;
    private biyesheji data;
    /**
     * Created in onBefore and closed in onAfter of the single state request.
     */
    private ProgressDialog progress;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot=inflater.inflate(R.layout.yd_coach,container,false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }


    @Override
    protected void initData() {
        super.initData();
        // The request is tagged with the fragment and sends the stored token as x-auth-token. A
        // null token becomes the text null.
        OkGo.get(MyUrl.checkStudentState)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Shown before parsing, so the layout appears even if parsing fails.
                        // Failures are only printed, with no toast.
                        rootLayout.setVisibility(View.VISIBLE);
                        try {
                            data=gson.fromJson(s,biyesheji.class);
                            // without a design tip, show the topic selection time (HTML)
                            if (data.getData().getStepGradesignTip() != null) {
                                notice.setText(data.getData().getStepGradesignTip());
                            }
                            else
                            {
                                String selectTopicTime=data.getData().getSelectTopicTime();
                                notice.setText(Html.fromHtml(selectTopicTime));
                            }
                            // Runs after the notice is set, so a response without steps still
                            // fills the notice before the index 0 lookup throws.
                            stepTip.setText(data.getData().getSteps().get(0).getTip());
                        }catch (Exception e)
                        {
                            e.printStackTrace();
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
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }

                    }
                });

    }
    /**
     * Package-private so the generated ViewBinder can assign them. They are null before binding
     * and after unbind.
     */
    ScrollView rootLayout;
    TextView notice;
    TextView stepTip;


}
