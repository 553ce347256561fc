/*
 * Shows one course's tests in a pull-to-refresh list fetched from the server with the stored auth
 * token. initViews reads the course ID and name from the intent, wires the list and its click
 * handling, then starts the first load through onRefresh; initData puts the name in the header.
 * The list field holds the data last received and is what the click handlers index, so it has to
 * match what the adapter shows. A row tap fetches that test's attempts into a dialog, and a click
 * on a row's child view opens the work screen for that test.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.TestAttemptAdapter;
import com.veltabex.adapter.ZuoYeListAdapter;
import com.veltabex.bean.TestAttempt;
import com.veltabex.bean.ZUOYE;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 课程作业: the homework (tests) of one course, started from CkcontentActivity with the course's
 * "name" and "ID". A row's start button opens Yd_DoWork; a tap on a row that has attempts lists
 * them (score per attempt).
 */
public class KechengActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ZuoYeListAdapter zuoYeListAdapter;
    /**
     * Replaced whole by the server data on each successful refresh. The click handlers index it by
     * adapter position, so it must stay the same list the adapter was last given.
     */
    private List<ZUOYE.DataBean> list = new ArrayList<>();
    private String ID;
    private String name;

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
        // ID must be read before the onRefresh call at the end of this method, because the request
        // url is built from it.
        ID = getIntent().getStringExtra("ID");
        name = getIntent().getStringExtra("name");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created without data; rows appear only after the first successful response calls
        // setNewData.
        zuoYeListAdapter = new ZuoYeListAdapter(null);
        recyclerView.setAdapter(zuoYeListAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without attempts (totalNum null) there is nothing to list.
                if (list.get(position).getTotalNum() != null) {
                    getAttempts(list.get(position));
                }
            }

            // Fires for clicks on child views of a row. The extras carry the course ID plus the
            // chosen test's name and id.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //做作业
                Intent intent = new Intent(KechengActivity.this, Yd_DoWork.class);
                intent.putExtra("ID", ID);
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("testId", list.get(position).getId());
                startActivity(intent);
            }
        });
        // Calls onRefresh directly, so the list loads on opening without the user having to swipe.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(name);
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
        // The url is the course path followed by /tests; for example, ID "42" gives coursestest +
        // "42/tests". The request is tagged with this activity.
        OkGo.get(MyUrl.coursestest + ID + "/tests")
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Invalid JSON, or a body that does not map onto ZUOYE, throws and is
                            // caught below, leaving the current list and rows unchanged.
                            ZUOYE zuoye = gson.fromJson(s, ZUOYE.class);
                            // A null data field also leaves the list as it was.
                            if (zuoye.getData() != null) {
                                list = zuoye.getData();
                                zuoYeListAdapter.setNewData(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and failure, so the spinner stops either
                        // way; posting queues the change on the layout's UI thread.
                        refreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                            }
                        });
                    }
                });
    }

    /**
     * 测验重做次数: the attempts at one homework, shown in a dialog.
     */
    private void getAttempts(final ZUOYE.DataBean zuoye) {
        // Extends the same course path with the test id and /attempts; unlike onRefresh, no cache
        // mode is set for this request.
        OkGo.get(MyUrl.coursestest + ID + "/tests/" + zuoye.getId() + "/attempts")
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            TestAttempt attempt = gson.fromJson(s, TestAttempt.class);
                            // The dialog is shown only when data parsed; with null data or a parse
                            // error nothing appears. The test's name becomes the dialog title.
                            if (attempt.getData() != null) {
                                new MaterialDialog.Builder(getContext())
                                        .title(zuoye.getName())
                                        .adapter(new TestAttemptAdapter(attempt.getData()), null)
                                        .positiveText("确定")
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
