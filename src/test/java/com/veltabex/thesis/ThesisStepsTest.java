/*
 * Drives the graduation design screen against the test server's JSON state. Most tests first edit
 * the student's record, or the paper commits, through server, then open the screen so that it
 * loads the edited state. Afterwards they read the same state to see what the app saved. Dialogs
 * are read and accepted through Robolectric's latest dialog, and returnTo hands a finished child
 * activity's result back to the screen that opened it.
 */
package com.veltabex.thesis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.veltabex.AppTestBase;
import com.veltabex.activity.Activity_input;
import com.veltabex.activity.Yd_GraduationDesignGuidance;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;

import static campus.CampusServer.first;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Graduation design: home 毕业设计 → the step that the student's thesis state allows, and what each step does. */
public class ThesisStepsTest extends AppTestBase {

    /**
     * The record with username 20230001. Tests edit it before openSteps and read it afterwards to
     * check what the app wrote.
     */
    private JsonObject student() {
        return first(server.array("thesisStudents"), "username", "20230001");
    }

    /**
     * Logs in and taps the home 毕业设计 button. It must be called after any state edits, so that the
     * screen loads them.
     */
    private Activity openSteps() throws Exception {
        final Activity main = logIn();
        waitFor(() -> main.findViewById(R.id.yd_hf2_rg_rb2) != null);
        main.findViewById(R.id.yd_hf2_rg_rb2).performClick();
        return follow(main);
    }

    /** Without a topic the state holds the student at step 2 (选题) although step 3 is open; choosing a topic moves
     * the steps to 3 (任务书), and the saved assignment book shows there as submitted. */
    @Test
    public void choosingTheTopicAndSavingTheBookMoveTheSteps() throws Exception {
        // Phase 3 with no paperTitleId is the case under test. Emptying assignments makes the
        // commit read at index 0 later the one this test saves.
        student().addProperty("phase", 3);
        student().add("paperTitleId", JsonNull.INSTANCE);
        server.state.add("assignments", new JsonArray());
        final Activity guide = openSteps();
        waitFor(() -> shown(guide).contains("请在选题时间内选择论文题目"));
        assertTrue(guide.findViewById(R.id.yd_gdg_rg2).isEnabled());
        assertFalse(guide.findViewById(R.id.yd_gdg_rg3).isEnabled());

        // At step 2, opt1 opens the topic list.
        guide.findViewById(R.id.opt1).performClick();
        final Activity change = follow(guide);
        final ListView topics = change.findViewById(R.id.yd_ctp_listview);
        EditText search = change.findViewById(R.id.shousuo_et);
        search.setText("android");   // found whatever the case
        // The search text is lowercase while the title has "Android", so only one of the three
        // rows matching shows the search ignores case.
        waitFor(() -> topics.getChildCount() == 1 && texts(topics).contains("基于Android的校园服务平台设计与实现"));
        search.setText("");
        // Clearing the search brings back all three topics; row 1 is the one whose id, pt2, is
        // checked after choosing.
        waitFor(() -> topics.getAdapter() != null && topics.getChildCount() == 3);
        topics.getChildAt(1).findViewById(R.id.root).performClick();   // choosing before the task book is downloaded
        assertTrue(dialogText().contains("请务必下载任务书后在进行选题"));
        positive();
        topics.getChildAt(1).findViewById(R.id.yd_ctp_listview_tv1).performClick();   // 下载任务书 of the 2nd topic
        waitFor(() -> dialogText().contains("下载完成"));
        // The download is named after the topic title, and its bytes must equal the server's
        // stored task book for pt2.
        final File task = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "高校选课系统的设计与实现.doc");
        assertArrayEquals(server.uploads.get("thesis/task-pt2.doc").bytes, Files.readAllBytes(task.toPath()));
        positive();
        topics.getChildAt(1).findViewById(R.id.root).performClick();   // the downloaded task book lets the topic be chosen
        assertFalse(dialogText().contains("请务必下载任务书后在进行选题"));
        // rb_fou is set before the open dialog is accepted. head_tv1 then asks to confirm with the
        // chosen title before the change is sent.
        change.findViewById(R.id.rb_fou).performClick();
        positive();
        change.findViewById(R.id.head_tv1).performClick();
        assertTrue(dialogText().contains("高校选课系统的设计与实现"));
        positive();
        waitFor(() -> dialogText().contains("修改论文选题成功"));
        positive();
        assertEquals("pt2", student().get("paperTitleId").getAsString());
        // The guide screen only updates once it receives the finished topic activity's result,
        // which is why step 3 is checked after this.
        returnTo(guide, change);

