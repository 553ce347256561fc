/*
 * Hosts a fragment container and picks its first fragment: a DetailFragment for the Acknow passed
 * in the intent, or otherwise a RegisterFrament. Swipe-back from the left edge is enabled.
 */
package com.veltabex.activity;

import android.os.Bundle;

import com.beiyou.veltabex.R;
import com.veltabex.bean.Acknow;
import com.veltabex.fragment.DetailFragment;
import com.veltabex.fragment.RegisterFrament;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public class RegisterActivity extends SwipeBackActivity {


    private Acknow acknow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_frament);
        IApplication.addActivity(this);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragments, and loading again would add a second root.
        if (savedInstanceState == null) {

            if (getIntent().getSerializableExtra("Acknow") != null){
                acknow = (Acknow) getIntent().getSerializableExtra("Acknow");
                loadRootFragment(R.id.fl_container, DetailFragment.newInstance(acknow));
            }else {
                loadRootFragment(R.id.fl_container, RegisterFrament.newInstance());
            }
        }
        getSwipeBackLayout().setEdgeOrientation(1); // 左侧边缘滑动返回
    }

    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

}
