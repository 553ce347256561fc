/*
 * Drives the questions tab under Robolectric against a test server, checking the server's JSON
 * records ("questions", uploads) and the shown texts after each UI action. Each test logs in and
 * opens tab 2 through the base helpers, then acts by clicking views found by id or by the text
 * their list row shows. Requests answer asynchronously, so every assertion is preceded by a
 * waitFor on the server record or on the texts. The header popup filters the list, picked images
 * and a held voice note are uploaded before a question is posted, and the detail screen is used to
 * like, answer, judge, delete and edit, with the editor's result handed back through returnResult.
 */
package com.veltabex.course;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.veltabex.activity.NewProblem;
import com.veltabex.activity.PersonalRemark;
import com.veltabex.activity.PutProblem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import static campus.CampusServer.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The questions tab: the list and its filters, asking a question, a question's detail. */
public class QuestionsTest extends CourseTestBase {

    /** Picks all, solved, unsolved or mine (0..3) from the header's popup. */
    static void filter(Activity main, int which) {
        // shown() is used instead of findViewById because the tabs keep hidden views that share
        // this id. Clicking the header opens a popup, and the application shadow's latest popup
        // window is that popup.
        shown(main.getWindow().getDecorView(), R.id.head_rl).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The index `which` selects from this array in the order all, solved, unsolved, mine. An
        // index outside 0..3 throws ArrayIndexOutOfBoundsException before any click.
        int[] ids = {R.id.make_ll_tv, R.id.make_ll_tv1, R.id.make_ll_tv2, R.id.make_ll_tv3};
        popup.getContentView().findViewById(ids[which]).performClick();
    }

