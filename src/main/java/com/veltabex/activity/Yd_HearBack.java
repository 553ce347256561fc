/*
 * Shows a paged list of reply items in a RecyclerView with pull-to-refresh and load-more. A
 * refresh fetches page 0 and replaces the adapter's data, using the cached copy only on the first
 * refresh and the network result after that. Each load-more fetches the page held in currentPage,
 * appends it and advances the counter. Both requests send the stored auth token as the
 * x-auth-token header and parse the body into huifulist with the shared gson.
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
import com.veltabex.adapter.Yd_HearBackAdapter;
import com.veltabex.bean.huifulist;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 回复我的
 * */
public class Yd_HearBack extends BaseActivity implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    // bound by Yd_HearBack$$ViewBinder
    ImageView retuerImg;
    TextView headTv;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds the same view as retuerImg, looked up again by id in initViews; this copy is the one
     * that gets the click listener.
     */
    private ImageView retuer_img;
    private TextView head_tv;
    private Yd_HearBackAdapter mAdapter;
    /**
     * Set after the first cache hit, so later refreshes ignore cached copies and show only network
     * results.
     */
    private boolean isInitCache = false;
    /**
     * Index of the next page for load-more. Page 0 comes from the refresh, which then sets this to
     * 1.
     */
    private int currentPage = 0;
    private huifulist data;
    private List<huifulist.DataBean.ContentBean> content = new ArrayList<>();
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_hearback);
        // Binding must follow setContentView because the binder looks up its ids in the layout
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Yd_HearBackAdapter(null);
        mAdapter.openLoadAnimation(2);
        mAdapter.isFirstOnly(false);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        // SwipeRefreshLayout does not call its listener when the spinner is turned on in code, so
        // onRefresh is called directly to load page 0.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void initData() {

        head_tv.setText("回复我的");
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

    public void setRefreshing(final boolean refreshing) {
        // Posting defers the change to the view's UI-thread queue instead of applying it at once,
        // so it can be called while the view is still being set up.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onRefresh() {
        Log.e("Gee_huifu", "走了onFresh方法");
        // FIRST_CACHE_THEN_REQUEST can deliver both a cached body and a network body for one
        // refresh; each body that reaches onSuccess replaces the whole list.
        OkGo.get(MyUrl.answerspage + "0").headers("x-auth-token", mPreferences.getxauthtoken() + "").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            currentPage = 1;
                            data = gson.fromJson(s, huifulist.class);
                            content = data.getData().getContent();
                            mAdapter.setNewData(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        if (!isInitCache) {
                            // Cached text goes through the same parsing path with a null Response,
                            // which onSuccess never reads.
                            onSuccess(s, call, null);
                            isInitCache = true;
                        }
                    }

                    @Override
                    public void onCacheError(Call call, Exception e) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast(e.getMessage());

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after either success or error, so the footers are removed
                        // and the spinner is stopped in both cases.
                        mAdapter.removeAllFooterView();
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {

        Log.e("Gee_huifu", "走了onLoadMoreRequested方法");
        OkGo.get(MyUrl.answerspage + currentPage).headers("x-auth-token", mPreferences.getxauthtoken() + "").cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, huifulist.class);
                            content = data.getData().getContent();
                            mAdapter.addData(content);
                            // The counter advances only after the page has been appended, so a
                            // page that fails to parse is requested again with the same index.
                            currentPage = currentPage + 1;
                            // Example with totalPages 3: the refresh sets currentPage to 1, page 1
                            // makes it 2 and page 2 makes it 3, which equals totalPages, so
                            // loadComplete stops further loading.
                            if (data.getData().getTotalPages() == currentPage) {
                                mAdapter.loadComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or data error is reported the same way as a network error,
                            // with the failed footer and a toast.
                            mAdapter.showLoadMoreFailedView();
                            showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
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
