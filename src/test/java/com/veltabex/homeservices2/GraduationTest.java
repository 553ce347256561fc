/*
 * Drives the graduation registration from start to finish against the test server. A logged-in
 * student opens the 毕业登记 cell, ticks the basic-information checklist, and passes through the
 * record, photo, form and review screens before submitting. Each screen comes from follow on the
 * one before, so the steps must keep this order, and each step waits for the server's reply before
 * it clicks. The photo step feeds in two images: one is written by the test to the URI in the
 * camera intent, and one comes from a gallery pick that the nested Gallery provider answers. After
 * submission the stored table is checked, and reopening the cell must offer the view-only record
 * that holds the submitted appraisal.
 */
package com.veltabex.homeservices2;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 毕业登记: instructions, confirming the basic record, the graduation photo, the form, the submission, the whole record. */
public class GraduationTest extends HomeServices2TestBase {

    /** The gallery's media store: every picture it is asked about is the photo of the run. */
    public static class Gallery extends ContentProvider {
        /**
         * The test sets this before it creates the provider, and query returns it as the single
         * row's _data value, so every gallery URI resolves to this one file.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI, projection and selection are ignored: the cursor always has the one column
            // _data and one row, so whatever the caller reads there is path, or null if path was
            // never set.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/jpeg, whatever file path names.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts return null, and delete and update report zero rows, so only query gives the
            // picker anything.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theRegistrationIsSubmittedAndShownWhole() throws Exception {
        final Activity main = logIn();
        final Activity tip = openCell(main, "毕业登记");
        final TextView button = tip.findViewById(R.id.yd_ri_tv2);
        // the layout already says 毕业登记: the screen's reply is read before the button is tapped
        replied();
        waitFor(() -> "毕业登记".contentEquals(button.getText()));
        button.performClick();
        waitFor(() -> dialog().contains("基础信息确认"));
        // Confirming before any item is ticked must be refused with a toast. The test then ticks
        // items 0 to 4 of the latest dialog and confirms again.
        press(DialogAction.POSITIVE);
        assertEquals("请确认基础信息", toast());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).setSelectedIndices(new Integer[]{0, 1, 2, 3, 4});
        press(DialogAction.POSITIVE);
        // peek leaves the queued intent in place so that follow can take it once the confirmation
        // has been handled.
        waitFor(() -> shadowOf(tip).peekNextStartedActivity() != null);
        final Activity record = follow(tip);
        waitFor(() -> texts(record).contains("320102199001011234"));
        record.findViewById(R.id.yd_aei_sv_rl_tv1).performClick();

        final Activity photo = follow(record);
        photo.findViewById(R.id.yd_g_tv1).performClick();
        // Going on without a photo is refused with the dialog that states the photo rules.
        assertTrue(dialog().contains("毕业图片请按照规格上传"));
        // the camera writes its full-size photo (random pixels: a JPEG of about 700 KB) where it is told to
        photo.findViewById(R.id.yd_g_rl_img).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.make_ll_tv1).performClick();
        // The make_ll_tv1 choice started the camera, and its intent carries the EXTRA_OUTPUT URI
        // where the app expects the picture.
        Intent camera = shadowOf(photo).getNextStartedActivity();
        // Random colours from the fixed seed 1 give the same hard-to-compress 600 * 600 =
        // 360000-pixel picture on every run.
        int[] pixels = new Random(1).ints(600 * 600).toArray();
        try (OutputStream out = photo.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Counting before the result is delivered lets the wait below notice the new upload,
        // whatever earlier steps uploaded.
        final int before = server.uploads.size();
        // The storage state is set before receiveResult, because the app handles the camera result
        // inside that call.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> server.uploads.size() > before);
        // setLength grows the file to 600 * 1024 = 614400 bytes without writing any image data.
        // The later wait looks for its name, graduate.jpg, among the uploads.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "graduate.jpg");
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(600 * 1024);
        }
        Gallery.path = file.getPath();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        photo.findViewById(R.id.yd_g_rl_img).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.make_ll_tv).performClick();
        // The make_ll_tv choice started a picker. Answering it with a media URI makes the app
        // resolve the file through Gallery.query.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        waitFor(() -> server.uploads.keySet().toString().contains("graduate.jpg"));
        settle();
        photo.findViewById(R.id.yd_g_tv1).performClick();

        final Activity form = follow(photo);
        final TextView appraisal = form.findViewById(R.id.conte18);
        // The form has its server data once the seeded place of origin shows.
        waitFor(() -> texts(form).contains("江苏南京"));
        form.findViewById(R.id.re6).performClick();
        // pickRow taps row 0 of the list picker that re6 started and returns the result to the
        // form.
        pickRow(form, 0);
        appraisal.setText("热爱祖国，遵纪守法。");
        form.findViewById(R.id.yd_aei_sv_rl_tv1).performClick();
        // An appraisal this short is refused with the 300-to-600-character rule.
        assertTrue(dialog().contains("自我鉴定要求字数300~600字以内"));
        StringBuilder text = new StringBuilder();
        // Each append adds 22 characters, so the loop stops at 14 appends and 308 characters,
        // inside the 300 to 600 bound.
        while (text.length() < 300) {
            text.append("在校期间认真学习专业课程，按时完成各项作业。");
        }
        appraisal.setText(text);
        form.findViewById(R.id.yd_aei_sv_rl_tv1).performClick();

        final Activity review = follow(form);
        // The submit button gets its listener only once the review screen has loaded, so an
        // earlier click would do nothing.
        waitFor(() -> review.findViewById(R.id.yd_aei_sv_rl_tv2).hasOnClickListeners());
        review.findViewById(R.id.yd_aei_sv_rl_tv2).performClick();
        waitFor(() -> "提交成功".equals(toast()));
        JsonObject table = server.array("graduateTables").get(0).getAsJsonObject();
        assertEquals("view", table.get("state").getAsString());
        assertEquals("中共党员", table.get("face").getAsString());
        // photoPath must name the gallery file, graduate.jpg, which was picked after the camera
        // photo.
        assertTrue(table.get("photoPath").getAsString().endsWith("graduate.jpg"));

        final Activity again = openCell(main, "毕业登记");
        final TextView view = again.findViewById(R.id.yd_ri_tv2);
        // After submission the reopened cell relabels its button 查看毕业登记, which means "view
        // graduation registration".
        waitFor(() -> "查看毕业登记".contentEquals(view.getText()));
        view.performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        final Activity whole = follow(again);
        waitFor(() -> texts(whole).contains("中共党员"));
        // The record shows the full 308-character appraisal exactly as typed.
        assertTrue(texts(whole).contains(text));
    }
}
