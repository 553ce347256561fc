/*
 * Hosts AdmissionQueryFrament in a swipe-back activity whose fragment changes slide horizontally.
 */
package com.veltabex.activity;

import android.os.Bundle;

import com.beiyou.veltabex.R;
import com.veltabex.UI.AdmissionQueryFrament;
import com.veltabex.util.BaseBackActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

//查看准考证
public class Yd_AdmissionQuery  extends BaseBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_frament);
        // The root fragment is loaded only on a fresh start; after recreation the saved state
        // already holds it, so loading again would add a duplicate.
        if (savedInstanceState==null){
            loadRootFragment(R.id.fl_container,AdmissionQueryFrament.newInstance());
        }
        // swipe back from the left edge
        getSwipeBackLayout().setEdgeOrientation(1);
    }


    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Every fragment transition in this activity uses this horizontal slide animator.
        return new DefaultHorizontalAnimator();
    }

}
