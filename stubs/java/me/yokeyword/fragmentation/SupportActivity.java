// Stand-in for Fragmentation 0.10.x's me.yokeyword.fragmentation.SupportActivity (written from this app's callers).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Hosts a stack of SupportFragments in one container, with the support FragmentManager: the root
 * (loadRootFragment) is the first back-stack entry and every start() adds one on top. A back press
 * goes to the top SupportFragment's onBackPressedSupport first; if that does not consume it,
 * onBackPressedSupport pops the top fragment, or finishes the activity at the root.
 */
public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator mFragmentAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentAnimator = onCreateFragmentAnimator();
    }

    /** The transition animations wanted for this activity's fragments (kept, not played: see FragmentAnimator). */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    /** Adds the first fragment to the container, as the bottom entry of the back stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Default back behaviour: pops the top fragment, or finishes the activity when only the root is left. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /** The last added SupportFragment that is not hidden, or null. */
    private SupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }
}
