/*
 * Home screen with a round avatar, a header title and the learner's course overview. After view
 * lookup, two requests run only if the saved user mode is "1" and a token is stored. One fills
 * three ButterKnife-bound texts with the study direction, education level and choice end time; the
 * other builds an adapter for the course list. initData sets the header text and loads the avatar,
 * and tapping the avatar opens the profile screen when logged in or the login screen otherwise.
 * onDestroyView cancels requests tagged with the fragment and releases the bindings.
 */
package com.veltabex.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_My;
import com.veltabex.adapter.Yd_CourseFragmentAdapter;
import com.veltabex.bean.Course;
import com.veltabex.bean.Over;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.RoundImageView;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主页面
 */
public class Yd_CourseFragment extends BaseFragment {

    private View viewRoot;
    private RoundImageView hp_head_img;
    private TextView head_tv;
    private TextView yd_cf_sv_rl_tv;
    private TextView yd_cf_sv_rl_tv1;
    private ListView yd_cf_sv_rl_listview;
    private ListView yd_cf_sv_rl_listview1;
    private Course data;
    private List<Course.DataBean> dataBeen = new ArrayList<>();

    private Over over;

    // 由 Yd_CourseFragment$$ViewBinder 绑定
    TextView text1;

    TextView text4;

    TextView text6;


    public Yd_CourseFragment() {
    }

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static Yd_CourseFragment newInstance() {
        Bundle args = new Bundle();
        Yd_CourseFragment fragment = new Yd_CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_coursefragment, container, false);


        return viewRoot;
    }

    @Override
    protected void findViewsById(View root) {
        super.findViewsById(root);
        hp_head_img = (RoundImageView) viewRoot.findViewById(R.id.hp_head_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
        yd_cf_sv_rl_tv = (TextView) viewRoot.findViewById(R.id.yd_cf_sv_rl_tv);
        yd_cf_sv_rl_tv1 = (TextView) viewRoot.findViewById(R.id.yd_cf_sv_rl_tv1);
        yd_cf_sv_rl_listview = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
        yd_cf_sv_rl_listview1 = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview1);

        // Writing "1".equals avoids a NullPointerException when no mode is saved. Otherwise both
        // requests are skipped, and the texts and list stay empty.
        if ("1".equals(mPreferences.getUserMode()) && !mPreferences.getxauthtoken().isEmpty()) {

            initdata1();
            initdata();

        }
    }


    private Yd_CourseFragmentAdapter mAdapter1;

    private void initdata1() {

        OkGo.<String>get(MyUrl.overview)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            over = gson.fromJson(s, Over.class);
                            // ButterKnife.bind in onCreateView sets text1, text4 and text6. Any
                            // exception from a missing JSON level or an unbound view is caught and
                            // shown as a short toast.
                            text1.setText(over.getData().getStudyDirectionPlanName());
                            text4.setText(over.getData().getEduLevelName());
                            // Appending "" turns the end time into text whatever its type; a null
                            // shows as "null".
                            text6.setText(over.getData().getCourseChoicePlanEndTime()+"");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "加载失败");
                        }
                    }
                });
    }


    /**
     * 判断网络情况
     *
     * @param context 上下文
     * @return false 表示没有网络 true 表示有网络
     */
    public static boolean isNetworkAvailable(Context context) {

        // 获得网络状态管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network counts as available only when there is an active network that reports both
        // isConnected and the state CONNECTED. A missing service or no active network returns
        // false.
        if (connectivityManager != null) {
            // 获取当前活动的网络
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // 判断获得的网络状态是否是处于连接状态
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()
                    && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        return false;
    }

    private void initdata() {

        OkGo.<String>get(MyUrl.courses)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, Course.class);

                            dataBeen = data.getData();

                            // The adapter is rebuilt from the response list on every success and
                            // set on the second list view.
                            mAdapter1 = new Yd_CourseFragmentAdapter(getActivity(), dataBeen, mPreferences);
                            yd_cf_sv_rl_listview1.setAdapter(mAdapter1);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


    @Override
    protected void initData() {
        super.initData();


        head_tv.setText(MyData.Yd_CourseFragment_Head_tv);

        // The placeholder drawable shows while the avatar loads. Glide.with(this) ties the load to
        // this fragment's lifecycle.
        Glide.with(this).load("http://p1.wmpic.me/article/2014/09/19/1411118700_WyjzmiDY.jpg")
                .placeholder(R.drawable.lulia)
                .into(hp_head_img);


    }

    @Override
    protected void setListener() {
        super.setListener();

        hp_head_img.setOnClickListener(this);
        yd_cf_sv_rl_tv1.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View viewId) {
        switch (viewId.getId()) {

            case R.id.hp_head_img:
                // The profile opens only when the user mode is "1" and a token is stored, the same
                // test that gates the data requests; every other case goes to the login screen.
                if ("1".equals(mPreferences.getUserMode())) {
                    if (!mPreferences.getxauthtoken().isEmpty()) {
                        startActivity(new Intent(getActivity(), Yd_My.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginAcitivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAcitivity.class));
                }
                break;


        }

        // The base handling runs after the switch for every clicked id.
        super.onClickEvent(viewId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding applies to the view returned by the base class, and the generated ViewBinder
        // fills text1, text4 and text6.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by the fragment tag stops pending requests before unbind sets the text fields
        // to null, so their callbacks do not reach released views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }
}