        waitFor(() -> shown(guide).contains("请填写任务书并提交指导教师审核"));
        assertTrue(guide.findViewById(R.id.yd_gdg_rg3).isEnabled());
        assertEquals("3.任务书", ((TextView) guide.findViewById(R.id.head_tv)).getText().toString());
        guide.findViewById(R.id.opt1).performClick();
        final Activity book = follow(guide);
        // Saving before any field is filled stops at a dialog asking for the title first.
        book.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
        assertTrue(dialogText().startsWith("请输入论文题目"));
        // rows and values pair by index. Each row opens Activity_input, and its save button, which
        // has the same id as the book's, finishes it with the typed text. returnTo hands the text
        // back. values[2] on re4 is what is later checked as designContent.
        int[] rows = {R.id.re1, R.id.re3, R.id.re4, R.id.re5, R.id.re6};
        String[] values = {"选课系统的设计与实现", "选课高峰期系统压力大", "选课、退课与课表模块", "系统开发与论文", "《数据库系统概论》"};
        for (int i = 0; i < rows.length; i++) {
            book.findViewById(rows[i]).performClick();
            Activity input = follow(book);
            assertEquals(Activity_input.class, input.getClass());
            ((EditText) input.findViewById(R.id.editText)).setText(values[i]);
            input.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
            returnTo(book, input);
        }
        book.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
        // Saving is asynchronous, so the test waits for the success dialog. Accepting it finishes
        // the book activity.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("保存成功"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(book::isFinishing);
        JsonObject commit = server.array("assignments").get(0).getAsJsonObject().getAsJsonArray("commits").get(0).getAsJsonObject();
        assertEquals("选课、退课与课表模块", commit.get("designContent").getAsString());
        returnTo(guide, book);
        // After reloading, the guide shows the first submission, and opt1 is hidden so a second
        // book cannot be opened from here.
        waitFor(() -> shown(guide).contains("任务书已提交（第1次），等待指导教师审核"));
        assertEquals(View.GONE, guide.findViewById(R.id.opt1).getVisibility());
    }

    /** The seeded student has passed every step: step 6 shows the paper's reviews and downloads the files that the
     * server builds from the state (reviews as a spreadsheet, the cover as a Word document, the stored paper). */
    @Test
    public void theLastStepShowsTheReviewsAndDownloadsTheFiles() throws Exception {
        // No state is edited: the seeded student has passed every step.
        final Activity guide = openSteps();
        waitFor(() -> shown(guide).contains("论文已通过评阅，可查看评语并下载论文材料"));
        assertEquals("6.下载论文", ((TextView) guide.findViewById(R.id.head_tv)).getText().toString());
        guide.findViewById(R.id.opt1).performClick();
        final Activity reviews = follow(guide);
        waitFor(() -> shown(reviews).contains("第2次评语\n论文修改到位，同意参加答辩"));
        assertTrue(shown(reviews).contains("论文题目：基于Android的校园服务平台设计与实现"));

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        guide.findViewById(R.id.opt3).performClick();
        waitFor(() -> dialogText().contains("下载完成"));
        // The review spreadsheet is read as UTF-8 text and must hold the first review as one HTML
        // table row.
        String xls = new String(Files.readAllBytes(new File(dir, "论文评语.xls").toPath()), StandardCharsets.UTF_8);
        assertTrue(xls, xls.contains("<td>第1次</td><td>2026-05-10</td><td>未通过</td><td>论文结构基本合理，系统测试部分需要补充</td>"));
        positive();
        guide.findViewById(R.id.opt5).performClick();
        waitFor(() -> dialogText().contains("下载完成"));
        try (FileSystem docx = FileSystems.newFileSystem(new File(dir, "论文封面.docx").toPath(), (ClassLoader) null)) {
            String doc = new String(Files.readAllBytes(docx.getPath("word/document.xml")), StandardCharsets.UTF_8);
            assertTrue(doc, doc.contains("<w:t>题目：基于Android的校园服务平台设计与实现</w:t>"));
        }
        positive();
        guide.findViewById(R.id.opt6).performClick();
        waitFor(() -> dialogText().contains("下载完成"));
        // The downloaded paper must equal the stored paper file byte for byte.
        assertArrayEquals(server.uploads.get("thesis/paper-tp1.doc").bytes, Files.readAllBytes(new File(dir, "学生论文.doc").toPath()));
    }

    /** At step 5 with a rejected paper: step 4 applies for the degree and reloads as applied; step 5 changes the
     * defence choice back. */
    @Test
    public void theDegreeIsAppliedForAndTheDefenceChoiceChanged() throws Exception {
        // Phase 5 with no defence, and with the second commit of the first paper removed, leaves
        // only the rejected first review, whose text is awaited below.
        student().addProperty("phase", 5);
        student().addProperty("isAttendAnswer", false);
        server.array("thesisPapers").get(0).getAsJsonObject().getAsJsonArray("commits").remove(1);
        final Activity guide = openSteps();
        waitFor(() -> shown(guide).contains("论文第1次提交未通过评阅：论文结构基本合理，系统测试部分需要补充"));

        // Tapping step 4 switches the same screen to the degree application.
        guide.findViewById(R.id.yd_gdg_rg4).performClick();
        waitFor(() -> shown(guide).contains("您尚未申请学士学位"));
        guide.findViewById(R.id.opt1).performClick();
        waitFor(() -> dialogText().contains("确定申请学位吗？"));
        positive();
        waitFor(() -> dialogText().contains("申请成功"));
        positive();
        waitFor(() -> shown(guide).contains("您已申请学士学位，请按时参加论文答辩"));
        assertEquals(View.GONE, guide.findViewById(R.id.opt1).getVisibility());
        // The application also sets the server record's isAttendAnswer to true, which step 5 then
        // changes back.
        assertTrue(student().get("isAttendAnswer").getAsBoolean());

        guide.findViewById(R.id.yd_gdg_rg5).performClick();
        waitFor(() -> shown(guide).contains("论文第1次提交未通过评阅"));
        guide.findViewById(R.id.opt2).performClick();
        waitFor(() -> dialogText().contains("您已选择申请学位论文答辩"));
        // viewanswer_false is chosen in the dialog before confirming; success shows only as a
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.viewanswer_false).performClick();
        positive();
        waitFor(() -> "修改成功".equals(toast()));
        assertFalse(student().get("isAttendAnswer").getAsBoolean());
    }

    /** A student the college has not admitted sees no step; one without any thesis record is told so and sent back. */
    @Test
    public void withoutLeaveNoStepShows() throws Exception {
        // With permitted false, all six steps are expected to be disabled and the header to read
        // 没有权限.
        student().addProperty("permitted", false);
        final Activity guide = openSteps();
        waitFor(() -> shown(guide).contains("您暂时没有毕业设计的权限"));
        assertEquals("没有权限", ((TextView) guide.findViewById(R.id.head_tv)).getText().toString());
        for (int id : new int[]{R.id.yd_gdg_rg1, R.id.yd_gdg_rg2, R.id.yd_gdg_rg3, R.id.yd_gdg_rg4, R.id.yd_gdg_rg5, R.id.yd_gdg_rg6}) {
            assertFalse(guide.findViewById(id).isEnabled());
        }

        // Removes the first thesisStudents record, then starts the screen directly. It must report
        // that there is no arrangement, and accepting that dialog must finish it.
        server.array("thesisStudents").remove(0);
        final Activity none = start(Yd_GraduationDesignGuidance.class);
        waitFor(() -> dialogText().contains("您暂无毕业设计安排"));
        positive();
        assertTrue(none.isFinishing());
    }

    /**
     * All text in the activity's window, gathered by texts.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Gives an empty string when there is no dialog or the latest one is hidden. This way waitFor
     * never throws and never matches a dialog that has already closed.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /**
     * Assumes the latest dialog is a MaterialDialog; any other dialog makes the cast throw.
     */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Hands the result of a finished activity back to the one that started it for a result. */
    static void returnTo(Activity parent, Activity child) {
        // The child must have finished. Robolectric matches child.getIntent() to the parent's
        // started-for-result request to deliver the code and data the child set.
        assertTrue(child.isFinishing());
        Intent data = shadowOf(child).getResultIntent();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), data);
    }
}
