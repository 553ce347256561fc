/*
 * Base for top-level screens that defers subclass view setup until the screen is first visible and
 * turns back into a press-twice-to-exit gesture. initLazyView runs at most once per instance: in
 * onActivityCreated when visible or restored, otherwise on the first onHiddenChanged(false), which
 * replays the bundle kept from onCreate.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.veltabex.data.MySharedPreferences;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseMainFragment extends SupportFragment {

    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000;

    private Bundle mSavedInstanceState;
    private boolean mInited = false;
    /**
     * Static, so each instance's onCreate replaces the one object shared by all subclasses.
     */
    public static MySharedPreferences mPreferences;
    public static Gson gson;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSavedInstanceState = savedInstanceState;

        mPreferences = new MySharedPreferences(getActivity());
        gson = new Gson();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 延迟初始化：只有可见时才加载，隐藏时等到 onHiddenChanged 再加载

        if (savedInstanceState == null) {
            if (!isHidden()) {
                mInited = true;
                initLazyView(null);
            }
        } else {//来自Activity恢复的Fragment
            mInited = true;
            initLazyView(savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!mInited && !hidden) {
            mInited = true;
            initLazyView(mSavedInstanceState);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // A press at 11500 ms after one at 10000 ms is within 2000 ms and finishes the activity;
        // the first press ever compares against 0 and shows the toast.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(_mActivity, "再按一次退出", Toast.LENGTH_SHORT).show();
        }
        // Back is always consumed, so nothing is popped here.
        return true;
    }

    protected abstract void initLazyView(Bundle savedInstanceState);

}
