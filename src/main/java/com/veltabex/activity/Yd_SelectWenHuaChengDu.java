/*
 * Shows a pull-to-refresh list of education-background entries fetched from the server for the
 * user's organization, and hands the tapped entry back to the calling screen. initLayout binds the
 * views, and initViews sets up the list and starts the first load. Each refresh replaces both the
 * list field and the adapter's data with the parsed response. The click handler reads from that
 * same list field, so positions line up with what the adapter shows. Choosing an entry returns its
 * name and id as an activity result and closes the screen.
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

public class Yd_SelectWenHuaChengDu extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private eduCenters eduCenter;
    private List<eduCenters.DataEntity> list = new ArrayList<>();
    private ImageView retuer_img;              //返回
    private TextView head_tv;               //顶部textview
    private EduCentersAdapter eduCentersAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_selecteducenters);
        // Binding has to follow setContentView and come before initViews, which uses recyclerView
        // and refreshLayout straight away.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the rows arrive through setNewData when the first request succeeds.
        eduCentersAdapter = new EduCentersAdapter(null);
        eduCentersAdapter.openLoadAnimation(2);
        eduCentersAdapter.isFirstOnly(false);
        recyclerView.setAdapter(eduCentersAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Yd_SelectWenHuaChengDu.this, Yd_Registration.class);
                // position indexes the list field, which holds the same entries last passed to the
                // adapter.
                intent.putExtra("edubackgroundname", list.get(position).getName());
                intent.putExtra("edubackgroundid", list.get(position).getId());
                // The caller reads the name and id from these two extras under RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The first load starts here; unlike a pull, the spinner is not switched on before it.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_SelectEduBack_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:               //返回
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The organization id from preferences goes into the query string, and NO_CACHE makes
        // every refresh go to the network.
        OkGo.<String>get(MyUrl.Url + "/open/dict/eduBackgrounds?orgId=" + mPreferences.getOrganizations())
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        try {
                            eduCenter = gson.fromJson(s, eduCenters.class);
                            list = eduCenter.getData();
                            // If parsing throws, the exception is swallowed and the list keeps
                            // whatever it showed before.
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
                        // onAfter runs after success or error, so the spinner is stopped either
                        // way.
                        setRefreshing(false);
                    }
                });
    }

    public void setRefreshing(final boolean refreshing) {
        // Posting runs the change on the UI thread through the view's queue, after any work
        // already queued there.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
