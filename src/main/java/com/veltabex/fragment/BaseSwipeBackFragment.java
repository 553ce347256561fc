/*
 * Template base for swipe-back pages: onCreateView delegates to initView, which asks the subclass
 * for its layout and then calls the findViewsById, initData, setFragmentLogic and setListener
 * hooks in that order, so each hook can rely on views found by earlier ones. It also offers a
 * toolbar back button that pops this fragment.
 */
package com.veltabex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.veltabex.data.MySharedPreferences;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public abstract class BaseSwipeBackFragment extends SwipeBackFragment {

    private Bundle mSavedInstanceState;
    /**
     * Static and separate from the same-named fields in BaseMainFragment; every onCreate replaces
     * them.
     */
    public static MySharedPreferences mPreferences;
    public static Gson gson;
    private boolean mInited = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = new MySharedPreferences(getActivity());
        gson = new Gson();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void initToolbarNav(Toolbar toolbar) {

        toolbar.setNavigationIcon(R.drawable.fanhui);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        // Subclasses override initToolbarMenu to add menu items after the navigation icon is set.
        this.initToolbarMenu(toolbar);

    }

    protected void initToolbarMenu(Toolbar toolbar) {
    }

    protected abstract View loadViewLayout(LayoutInflater inflater, ViewGroup container);

    /**
     * 布局的显示逻辑
     */
    protected void setFragmentLogic() {

    }

    /**
     * 控件的相应监听
     */
    protected void setListener() {
    }


    /**
     * 获取Activity
     */
    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    /**
     * 初始化控件
     */
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View loadView = loadViewLayout(inflater, container);
        findViewsById(loadView);
        initData();
        setFragmentLogic();
        setListener();
        return loadView;
    }

    protected void initData() {
    }

    protected void findViewsById(View view) {
    }


    /**
     * Forwards clicks to the onClickEvent hook so subclasses handle them in one place.
     */
    public void onClick(View v) {
        onClickEvent(v);
    }

    protected void onClickEvent(View view) {
    }

}
