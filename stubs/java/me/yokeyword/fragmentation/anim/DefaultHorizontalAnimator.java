// Stand-in for Fragmentation 0.10.x's me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator (written from this app's callers).
package me.yokeyword.fragmentation.anim;

/** Horizontal slides, with the framework's slide animations (the new page slides in, the popped one slides out). */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(android.R.anim.slide_in_left, 0, 0, android.R.anim.slide_out_right);
    }
}
