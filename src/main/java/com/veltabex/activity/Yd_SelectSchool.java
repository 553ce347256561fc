/*
 * Lists schools from a paged endpoint, narrows the list as the user types into a search box, and
 * returns the tapped school's name and code to the calling screen. initViews sets up the list,
 * shows the spinner and makes the first, unfiltered load. The text watcher stores the typed text
 * in select and calls onRefresh again, which adds it as a query parameter once it is set. The data
 * field keeps the latest results and is what the click handler indexes by position.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.SchoolAdapter;
import com.veltabex.bean.Y_School;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_SelectSchool extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Package-private so the binder in this package can assign it; set by ButterKnife.bind in
     * initLayout.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private TextView head_tv;
    private ImageView retuer_img;
    private Y_School y_school;
    /**
     * Replaced only by a response whose data is non-null, and cleared when a new search starts;
     * the click handler looks up tapped positions here.
     */
    private List<Y_School.DataBean> data = new ArrayList<>();
    private SchoolAdapter schoolAdapter;
    private EditText yd_ss_ll_et;
    /**
     * Null until the first search of two or more characters, and never reset afterwards, so each
     * later pull repeats the last search.
     */
    private String select;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_selectschool);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        yd_ss_ll_et = (EditText) findViewById(R.id.yd_ss_ll_et);
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        schoolAdapter = new SchoolAdapter(null);
        schoolAdapter.openLoadAnimation(2);
        schoolAdapter.isFirstOnly(false);
        recyclerView.setAdapter(schoolAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        // Shows the spinner at once for the first load; onAfter hides it when that request ends.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Yd_SelectSchool.this, Yd_Registration.class);
                intent.putExtra("school", data.get(position).getSchoolName());
                intent.putExtra("id", data.get(position).getSchoolCode());
                // The caller receives "school" (the name) and "id" (the school code) in this
                // result intent.
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        // Runs with select still null, so the first load has no query and lists schools
        // unfiltered.
        onRefresh();
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_SchoolSelection_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_ss_ll_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits that leave fewer than two characters, including clearing the box, send no
                // request and keep the current list.
                if (s != null) {
                    if (s.toString() != null) {
                        if (s.toString().length() >= 2) {
                            // Empties the shown list right away, so stale results are not visible
                            // while the new search is pending.
                            data.clear();
                            schoolAdapter.notifyDataSetChanged();
                            // The query is sent upper-cased: typing "ab" sends "AB". Every edit of
                            // two or more characters cancels the earlier request and sends a new
                            // one, so only the latest response fills the list.
                            select = s.toString().toUpperCase();
//                            触发搜索
                            OkGo.getInstance().cancelTag(Yd_SelectSchool.this);
                            onRefresh();
                        }
                    }
                }


            }
        });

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
        // Always asks for page 0 in the path; with size 99 in the body, at most 99 schools come
        // back per request. Example: organization "12" gives MyUrl.Url +
        // "/open/enter/graduateSchools/page/0?orgId=12".
        String url = MyUrl.Url + "/open/enter/graduateSchools/page/0?orgId=" + mPreferences.getOrganizations();
        // The two branches differ only in whether queryString is sent; both tag the request with
        // this activity so the text watcher can cancel it.
        if (select != null) {
            OkGo.post(url).tag(this).params("size", 99).params("queryString", select).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        y_school = gson.fromJson(s, Y_School.class);
                        // A response without data leaves both the list and the adapter as they
                        // were.
                        if (y_school.getData() != null) {
                            data = y_school.getData();
                            schoolAdapter.setNewData(data);
                        }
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
                    // Stops the spinner whether the search succeeded or failed.
                    setRefreshing(false);
                }
            });
        } else {
            OkGo.post(url).tag(this).params("size", 99).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        y_school = gson.fromJson(s, Y_School.class);
                        if (y_school.getData() != null) {
                            data = y_school.getData();
                            schoolAdapter.setNewData(data);
                        }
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
                    // Stops the spinner whether the load succeeded or failed, including the
                    // spinner shown in initViews.
                    setRefreshing(false);
                }
            });
        }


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
