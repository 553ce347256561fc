package com.veltabex.course;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course and question tests: the tabs, list rows found by their text, dialogs. */
abstract class CourseTestBase extends AppTestBase {

    /** Logs in and opens tab i of the main screen (1 课程, 2 问答). */
    Activity tab(int i) throws Exception {
        Activity main = logIn();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(i).performClick();
        settle();
        return main;
    }

    /** Waits until the screen shows the text and every answer is read, then returns all it shows. */
    String shows(final Activity a, final String text) throws Exception {
        waitFor(() -> texts(a.getWindow().getDecorView()).contains(text));
        replied();
        return texts(a.getWindow().getDecorView());
    }

    /** The row of the list that shows the text (scrolled into view). */
    View row(final RecyclerView list, final String text) throws Exception {
        final View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && texts(h.itemView).contains(text)) {
                    found[0] = h.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view with this id that is on screen (tabs keep their hidden views). */
    static <T extends View> T shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            @SuppressWarnings("unchecked") T t = (T) v;
            return t;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the dialog shown last ("" when none is showing). */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static void press(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    /** Hands the result that the child finished with to the activity that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