    /**
     * Grants the permissions on the application's shadow, so any later check for them returns
     * granted.
     */
    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void listIsFilteredLikedSolvedAndPlaysVoiceNotes() throws Exception {
        // The list is loaded from the server, so shows() waits for a known question before the
        // filter popup is used.
        final Activity main = tab(2);
        shows(main, "教材什么时候发放？");
        // With filter 1 the solved question appears and the unsolved one drops out. Filter 2
        // reverses both, and each case waits for the reload before its negative check.
        filter(main, 1);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("毕业登记表在哪里下载？"));
        assertFalse(texts(main.getWindow().getDecorView()).contains("教材什么时候发放？"));
        filter(main, 2);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("教材什么时候发放？"));
        assertFalse(texts(main.getWindow().getDecorView()).contains("毕业登记表在哪里下载？"));

        filter(main, 3);
        // The "mine" filter shows its own RecyclerView (recyclerView2), which is looked up here as
        // the visible one.
        RecyclerView mine = shown(main.getWindow().getDecorView(), R.id.recyclerView2);
        row(mine, "操作系统的期末考试范围是什么？").findViewById(R.id.ias_ll2).performClick();   // liking one question, then another, likes both
        // The wait is on the server's record, so the second like is sent only after the first has
        // been stored.
        waitFor(() -> first(server.array("questions"), "id", "q5").getAsJsonArray("praisedBy").size() == 1);
        final View q2 = row(mine, "学费可以分两次交吗？");
        q2.findViewById(R.id.ias_ll2).performClick();
        // The count reaches 2, so q2 already had one like. The id 20230001 is then in praisedBy,
        // and clicking again at the next step unlikes it and brings the count back to 1.
        waitFor(() -> "2".equals(((TextView) q2.findViewById(R.id.ias_ll2_tv)).getText().toString()));
        assertTrue(first(server.array("questions"), "id", "q2").getAsJsonArray("praisedBy").contains(new JsonPrimitive("20230001")));
        q2.findViewById(R.id.ias_ll2).performClick();
        waitFor(() -> "1".equals(((TextView) q2.findViewById(R.id.ias_ll2_tv)).getText().toString()));

        // ias_tv2 asks whether the question is solved. Confirming with the positive button makes
        // the server set resolved on q2.
        q2.findViewById(R.id.ias_tv2).performClick();
        assertTrue(dialog(), dialog().contains("问题已经解决了吗？"));
        press(DialogAction.POSITIVE);
        waitFor(() -> first(server.array("questions"), "id", "q2").get("resolved").getAsBoolean());

        // Runs before any media info is registered, so playing from q2's row gives the
        // missing-audio toast.
        q2.findViewById(R.id.ias_tv1).performClick();
        assertEquals("音频不存在", toast());
        grant(Manifest.permission.RECORD_AUDIO);
        // ShadowMediaPlayer needs media info registered for q5's voice URL before the player can
        // use it. The 6000 ms duration is what the row then shows as " 6s", and the row is looked
        // up again after registering.
        String voice = first(server.array("questions"), "id", "q5").getAsJsonObject("voice").get("fileUrl").getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(6000, 0));
        View q5 = row(mine, "操作系统的期末考试范围是什么？");
        assertEquals(" 6s", ((TextView) q5.findViewById(R.id.ias_tv1)).getText().toString());
        q5.findViewById(R.id.ias_tv1).performClick();
        assertEquals("开始播放录音", toast());
    }

    @Test
    public void aQuestionWithImagesAndAVoiceNoteIsAskedAndListed() throws Exception {
        final Activity main = tab(2);
        shows(main, "教材什么时候发放？");
        // head_tv1 on the visible header opens NewProblem, which follow() returns.
        shown(main.getWindow().getDecorView(), R.id.head_tv1).performClick();
        final NewProblem ask = (NewProblem) follow(main);
        int questions = server.array("questions").size();
        // Posting with empty text only raises the empty-content dialog, so the question count read
        // just before stays the same.
        ask.findViewById(R.id.title_tv1).performClick();
        assertTrue(dialog(), dialog().contains("输入文字内容不能为空"));
        press(DialogAction.POSITIVE);
        settle();
        assertEquals(questions, server.array("questions").size());

        // Two pictures in the picker's folder, both picked.
        File pictures = ask.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Two 4x4 PNG files go in the app's external pictures folder, where the image picker lists
        // them.
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The camera permission is granted for the picker and audio recording for the voice
        // button.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final int uploads = server.uploads.size();
        ask.findViewById(R.id.np_rl1_img).performClick();
        // Robolectric does not launch started activities, so the picker is built from the intent
        // that NewProblem started for a result.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class,
                shadowOf(ask).getNextStartedActivityForResult().intent).setup().get();
        // This relies on the picker's layout order: child 1 of the content root is the image list,
        // and child 0 is clicked to confirm the selection.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView grid = (ListView) root.getChildAt(1);
        // Clicks items 0 and 1, selecting both pictures; the position is also passed as the item
        // id.
        for (int i = 0; i < 2; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        root.getChildAt(0).performClick();
        // Handing the picker's result to NewProblem makes it upload the pictures, one upload each,
        // so the count grows by 2.
        returnResult(ask, picker);
        waitFor(() -> server.uploads.size() == uploads + 2);
        assertEquals(2, ((ViewGroup) ask.findViewById(R.id.np_noScrollgridview)).getChildCount());

        // A voice note held for a second; the recorder's file is what the run provides.
        View record = ask.findViewById(R.id.record_button);
        // ACTION_DOWN starts recording. The file written while the button is held at external
        // storage /mmmm.wav is the one the recorder's upload reads, and it holds only a short
        // header.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        try (FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/mmmm.wav")) {
            out.write("#!AMR\n".getBytes("US-ASCII"));
        }
        // Holding for 1100 ms makes the press last over a second, which the screen shows as " 1s"
        // and the server stores as duration 1.
        Thread.sleep(1100);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(" 1s", ((TextView) ask.findViewById(R.id.ias_tv1)).getText().toString());
        // The voice note is the third upload after the two pictures.
        waitFor(() -> server.uploads.size() == uploads + 3);
        settle();

        ((EditText) ask.findViewById(R.id.np_et)).setText("补考在什么时候？");
        // With text entered, posting succeeds and the editor finishes itself before the success
        // toast is checked.
        ask.findViewById(R.id.title_tv1).performClick();
        waitFor(ask::isFinishing);
        assertEquals("发布成功", toast());
        // The new question is found by its content. Both picture paths and the voice path must be
        // keys in server.uploads, so the post refers to the uploaded files.
        JsonObject q = first(server.array("questions"), "content", "补考在什么时候？");
        assertEquals("g1", q.get("targetId").getAsString());
        JsonArray pics = q.getAsJsonArray("images");
        assertEquals(2, pics.size());
        assertTrue(server.uploads.containsKey(pics.get(1).getAsJsonObject().get("filePath").getAsString()));
        assertEquals(1, q.getAsJsonObject("voice").get("duration").getAsInt());
        assertTrue(server.uploads.containsKey(q.getAsJsonObject("voice").get("filePath").getAsString()));
        // After the editor closes, the main list shows the new question.
        shows(main, "补考在什么时候？");
    }

    /**
     * Counts the dialogs that are still showing and contain the text, among every dialog shown so
     * far. It returns 1 when exactly one such dialog is up.
     */
    static int showing(String text) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aQuestionIsLikedAnsweredJudgedAndEdited() throws Exception {
        Activity main = tab(2);
        // The all-questions list (recyclerView) is searched by row text, and clicking the row
        // opens the question's detail.
        row((RecyclerView) shown(main.getWindow().getDecorView(), R.id.recyclerView), "操作系统的期末考试范围是什么？").performClick();
        final Activity detail = follow(main);
        assertEquals(PersonalRemark.class, detail.getClass());
        String shown = shows(detail, "老师说考前三章和第五章。");
        // The detail shows the edit control text "修改" together with q5's existing answer.
        assertTrue(shown, shown.contains("修改"));
        JsonObject q5 = first(server.array("questions"), "id", "q5");

        // Liking from the detail screen raises q5's count from none to 1, both on screen and in
        // the server record.
        detail.findViewById(R.id.ias_ll2).performClick();
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.ias_ll2_tv)).getText().toString()));
        assertEquals(1, q5.getAsJsonArray("praisedBy").size());

        // An empty answer raises a dialog and is not sent. After the text is entered the server
        // record holds 2 answers: the existing one and the new one.
        detail.findViewById(R.id.pl_rl_lv_tv).performClick();
        assertTrue(dialog(), dialog().contains("输入内容不能为空"));
        press(DialogAction.POSITIVE);
        ((EditText) detail.findViewById(R.id.pl_rl_lv_et)).setText("第四章也要复习。");
        detail.findViewById(R.id.pl_rl_lv_tv).performClick();
        waitFor(() -> q5.getAsJsonArray("answers").size() == 2);
        shows(detail, "第四章也要复习。");

        RecyclerView answers = detail.findViewById(R.id.pl_listview);
        // item_zuijia on the existing answer's row marks it best; after confirming, the server
        // sets best on answer a4.
        row(answers, "老师说考前三章和第五章。").findViewById(R.id.item_zuijia).performClick();
        assertTrue(dialog(), dialog().contains("设置该回答为最佳答案吗？"));
        press(DialogAction.POSITIVE);
        waitFor(() -> "设置成功".equals(toast()));
        assertTrue(first(q5.getAsJsonArray("answers"), "id", "a4").get("best").getAsBoolean());
        settle();

        // Deleting the new answer must raise a single confirmation dialog, which showing() counts.
        row(answers, "第四章也要复习。").findViewById(R.id.item_shanchu).performClick();
        assertEquals(1, showing("确定删除该条评论吗？"));
        press(DialogAction.POSITIVE);
        waitFor(() -> !texts(detail.getWindow().getDecorView()).contains("第四章也要复习。"));
        // After the row disappears, q5 is back to its one original answer.
        assertEquals(1, q5.getAsJsonArray("answers").size());

        // head_tv1 on the detail opens the editor (PutProblem). Its empty-content check mirrors
        // the one in NewProblem.
        detail.findViewById(R.id.head_tv1).performClick();
        Activity edit = follow(detail);
        assertEquals(PutProblem.class, edit.getClass());
        edit.findViewById(R.id.title_tv1).performClick();
        assertTrue(dialog(), dialog().contains("输入内容不能为空"));
        press(DialogAction.POSITIVE);
        ((EditText) edit.findViewById(R.id.np_et)).setText("操作系统期末考哪几章？");
        edit.findViewById(R.id.title_tv1).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // The editor finished for a result, so that result is passed to the detail, which then
        // shows the new text.
        returnResult(detail, edit);
        shows(detail, "操作系统期末考哪几章？");
        // After editing only the text, q5 still has its voice note as an object.
        assertTrue(q5.get("voice").isJsonObject());
    }

    @Test
    public void theOnlyAnswerIsDeleted() throws Exception {
        Activity main = tab(2);
        // q2 starts without answers in this test, so the answer added here is its only one.
        row((RecyclerView) shown(main.getWindow().getDecorView(), R.id.recyclerView), "学费可以分两次交吗？").performClick();
        final Activity detail = follow(main);
        ((EditText) detail.findViewById(R.id.pl_rl_lv_et)).setText("可以分两期缴纳。");
        detail.findViewById(R.id.pl_rl_lv_tv).performClick();
        // row() waits until the posted answer is listed before its delete button is clicked.
        row((RecyclerView) detail.findViewById(R.id.pl_listview), "可以分两期缴纳。").findViewById(R.id.item_shanchu).performClick();
        press(DialogAction.POSITIVE);
        // Deleting the last answer must still remove its row from the detail.
        waitFor(() -> !texts(detail.getWindow().getDecorView()).contains("可以分两期缴纳。"));
    }
}
