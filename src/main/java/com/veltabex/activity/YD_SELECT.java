/*
 * Base picker screen: it fetches a list of named entries with ids from the url that listUrl gives,
 * shows them with pull-to-refresh, and finishes with RESULT_OK and the tapped row's name and id.
 * Subclasses reuse the whole screen by overriding listUrl and headText, which are called when
 * loading and in initData. The list field mirrors what was last passed to the adapter, so a tap at
 * a position returns the matching entry.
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

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.EduCentersAdapter;
import com.veltabex.bean.eduCenters;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择民族. Lists one dictionary from the server and returns the picked row to the caller as
 * the "name" and "id" extras. The other YD_SELECT* pickers differ only in url and title.
 */
public class YD_SELECT extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private List<eduCenters.DataEntity> list = new ArrayList<>();
    private EduCentersAdapter eduCentersAdapter;

    /** The list's address. */
    protected String listUrl() {
        // The organisation id is read from preferences on every call and appended as the orgId
        // query parameter.
        return MyUrl.nations + "?orgId=" + mPreferences.getOrganizations();
    }

    protected String headText() {
        return "选择民族";
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_selecteducenters);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        eduCentersAdapter = new EduCentersAdapter(null);
        // The load animation plays again whenever a row comes into view, not only on its first
        // appearance, because isFirstOnly is false.
        eduCentersAdapter.openLoadAnimation(2);
        eduCentersAdapter.isFirstOnly(false);
        recyclerView.setAdapter(eduCentersAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes list, which holds the data last passed to setNewData, so the
                // returned name and id belong to the tapped row.
                Intent intent = new Intent();
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("id", list.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The first load starts here; listUrl is a virtual call, so a subclass's url is used.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(headText());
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
        // Every refresh rebuilds the url, so a changed organisation in preferences is picked up on
        // the next pull.
        OkGo.get(listUrl())
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            eduCenters eduCenter = gson.fromJson(s, eduCenters.class);
                            // A null data field is treated as a server error: its error field is
                            // shown in a toast, and the "" prefix turns a null error into a
                            // string.
                            if (eduCenter.getData() != null) {
                                list = eduCenter.getData();
                                eduCentersAdapter.setNewData(list);
                            } else {
                                showToast(eduCenter.getError() + "");
                            }
                        } catch (Exception e) {
                            // A parse failure keeps the old list and rows and shows a generic
                            // load-failed toast.
                            e.printStackTrace();
                            showToast("加载失败");
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after success or failure, so the refresh spinner always stops.
                        refreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                            }
                        });
                    }
                });
    }
}
