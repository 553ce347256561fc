// Stand-in for Fragmentation 0.10.x's me.yokeyword.fragmentation_swipeback.SwipeBackFragment (written from this app's callers).
package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A SupportFragment whose page can be popped by a swipe from the edge. Swipe-back gestures are a
 * UI effect and are not implemented: attachToSwipeBack wraps the page in a plain SwipeBackLayout.
 */
public class SwipeBackFragment extends SupportFragment {

    /** Wraps the page's view in a SwipeBackLayout; return the result from onCreateView. */
    protected View attachToSwipeBack(View view) {
        SwipeBackLayout mSwipeBackLayout = new SwipeBackLayout(getActivity());
        mSwipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSwipeBackLayout.addView(view);
        return mSwipeBackLayout;
    }
}
