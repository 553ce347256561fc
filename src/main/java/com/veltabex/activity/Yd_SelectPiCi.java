/*
 * Shows a pull-to-refresh list of entries for one recruit plan and education center, and returns
 * the tapped entry's name and id to the calling screen. initViews reads both ids from the intent,
 * sets up the list and starts the first load. onRefresh, which also runs on every pull, fetches
 * the entries and hands them to the adapter, and its callback stops the spinner. The list field
 * keeps the last fetched entries and is what the click handler indexes by position.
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
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.EduCentersAdapter;
import com.veltabex.bean.eduCenters;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_SelectPiCi extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Package-private so the binder in this package can assign it; set by ButterKnife.bind in
     * initLayout.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private TextView head_tv;
    private ImageView retuer_img;
    private eduCenters eduCenter;
    /**
     * Replaced by each successful response and passed to the adapter, so a tapped position maps to
     * the same entry here.
     */
    private List<eduCenters.DataEntity> list = new ArrayList<>();
    private EduCentersAdapter eduCentersAdapter;
    private String recruitPlanId;
    private String eduCenterId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_selecteducenters);
        // Must follow setContentView, because the binder looks up both views in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        // A missing extra yields null, which the string concatenation in onRefresh writes as the
        // text "null".
        recruitPlanId = getIntent().getStringExtra("recruitPlanId");
        eduCenterId = getIntent().getStringExtra("eduCentersId");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        eduCentersAdapter = new EduCentersAdapter(null);
        eduCentersAdapter.openLoadAnimation(2);
        eduCentersAdapter.isFirstOnly(false);
        recyclerView.setAdapter(eduCentersAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Yd_SelectPiCi.this, Yd_Registration.class);
                intent.putExtra("recruitschedulename", list.get(position).getName());
                intent.putExtra("recruitscheduleid", list.get(position).getId());
                // -1 is the value of Activity.RESULT_OK; the caller reads both extras from this
                // intent, and finish returns control to it.
                setResult(-1, intent);
                finish();
            }
        });
        // Starts the first load directly, because the refresh listener only fires when the user
        // pulls.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_SelectPiCi_Head_tv);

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
        // Example: recruitPlanId "7", eduCenterId "3" and organization "12" give MyUrl.recruitPlan
        // + "7/eduCenter/3/recruitSchedules?orgId=12". The tag lets the request be cancelled by
        // this activity, and NO_CACHE sends every refresh to the network.
        OkGo.get(MyUrl.recruitPlan + recruitPlanId + "/eduCenter/" + eduCenterId + "/recruitSchedules?orgId=" + mPreferences.getOrganizations()).tag(this).cacheMode(CacheMode.NO_CACHE)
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
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }


                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after success or failure, so the spinner stops either way.
                        setRefreshing(false);
                    }
                });

    }

    /**
     * Posts to the layout's message queue so the change runs on the UI thread.
     */
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
