/*
 * Shows a pull-to-refresh list of specialties for one recruit plan and education center, and
 * returns the tapped specialty's name and id to the calling screen. It reuses the education-center
 * layout, adapter and response type, and differs from the schedule picker in its endpoint and
 * result keys. initViews reads both ids and makes the first load, and onRefresh reloads on every
 * pull. The list field keeps the last response and maps tapped positions to entries.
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

import com.google.gson.JsonParseException;
import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class Yd_SelectSpecialtys extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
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
     * Replaced by each successful response and passed to the adapter, so positions here match the
     * rows shown.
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
        recruitPlanId = getIntent().getStringExtra("recruitPlanId");
        // A missing extra yields null, which the concatenation in onRefresh writes as the text
        // "null".
        eduCenterId = getIntent().getStringExtra("eduCentersId");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        eduCentersAdapter = new EduCentersAdapter(null);
        eduCentersAdapter.openLoadAnimation(2);
        eduCentersAdapter.isFirstOnly(false);
        recyclerView.setAdapter(eduCentersAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Yd_SelectSpecialtys.this, Yd_Registration.class);
                intent.putExtra("specialtysName", list.get(position).getName());
                intent.putExtra("specialtysId", list.get(position).getId());
                // The caller reads "specialtysName" and "specialtysId" from this intent once
                // finish returns control to it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Starts the first load directly, because the refresh listener only fires when the user
        // pulls.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_SelectSpecialtys_Head_tv);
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
        // + "7/eduCenter/3/specialtys?orgId=12". NO_CACHE sends every refresh to the network.
        OkGo.get(MyUrl.recruitPlan + recruitPlanId + "/eduCenter/" + eduCenterId + "/specialtys?orgId=" + mPreferences.getOrganizations()).tag(this).cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            eduCenter = gson.fromJson(s, eduCenters.class);
                            list = eduCenter.getData();
                            eduCentersAdapter.setNewData(list);
                        } catch (JsonParseException e) {
                        }

                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }


                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after success or failure, so the spinner always stops.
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
