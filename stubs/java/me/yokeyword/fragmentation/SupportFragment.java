// Stand-in for Fragmentation 0.10.x's me.yokeyword.fragmentation.SupportFragment (written from this app's callers).
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A page of a SupportActivity's stack. start() adds a new page in this one's container, on top
 * and on the back stack, and hides this one; pop() goes back. A page started with startForResult
 * hands what it set with setFragmentResult (RESULT_CANCELED and no data if nothing) to the
 * starter's onFragmentResult when it is popped. The request code, the starter and the result are
 * kept in the started page's arguments, so they survive a recreation.
 */
public class SupportFragment extends Fragment {

    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;

    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_RESULT_TARGET = "fragmentation_arg_result_target";
    private static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    private static final String ARG_RESULT_DATA = "fragmentation_arg_result_data";

    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SupportActivity)) {
            throw new RuntimeException(getClass().getSimpleName() + " must be hosted by a SupportActivity!");
        }
        _mActivity = (SupportActivity) context;
    }

    /** A back press reached this page first; true if it was handled here. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getFragmentManager().beginTransaction()
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commit();
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        Bundle args = toFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            toFragment.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        getFragmentManager().putFragment(args, ARG_RESULT_TARGET, this);
        start(toFragment);
    }

    /** The result handed to the starter when this page (started with startForResult) is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(ARG_RESULT_TARGET)) {
            return; // not started for a result: nobody receives it
        }
        args.putInt(ARG_RESULT_CODE, resultCode);
        args.putBundle(ARG_RESULT_DATA, bundle);
    }

    /** The result of a page this one started with startForResult, delivered when that page is popped. */
    protected void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Pops this stack's top page, or finishes the activity when only the root is left. */
    public void pop() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            _mActivity.finish();
        }
    }

    /** Closes the soft keyboard if this page's view has it open. */
    protected void hideSoftInput() {
        View view = getView();
        if (view == null || _mActivity == null) return;
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        // isRemoving: popped off the stack (not destroyed with its activity)
        if (isRemoving() && args != null && args.containsKey(ARG_RESULT_TARGET)) {
            Fragment target = getFragmentManager().getFragment(args, ARG_RESULT_TARGET);
            if (target instanceof SupportFragment) {
                ((SupportFragment) target).onFragmentResult(args.getInt(ARG_REQUEST_CODE),
                        args.getInt(ARG_RESULT_CODE, RESULT_CANCELED), args.getBundle(ARG_RESULT_DATA));
            }
        }
    }
}
