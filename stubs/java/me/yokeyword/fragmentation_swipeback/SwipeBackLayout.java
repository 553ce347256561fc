// Stand-in for Fragmentation 0.10.x's SwipeBackLayout (written from this app's callers).
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame of a swipe-back page. Swipe-back gestures are a UI effect and are not implemented
 * here: this is a plain FrameLayout that keeps the API (the edge the gesture would start from).
 */
public class SwipeBackLayout extends FrameLayout {

    private int mEdgeOrientation;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    /** The edge a swipe back starts from (the callers pass 1, the left edge). */
    public void setEdgeOrientation(int orientation) {
        mEdgeOrientation = orientation;
    }
}
