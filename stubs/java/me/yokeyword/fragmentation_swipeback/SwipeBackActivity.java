// Stand-in for Fragmentation 0.10.x's me.yokeyword.fragmentation_swipeback.SwipeBackActivity (written from this app's callers).
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * A SupportActivity that can be closed by a swipe from a screen edge. Swipe-back gestures are a
 * UI effect and are not implemented: getSwipeBackLayout() gives a plain layout that keeps the
 * settings, and it is not put in the view tree.
 */
public class SwipeBackActivity extends SupportActivity {

    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        if (mSwipeBackLayout == null) mSwipeBackLayout = new SwipeBackLayout(this);
        return mSwipeBackLayout;
    }

    /** Whether a swipe closes the activity rather than the top fragment: only when the root fragment is the top. */
    public boolean swipeBackPriority() {
        return getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }
}
