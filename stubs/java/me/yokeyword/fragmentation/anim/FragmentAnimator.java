// Stand-in for Fragmentation 0.10.x's me.yokeyword.fragmentation.anim.FragmentAnimator (written from this app's callers).
package me.yokeyword.fragmentation.anim;

/**
 * The four transition animations (anim resource ids, 0 = none) an activity asks for in
 * onCreateFragmentAnimator. Transitions are a UI effect: this stand-in keeps the animator
 * (SupportActivity.getFragmentAnimator) but its fragment transactions do not animate.
 */
public class FragmentAnimator {

    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
