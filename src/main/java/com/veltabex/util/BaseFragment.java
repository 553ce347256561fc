package com.veltabex.util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.veltabex.data.MySharedPreferences;

/**
 * Base for plain fragments. onCreateView builds the view through loadViewLayout, then
 * findViewsById, initData, setFragmentLogic and setListener. Clicks on views that use this
 * fragment as listener arrive in onClickEvent.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public static MySharedPreferences mPreferences;
    public static Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static and shared, so each instance's onCreate replaces them.
        mPreferences = new MySharedPreferences(getActivity());
        gson = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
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

    protected abstract View loadViewLayout(LayoutInflater inflater, ViewGroup container);

    protected void findViewsById(View view) {
    }

    protected void initData() {
    }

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

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    protected void onClickEvent(View view) {
    }
}
