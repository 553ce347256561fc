/*
 * Hosts four tab pages under a bottom bar inside R.id.fl_tab_container and switches between them
 * by hiding and showing. Every page fragment is tagged with its class name, so after the fragment
 * manager restores them, restored finds the existing instances instead of adding duplicates.
 * Selecting a tab calls select, which calls switchFragment. Reselecting a tab posts a
 * TabSelectedEvent. While the view exists, the fragment is registered on EventBus and opens the
 * fragment carried by each StartBrotherEvent.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.util.StartBrotherEvent;
import com.veltabex.util.TabSelectedEvent;
import com.veltabex.utils.BottomBar;
import com.veltabex.utils.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends BaseMainFragment {
    /**
     * Tab positions, in the order the tabs are added to the bottom bar; select matches the same
     * numbers.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FROTH = 3;

    private static final int REQ_MSG = 10;

    private SupportFragment[] mFragments = new SupportFragment[4];
    private BottomBar mBottomBar;

    private Fragment homeFragment;//首页
    private Fragment ceKenFragment;//课程
    private Fragment questionFragment;//问答
    private Fragment MessageFragment;//消息
    /**
     * The tab fragment currently visible, the one switchFragment hides before showing another.
     */
    private Fragment mFragment;




    public static MainFragment newInstance() {
        
        Bundle args = new Bundle();
        
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homeframent, container, false);
        initView(view);

        // All four are created here, or taken back from the fragment manager when it restored them,
        // but only home is added now. The others are added on their first selection.
        homeFragment = restored(new Yd_HomeFragment());
        ceKenFragment = restored(new CeKenFrment());
        questionFragment = restored(new Yd_QuestionsFragment());
        MessageFragment = restored(new Yd_MessageFragment());
        if (!homeFragment.isAdded()) {
            getFragmentManager().beginTransaction().add(R.id.fl_tab_container, homeFragment, homeFragment.getClass().getName()).commit();
        }
        mFragment = homeFragment;
        // The bottom bar starts on 首页, so a restored tab that was showing is hidden again.
        for (Fragment f : new Fragment[]{ceKenFragment, questionFragment, MessageFragment}) {
            if (f.isAdded() && !f.isHidden()) {
                getFragmentManager().beginTransaction().hide(f).show(homeFragment).commit();
            }
        }

        return view;
    }

    /**
     * Looks the fragment up by the same class-name tag used when adding it; a fresh instance is
     * kept only when nothing is found. This relies on each tab using a distinct class.
     */
    private Fragment restored(Fragment fresh) {
        Fragment found = getFragmentManager().findFragmentByTag(fresh.getClass().getName());
        return found != null ? found : fresh;
    }

    private void initView(View view) {
        // Paired with the unregister in onDestroyView, because onCreateView runs again whenever
        // the view is recreated, and EventBus refuses a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);

        mBottomBar = (BottomBar) view.findViewById(R.id.bottomBar);

        // Adding order fixes the positions: 首页 0, 课程 1, 问答 2, 消息 3.
        mBottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.yd_hp_rg_rb, "首页"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.yd_hp_rg_rb1, "课程"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.yd_hp_rg_rb2, "问答"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.yd_hp_rg_rb3, "消息"));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                select(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Lets the visible page react to a tap on its own tab, for example by scrolling to
                // the top.
                EventBus.getDefault().post(new TabSelectedEvent(position));
            }
        });
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
    @Subscribe
    public void startBrother(StartBrotherEvent event) {
        start(event.targetFragment);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_tab_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Example: going from 首页 to 问答 the first time hides home and adds the question page; going
     * back hides it and shows home again, so both keep their state. Selecting the tab already
     * shown does nothing.
     */
    private void switchFragment(Fragment to) {
        if (mFragment != to) {
            if (!to.isAdded()) {
                getFragmentManager().beginTransaction()
                        .hide(mFragment)
                        .add(R.id.fl_tab_container, to, to.getClass().getName())
                        .commit();
            } else {
                getFragmentManager().beginTransaction()
                        .hide(mFragment)
                        .show(to)
                        .commit();
            }
            mFragment = to;

        }
    }

    /**
     * Positions outside 0 to 3 match no case and change nothing.
     */
    private void select(int position) {
        switch (position) {
            case 0:
                switchFragment(homeFragment);
                break;
            case 1:
                switchFragment(ceKenFragment);
                break;
            case 2:
                switchFragment(questionFragment);
                break;
            case 3:
                switchFragment(MessageFragment);
                break;
        }
    }
    @Override
    protected void initLazyView(@Nullable Bundle savedInstanceState) {

    }


}
