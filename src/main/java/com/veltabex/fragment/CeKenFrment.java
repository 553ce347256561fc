/*
 * Shows the course list in a pull-to-refresh RecyclerView under the user's avatar and a header
 * text. View setup starts the first load at once; each successful response replaces both the
 * adapter data and the list field, and the spinner stops once the request ends. Tapping the avatar
 * opens the profile or login page, an item's enter button opens its course content, and a
 * broadcast with action "pic" reloads the avatar. The receiver is registered in initData and
 * unregistered in onDestroyView.
 */
package com.veltabex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.activity.CkcontentActivity;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_My;
import com.veltabex.adapter.KeAdapter;
import com.veltabex.bean.Course;
import com.veltabex.bean.Login;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CeKenFrment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Filled by ButterKnife.bind in loadViewLayout, so both are null before the layout loads and
     * after unbind.
     */
    RecyclerView recyclerView; //定义RecycleView
    SwipeRefreshLayout refreshLayout; //定义刷新组件控件
    private View viewRoot;
    private int currentPage; //定义当前加载页码
    /**
     * After a successful refresh this is the same list the adapter holds, so click positions index
     * into it; it starts empty while the adapter starts with null data.
     */
    private List<Course.DataBean> list = new ArrayList<>();
    private Course data;
    private KeAdapter Kechengadapter;
    private RoundImageView hp_head_img; //图片
    private String Result;
    private TextView head_tv;

    private Login mData;

    /***
     *创建实例
     */
    public static CeKenFrment newInstance() {
        Bundle args = new Bundle();
        CeKenFrment fragment = new CeKenFrment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @Function loadViewLayout()
     * 加载页面布局文件
     */
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.cken_layout, container, false);
        // Binding here sets recyclerView and refreshLayout before findViewsById uses them.
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }


    /**
     * findViewsById
     */
    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        // Looks up through viewRoot, which loadViewLayout must have set first.
        hp_head_img = (RoundImageView) viewRoot.findViewById(R.id.hp_head_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);

        //设置布局管理器
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置适配器
        Kechengadapter = new KeAdapter(null);
        Kechengadapter.openLoadAnimation(2);
        Kechengadapter.isFirstOnly(false);
        recyclerView.setAdapter(Kechengadapter);

        //下拉刷新设置构建时的跑点颜色
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        //SwipeRefreshLayout设置下拉监听----》onRefresh（）
        refreshLayout.setOnRefreshListener(this);

        // Only the im_jinru child opens the course, passing the name and ID of the item at the
        // tapped position; favors clicks do nothing.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.favors:
                        break;
                    case R.id.im_jinru:
                        Intent intent=new Intent(getActivity(), CkcontentActivity.class);
                        intent.putExtra("name",list.get(position).getCourseName());
                        intent.putExtra("ID",list.get(position).getCourseId());
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Shows the spinner and starts the first load, since otherwise onRefresh only runs on a
        // pull gesture.
        setRefreshing(true);
        onRefresh();
    }

    /**
     * @Function initData()
     * 初始化数据
     */
    protected void initData() {
        super.initData();
        // head_tv and hp_head_img must already be found by findViewsById when this runs.
        head_tv.setText(MyData.Yd_CourseFragment_Head_tv);
        // The avatar URL is the base URL plus the picture path stored in preferences; the
        // placeholder shows until it loads.
        Glide.with(this).load(MyUrl.BaseUrl + mPreferences.getpic()).placeholder(R.drawable.deft).into(hp_head_img);
        BroadcastReceiverAcceptor();
    }

    /**
     * @Function BroadcastReceiverAcceptor()
     * 广播接收
     */
    private void BroadcastReceiverAcceptor() {
        IntentFilter intent = new IntentFilter();
        intent.addAction("pic");
        getContext().registerReceiver(recevier, intent);
    }

    /**
     * @Function setListener()
     * 控件监听
     */
    protected void setListener() {
        super.setListener();
        hp_head_img.setOnClickListener(this);
    }

    /**
     * @Function OnClickEvent(view)
     * @param view：跳转事件
     */
    protected void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.hp_head_img://头像点击事件
                // Only user mode "1" with a non-empty token opens the profile page; any other
                // mode, or an empty token, opens login.
                if ("1".equals(mPreferences.getUserMode())){
                    if (mPreferences.getxauthtoken().isEmpty()){ //判断是否登录
                        startActivity(new Intent(getActivity(), LoginAcitivity.class));
                    }else {
                        startActivity(new Intent(getActivity(), Yd_My.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAcitivity.class));
                }

                break;
        }
        super.onClickEvent(view);
    }


    /**
     * @Function onDestroyView()
     * 销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);//解绑
        // Pairs with the registration in initData; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        getContext().unregisterReceiver(recevier);//解绑广播
    }

    /**
     * 自定义设置刷新状态
     */
    public void setRefreshing(final boolean refreshing) {
        // Does nothing when the layout is not bound. Posting defers the change to the view's
        // message queue, after the current layout pass.
        if (refreshLayout != null) {
            refreshLayout.post(new Runnable() {
                @Override public void run() {
                    refreshLayout.setRefreshing(refreshing);
                }
            });
        }
    }

    /**
     * 当刷新控件发生变化时的操作
     */
    @Override
    public void onRefresh() {
        // Tagged with this fragment so OkGo can cancel it by tag; the stored token goes in the
        // x-auth-token header.
        OkGo.get(MyUrl.courses)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("Gee_ceKen", "onSuccess: " + s);
                        currentPage = 0;
                        // A body that fails to parse is ignored and the current list stays shown;
                        // a null parse result leaves it unchanged too.
                        try {
                            data = gson.fromJson(s, Course.class);
                            if (data != null) {
                                list = data.getData();
                                Kechengadapter.setNewData(list);
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after success and after error, so the spinner always stops.
                        setRefreshing(false);
                    }
                });
    }

    /**
     * 广播接收事件
     */
    private BroadcastReceiver recevier=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a "Result" extra equal to "pic" reloads the avatar from the stored path.
            Result=(String) intent.getSerializableExtra("Result");
            if ("pic".equals(Result)){
                Glide.with(getContext()).load(MyUrl.BaseUrl+mPreferences.getpic()).placeholder(R.drawable.deft).into(hp_head_img);
            }
        }
    };
}
