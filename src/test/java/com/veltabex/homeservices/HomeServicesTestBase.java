package com.veltabex.homeservices;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veltabex.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/** Helpers of the home-service tests: open a home grid cell, tap a row by its text, read and answer dialogs. */
@Config(qualifiers = "h2000dp") // tall enough that every row of these lists is laid out
abstract class HomeServicesTestBase extends AppTestBase {
    private final TimeZone zone = TimeZone.getDefault();

    /** The screens show the server's times as dates of the college's zone, whatever the machine's. */
    @Before
    public void chinaTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void machineTime() {
        TimeZone.setDefault(zone);
    }

    /** Logs in and taps the home grid cell with this name; returns the screen it opens. */
    Activity openCell(final String name) throws Exception {
        final Activity main = logIn();
        waitFor(() -> find(main.getWindow().getDecorView(), name) != null);
        click(main, name);
        return follow(main);
    }

    /** Waits until the screen shows the text and every answer is read, then returns all it shows. */
    String shows(final Activity a, final String text) throws Exception {
        try {
            waitFor(() -> texts(a.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(a.getWindow().getDecorView()) + "\ndialog: " + dialog());
        }
        replied();
        return texts(a.getWindow().getDecorView());
    }

    /** Taps the nearest clickable view, or list row, that holds a text view showing exactly this text. */
    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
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
}
