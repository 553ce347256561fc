/*
 * Lets the user pick an education centre for the recruit plan whose id arrives in the Intent.
 * onRefresh runs once at startup and on each pull-down. It GETs the centres of that plan for the
 * stored organization, stores the parsed list in a field, hands the same list to the adapter, and
 * stops the spinner in onAfter. Tapping a row reads the name and id from that field at the tapped
 * position, returns them to the caller with RESULT_OK and finishes.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.adapter.EduCentersAdapter;
import com.veltabex.bean.eduCenters;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_SelectEduCenters extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ImageView retuer_img;
    private TextView head_tv;
    /**
     * Package-private and set by ButterKnife.bind in initLayout, so these stay null until that has
     * run; initViews relies on them.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    /**
     * Read from the "recruitPlanId" extra; a missing extra is null and is concatenated into the
     * URL as the text "null".
     */
    private String recruitPlanId;
    private eduCenters eduCenter;
    private EduCentersAdapter eduCentersAdapter;
    /**
     * Shared by the refresh callback and the item click handler. Each successful refresh replaces
     * it, and the same object is passed to the adapter, so row positions index into it.
     */
    private List<eduCenters.DataEntity> list = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_selecteducenters);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        Intent intent = getIntent();
        recruitPlanId = intent.getStringExtra("recruitPlanId");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //下拉刷新
        eduCentersAdapter = new EduCentersAdapter(null);
        eduCentersAdapter.openLoadAnimation(2);
        // The load animation is not limited to the first time an item is shown.
        eduCentersAdapter.isFirstOnly(false);
        recyclerView.setAdapter(eduCentersAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Yd_SelectEduCenters.this, Yd_Registration.class);
                // Safe only while list is the same object the adapter shows; both are set together
                // in onSuccess.
                intent.putExtra("eduCentersName", list.get(position).getName());
                intent.putExtra("eduCentersId", list.get(position).getId());
                // The caller receives the chosen centre's name and id as "eduCentersName" and
                // "eduCentersId".
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Loads the first data at once, without waiting for a swipe.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_SelectEduCenters_Head_tv);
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

    @Override
    public void onRefresh() {
        ((GetRequest) OkGo.get(MyUrl.recruitPlan + recruitPlanId + "/eduCenters?orgId=" + mPreferences.getOrganizations())
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            eduCenter = gson.fromJson(s, eduCenters.class);
                            list = eduCenter.getData();
                            eduCentersAdapter.setNewData(list);
                        } catch (JSONException | JsonParseException e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only calls super; the spinner is stopped in onAfter, which runs on both
                        // success and failure.
                        super.onError(call, response, e);

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Stops the spinner whatever the outcome, so a failed request does not
                        // leave it spinning.
                        setRefreshing(false);
                    }
                });
    }

    //动态确定刷新状态
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

}
