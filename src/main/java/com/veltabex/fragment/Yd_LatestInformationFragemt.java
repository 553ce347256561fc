/*
 * Loads the latest notices with one authenticated POST to MyUrl.notice plus page "1", asking for
 * up to 99 items with asc set to false and the cache bypassed, and shows them in a single list. On
 * a non-empty reply the list field is pointed at the response's data list and a new adapter is
 * attached. Tapping a row marks that notice read, asks the adapter to redraw, and opens
 * Yd_MessageDetails2 with the notice's id, content and formatted send time.
 */
package com.veltabex.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.activity.Yd_MessageDetails2;
import com.veltabex.adapter.Yd_LatestInformationFragemtAdapter;
import com.veltabex.bean.message;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 最新消息
 */

public class Yd_LatestInformationFragemt extends BaseFragment {
    private Yd_LatestInformationFragemtAdapter mAdapter;
    private ListView yd_lf_listview;
    private View viewRoot;
    private message data;
    /**
     * After a successful load this is the same List object that data.getData() returns, so one
     * position indexes both.
     */
    private List<message.DataBean> list = new ArrayList<>();

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_latestinformation, container, false);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        yd_lf_listview = (ListView) viewRoot.findViewById(R.id.yd_lf_listview);
        yd_lf_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the notice read through the parsed response, then has the adapter redraw
                // its rows before the details screen opens.
                data.getData().get(position).setRead(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(getContext(), Yd_MessageDetails2.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("content", list.get(position).getContent());
                // The send time is passed through DateUtils.getDateToString and sent under the key
                // "endtime".
                intent.putExtra("endtime", DateUtils.getDateToString(list.get(position).getSendTime()));
                getContext().startActivity(intent);
            }
        });
    }

    private void indata() {
        OkGo.<String>post(MyUrl.notice + "1")
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .params("size", "99")
                .params("asc", "false")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        data = gson.fromJson(s, message.class);

                        if (data != null) {
                            try {
                                // size() is called before the null check, so a null data list
                                // throws here and is caught by the NullPointerException handler
                                // below.
                                if (data.getData().size() > 0 && data.getData() != null) {
                                    list = data.getData();
                                    mAdapter = new Yd_LatestInformationFragemtAdapter(getActivity(), list);
                                    yd_lf_listview.setAdapter(mAdapter);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // The request is sent before the base class's initData runs.
        indata();
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
