/*
 * Registers each screen with ActivityCollector when it is created and removes it when it is
 * destroyed. It also creates a preferences helper and a Gson before the subclass setup hooks run,
 * so those hooks can use both.
 */
package com.veltabex.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.veltabex.data.MySharedPreferences;

import java.io.ByteArrayOutputStream;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base for the app's screens. onCreate runs initLayout, initViews, initData and addListener in
 * that order; each is a no-op here, so a subclass overrides only the steps it needs.
 */
public class BaseActivity extends SupportActivity {

    /**
     * Static, so each activity's onCreate replaces the shared instance.
     */
    public static Gson gson;
    public MySharedPreferences mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the hooks run, so a hook that throws still leaves this activity listed
        // for finishAll.
        ActivityCollector.addActivity(this);
        // Both objects are created before initLayout and the other hooks, which may read them.
        mPreferences = new MySharedPreferences(this);
        gson = new Gson();
        initLayout();
        initViews();
        initData();
        addListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, ActivityCollector would keep a reference to the destroyed
        // activity.
        ActivityCollector.removeActivity(this);
    }

    /**
     * 设置布局
     */
    protected void initLayout() {
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
    }

    /**
     * 加载数据
     */
    protected void initData() {
    }

    /**
     * 控件的监听
     */
    protected void addListener() {
    }

    public Context getContext() {
        return this;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void myFinish() {
        finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 图片转成Base64字符串(JPEG)
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality. Base64.DEFAULT wraps the output with line
        // breaks.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }
}
