/*
 * Gives swipe-back screens the same lifecycle registration with ActivityCollector and the same
 * ordered setup hooks as BaseActivity. No preferences helper is created here.
 */
package com.veltabex.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Swipe-back version of BaseActivity: the same initLayout, initViews, initData, addListener
 * steps, run from onCreate.
 */
public class BaseBackActivity extends SwipeBackActivity {

    public static Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the removal in onDestroy.
        ActivityCollector.addActivity(this);
        // The static Gson is replaced on every creation, before the hooks that may use it.
        gson = new Gson();
        initLayout();
        initViews();
        initData();
        addListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    protected void initLayout() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void addListener() {
    }

    public Context getContext() {
        return this;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
