/*
 * Shows a student's paper and its review comments by chaining two authenticated requests. The
 * first fetches the student's state to learn the selected topic id. Only after that request ends
 * does indata request the paper itself. The paper's title, keywords and abstract fill three text
 * views, and its review comments feed a list adapter. Both requests send the stored token in the
 * x-auth-token header, and tapping the back image closes the screen.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_PaperRemarkAdapter;
import com.veltabex.bean.Paperpingyu;
import com.veltabex.bean.biyesheji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ThePaperReviews extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_tpr_rl_tv;
    private TextView yd_tpr_sv_ll_tv1;
    private TextView yd_tpr_sv_ll_tv3;
    /**
     * Parsed student state shared between the two request steps; it stays null if the first
     * response fails to parse, which indata checks before building the second request.
     */
    private biyesheji data;
    private ListView yd_tpr_listview;
    private Yd_PaperRemarkAdapter mAdapter;
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_thepaperreviews);
    }

    /**
     * Must run after initLayout has set the content view, since findViewById only searches that
     * layout.
     */
    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_tpr_listview = (ListView) findViewById(R.id.yd_tpr_listview);
        yd_tpr_rl_tv = (TextView) findViewById(R.id.yd_tpr_rl_tv);
        yd_tpr_sv_ll_tv1 = (TextView) findViewById(R.id.yd_tpr_sv_ll_tv1);
        yd_tpr_sv_ll_tv3 = (TextView) findViewById(R.id.yd_tpr_sv_ll_tv3);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_ThePaperReviews_Head_tv);
        // The "" + concatenation turns a null token into the text "null" instead of throwing when
        // the header is built.
        OkGo.get(MyUrl.checkStudentState).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, biyesheji.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // onAfter runs once the request ends, whether it succeeded or failed, so
                    // indata is reached in both cases; calling it only from onSuccess would skip
                    // it on network errors.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        indata();
                    }
                });
    }

    private void indata() {
            // the student state request may have failed, leaving no topic to look up
            if (data == null || data.getData() == null) {
                return;
            }
            OkGo.get(MyUrl.viewPaper)
                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                    .params("selectTopicId", data.getData().getSelectTopicId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // A missing field in the response throws inside this block and is only
                            // logged, so some views may already be filled while the rest keep
                            // their layout text.
                            try {
                                Paperpingyu paperpingyu = gson.fromJson(s, Paperpingyu.class);
                                // The title is shown after a fixed label prefix; keywords and
                                // abstract below are shown without one.
                                yd_tpr_rl_tv.setText("论文题目：" + paperpingyu.getData().getPaperName());

                                yd_tpr_sv_ll_tv1.setText(paperpingyu.getData().getPaperKeyword());

                                yd_tpr_sv_ll_tv3.setText(paperpingyu.getData().getPaperAbstract());

                                // A new adapter is built on each successful response rather than
                                // updating an existing one.
                                mAdapter = new Yd_PaperRemarkAdapter(Yd_ThePaperReviews.this, paperpingyu.getData().getCommits());
                                yd_tpr_listview.setAdapter(mAdapter);
                            } catch (Exception e) {
                                e.printStackTrace();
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
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
