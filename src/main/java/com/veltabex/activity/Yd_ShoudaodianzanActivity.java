/*
 * Lists the signed-in user's praise entries page by page, with pull-to-refresh and load-more at
 * the bottom. A refresh always asks for page 0: it first shows a cached copy, then the network
 * result, and leaves currentPage at 1. Each load-more asks for currentPage, appends the rows and
 * advances the counter. When the advanced counter equals the server's totalPages, the adapter is
 * told no more pages exist. Every request sends the saved auth token in the x-auth-token header.
 */
package com.veltabex.activity;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_ShoudaodianzanActivityAdapter;
import com.veltabex.bean.praise;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ShoudaodianzanActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    ImageView retuerImg;
    TextView headTv;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private praise data;
    private List<praise.DataBean.ContentBean> content = new ArrayList<>();
    private ImageView retuer_img;              //返回
    private TextView head_tv;               //顶部textview
    // 记录当前页码
    private int currentPage = 0;
    /**
     * Becomes true once a cached first page has been shown; after that, cache hits on later
     * refreshes are ignored and only the network result updates the list.
     */
    private boolean isInitCache = false;
    private Yd_ShoudaodianzanActivityAdapter mAdapter;
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_shoudaodianzanactivity);
        // Must come after setContentView, since initViews then uses recyclerView and refreshLayout
        // at once.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Yd_ShoudaodianzanActivityAdapter(null);
        mAdapter.openLoadAnimation(2);
        mAdapter.isFirstOnly(false);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Scrolling near the end of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this);
        // The first load is started in code rather than by a pull, so the spinner is switched on
        // by hand.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText("我赞过的");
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

    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onRefresh() {
        Log.e("App_dianzan", "走了onRefresh方法");
        // The page number is appended directly to the list URL, and a refresh always uses 0.
        OkGo.<String>get(MyUrl.praise_list + 0)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Set before parsing, so even a cached page or a failed parse leaves
                            // the next load-more asking for page 1.
                            currentPage = 1;
                            data = gson.fromJson(s, praise.class);
                            content = data.getData().getContent();
                            mAdapter.setNewData(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCacheError(Call call, Exception e) {

                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        if (!isInitCache) {
                            // The cached body goes through the normal success path with no
                            // response object; onSuccess does not read that argument.
                            onSuccess(s, call, null);
                            isInitCache = true;
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after the network call ends either way, clearing footers and
                        // stopping the spinner.
                        mAdapter.removeAllFooterView();
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("App_dianzan", "走了onLoadMoreRequested方法");
        // NO_CACHE, so each further page comes straight from the network.
        OkGo.<String>get(MyUrl.praise_list + currentPage)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, praise.class);
                            content = data.getData().getContent();
                            mAdapter.addData(content);
                            // Advanced only after the rows were added, so a failure before this
                            // keeps currentPage and a retry asks for the same page again.
                            currentPage = currentPage + 1;
                            // Example: after a refresh currentPage is 1; loading page 1 makes it
                            // 2, and with totalPages 2 the list is marked complete.
                            if (data.getData().getTotalPages()== currentPage) {
                                // 数据全部加载完毕
                                mAdapter.loadComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Switches the footer to the adapter's failed-load view and reports
                            // the parse error.
                            mAdapter.showLoadMoreFailedView();
                            showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network errors get the same failed-load footer; currentPage is left
                        // unchanged.
                        mAdapter.showLoadMoreFailedView();
                        showToast(e.getMessage());
                    }
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                    }
                });
    }

}
