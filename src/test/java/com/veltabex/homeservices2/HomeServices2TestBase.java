package com.veltabex.homeservices2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.AppTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home-service tests: grid cells, dialogs, pickers that answer for a result. */
abstract class HomeServices2TestBase extends AppTestBase {

    /** Clicks the home grid cell with the given label and returns the screen it opens. */
    Activity openCell(final Activity main, String label) throws Exception {
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(label));
        ViewGroup grid = main.findViewById(R.id.yd_hf_gv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (label.contentEquals(((TextView) cell.findViewById(R.id.yd_hf_gv_tv)).getText())) {
                cell.performClick();
            }
        }
        return follow(main);
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last ("" when it is not showing). */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static void press(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    /** Clicks a row that opens an input dialog, types the text and confirms it. */
    static void type(Activity a, int row, String text) {
        a.findViewById(row).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText(text);
        press(DialogAction.POSITIVE);
    }

    /** Hands the result of a started screen back to the screen that started it. */
    static void back(Activity from, Activity child) {
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** In the list picker that `from` started, taps the given row once the server's rows are in. */
    void pickRow(Activity from, final int row) throws Exception {
        Activity picker = follow(from);
        final RecyclerView list = picker.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        back(from, picker);
    }

    /** In the image picker that `from` started, picks the picture that the run provides; waits for its upload. */
    void pickImage(Activity from) throws Exception {
        final int uploads = server.uploads.size();
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "scan.png"));
        Activity picker = follow(from);
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        back(from, picker);
        waitFor(() -> server.uploads.size() > uploads);
        settle();
    }
}
