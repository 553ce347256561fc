/*
 * Shows a header with the user's avatar and two titles over a ViewPager that pages between two
 * child fragments taken from FragTools by tag. findViewsById caches the views and the child
 * FragmentManager. initData then fills the titles, loads the avatar with Glide, builds the adapter
 * and registers a receiver for the "pic" action that reloads the avatar; onDestroy unregisters it.
 * Tapping a title or swiping a page keeps the ViewPager position and the highlighted title in step
 * through InitBackground. display, addOtherFragment and removeother keep a separate stack of child
 * fragments in the yd_mf_fl container, tracked in currentFragList with the visible one at index 0.
 */
package com.veltabex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_My;
import com.veltabex.bean.Login;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.util.FragTools;

import java.util.ArrayList;
import java.util.List;

public class Yd_MessageFragment extends BaseFragment {
    private ImageView retuer_img;
    private TextView yd_sp_il_head_ll_tv,yd_sp_il_head_ll_tv1;
    private FragmentManager manager;
    private View viewRoot;
    private List<Fragment> currentFragList;
    private String Result;
    private ViewPager yd_mf_vp;
    private MessageFragmentPageAdapter adapter;
    private Login mData;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Reloads the avatar only when the broadcast's "Result" extra is the string "pic", using the
     * same BaseUrl plus stored picture path as initData, with R.drawable.deft shown until the
     * image loads; any other value is stored in Result and changes nothing.
     */
    private BroadcastReceiver recevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Result = (String) intent.getSerializableExtra("Result");
            if ("pic".equals(Result)) {
                Glide.with(getContext()).load(MyUrl.BaseUrl + mPreferences.getpic()).
                        placeholder(R.drawable.deft).into(retuer_img);
            }
        }
    };

    public static Yd_MessageFragment newInstance() {//实例化的方法
        Bundle args = new Bundle();
        Yd_MessageFragment fragment = new Yd_MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_messagefragment, container, false);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View _view) {
        super.findViewsById(_view);
        // Kept in manager for display, addOtherFragment and removeother, so that stack lives
        // inside this fragment rather than in the activity.
        manager = getChildFragmentManager();
        retuer_img = (ImageView) viewRoot.findViewById(R.id.retuer_img);
        yd_sp_il_head_ll_tv = (TextView) viewRoot.findViewById(R.id.yd_sp_il_head_ll_tv);
        yd_sp_il_head_ll_tv1 = (TextView) viewRoot.findViewById(R.id.yd_sp_il_head_ll_tv1);
        yd_mf_vp = (ViewPager) viewRoot.findViewById(R.id.yd_mf_vp);
        InitBackground(yd_sp_il_head_ll_tv);

    }
    @Override
    protected void initData() {
        super.initData();
        yd_sp_il_head_ll_tv.setText(MyData.Yd_MessageFragment_Head_tv);
        yd_sp_il_head_ll_tv1.setText(MyData.Yd_MessageFragment_Head_tv1);
        Glide.with(this).load(MyUrl.BaseUrl + mPreferences.getpic()).
                placeholder(R.drawable.deft).into(retuer_img);
        // Add order sets the page index: "zuixinxiaoxi" is page 0 under the first title and
        // "xinxigonggao" is page 1 under the second.
        fragmentList.add(FragTools.getInstance(getChildFragmentManager(), "zuixinxiaoxi"));
        fragmentList.add(FragTools.getInstance(getChildFragmentManager(), "xinxigonggao"));
        adapter = new MessageFragmentPageAdapter(getChildFragmentManager(),fragmentList);
        yd_mf_vp.setAdapter(adapter);
        // Registered here and unregistered in onDestroy, so the receiver is live from initData
        // until the fragment is destroyed.
        BroadcastReceiverAcceptor();
    }

    private void BroadcastReceiverAcceptor() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("pic");
        getContext().registerReceiver(recevier, filter);
    }


    @Override
    protected  void  setListener(){
        super.setListener();
        retuer_img.setOnClickListener(this);
        yd_sp_il_head_ll_tv.setOnClickListener(this);
        yd_sp_il_head_ll_tv1.setOnClickListener(this);
        yd_mf_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int _state) {
            }

            @Override
            public void onPageSelected(int _state) {//根据手势滑动改变相应按钮的字体颜色
                // Page 0 highlights the first title and page 1 the second, matching the two pages
                // the adapter holds.
                if (_state == 0) {
                    InitBackground(yd_sp_il_head_ll_tv);
                } else if (_state == 1) {
                    InitBackground(yd_sp_il_head_ll_tv1);
                }
            }
        });
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.retuer_img:

                // Only user mode "1" with a non-empty token opens Yd_My; mode "1" with an empty
                // token, or any other mode even with a token, opens LoginAcitivity.
                if (("1").equals(mPreferences.getUserMode())) {
                    if (!mPreferences.getxauthtoken().isEmpty()) {
                        startActivity(new Intent(getActivity(), Yd_My.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginAcitivity.class));
                    }
                }else{
                    startActivity(new Intent(getActivity(), LoginAcitivity.class));
                }
                break;
            case R.id.yd_sp_il_head_ll_tv:
                InitBackground(yd_sp_il_head_ll_tv);
                yd_mf_vp.setCurrentItem(0);
                break;
            case R.id.yd_sp_il_head_ll_tv1:
                InitBackground(yd_sp_il_head_ll_tv1);
                yd_mf_vp.setCurrentItem(1);
                break;
        }
        super.onClickEvent(v);
    }
    /**
     * Dims both titles to white at alpha 127 of 255, about half opacity, then makes nTv opaque
     * white, so exactly one title looks selected whatever was highlighted before.
     */
    private void InitBackground(TextView nTv) {
        yd_sp_il_head_ll_tv.setTextColor(Color.argb(127, 255, 255, 255));
        yd_sp_il_head_ll_tv1.setTextColor(Color.argb(127, 255, 255, 255));
        nTv.setTextColor(Color.WHITE);
    }
    /**
     * Pops the top of the stack: removes nFragment, shows the entry at index 1 and drops index 0,
     * so index 1 becomes the new top; it needs at least two entries, and the bookkeeping assumes
     * nFragment is the one at index 0.
     */
    public void removeother(Fragment nFrgemnt) {
        FragTools.removeFragmet(manager, nFrgemnt);
        FragTools.showFragment(manager, currentFragList.get(1));
        currentFragList.remove(0);
    }
    private void changeFragment(Fragment nFrament) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_tab_container, nFrament);
        transaction.commit();
    }
    /**
     * A null fragment is ignored and the fragment already on top does nothing; the first call adds
     * without animation, later calls show or animate-add nFragment, hide the old top and reset the
     * list to just nFragment.
     */
    public void display(BaseFragment nFragment, String tag) {
        if (nFragment == null) {
            return;
        }
        if (currentFragList == null) {
            FragTools.addFragmet(manager, nFragment, R.id.yd_mf_fl, tag);
            currentFragList = new ArrayList<>();
            currentFragList.add(nFragment);
        } else if (currentFragList.get(0) != nFragment) {
            if (nFragment.isAdded()) {
                FragTools.showFragment(manager, nFragment);
            } else {
                FragTools.addFragmetWithAnim(manager, nFragment,
                        R.id.yd_mf_fl, tag);
            }
            FragTools.hideFragment(manager, currentFragList.get(0));
            currentFragList.clear();
            currentFragList.add(nFragment);
        }
    }

    /**
     * Pushes nFragment with animation and hides the old top, which stays at index 1 so removeother
     * can show it again; display must have run first so that currentFragList exists.
     */
    public void addOtherFragment(Fragment nFragment) {
        if (nFragment == null)
            return;
        FragTools.addFragmetWithAnim(manager, nFragment, R.id.
                yd_mf_fl);
        FragTools.hideFragment(manager, currentFragList.get(0));
        currentFragList.add(0, nFragment);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(recevier);
    }

    /**
     * Pages over the very list passed in, so getCount is that list's size, two here, and page n is
     * the fragment at index n.
     */
    class MessageFragmentPageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragmentList;

        public MessageFragmentPageAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
