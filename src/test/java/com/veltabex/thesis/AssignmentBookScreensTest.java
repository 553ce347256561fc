/*
 * Starts the assignment-book screens directly by intent and checks them against the seeded
 * assignment. The first test lists the latest commit, edits it field by field through
 * Activity_input1 and saves it. It then checks the content and remarks screens and opens and
 * closes three help pages. The second test shows that 修改 (modify) is refused without the
 * isStepAssignEditOpt extra, and that a student with no book is turned away.
 */
package com.veltabex.thesis;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.veltabex.AppTestBase;
import com.veltabex.activity.Activity_input1;
import com.veltabex.activity.Yd_AssignmentBook_Content;
import com.veltabex.activity.Yd_ModificationAssignmentBook;
import com.veltabex.activity.Yd_PaperBindingRequire;
import com.veltabex.activity.Yd_SelfIdentification;
import com.veltabex.activity.Yd_TopicSelectionBackground;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assignment-book screens that nothing starts yet, each started by its intent. */
public class AssignmentBookScreensTest extends AppTestBase {

    /**
     * A short form of the decor-view text, used by every assertion here.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The commit list shows the latest commit with the teacher's comment; 修改 edits it field by field and saves it back; the book's content
     * and the teacher's remarks show the stored book; the static help pages open and close. */
    @Test
    public void theBookIsListedModifiedAndShown() throws Exception {
        logIn();
        // Passing isStepAssignEditOpt as true lets 修改 open the editor, in contrast to the second
        // test.
        final Activity list = start(Yd_ModificationAssignmentBook.class, new Intent().putExtra("isStepAssignEditOpt", true));
        waitFor(() -> shown(list).contains("基于Android的校园服务平台设计与实现"));
        // The second commit's number, its date and the teacher's comment must all show, and the
        // message prints the screen if they do not.
        assertTrue(shown(list), shown(list).contains("第2次\n") && shown(list).contains("2026年04月08日")
                && shown(list).contains("任务书内容完整，同意开题"));

        list.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
        Activity edit = follow(list);
        settle();
        // Each row opens Activity_input1. Only re4 is changed and the rest are confirmed as they
        // are. returnTo hands each result back before the next row opens.
        int[] rows = {R.id.re1, R.id.re3, R.id.re4, R.id.re5, R.id.re6};
        for (int row : rows) {
            edit.findViewById(row).performClick();
            Activity input = follow(edit);
            assertEquals(Activity_input1.class, input.getClass());
            EditText text = input.findViewById(R.id.editText);
            // re4 must arrive filled with the stored design content, so the editor shows what the
            // server holds.
            if (row == R.id.re4) {
                assertEquals("系统分为登录、课程、问答、消息四个模块，采用客户端与服务端分离的结构。", text.getText().toString());
                text.setText("系统分为登录、课程、问答、消息、毕业设计五个模块");
            }
            input.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
            ThesisStepsTest.returnTo(edit, input);
        }
        edit.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
        // Saving finishes the editor, and the toast and the stored commits are checked afterwards.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        JsonArray commits = server.array("assignments").get(0).getAsJsonObject().getAsJsonArray("commits");
        // After saving the book holds two commits, and the one at index 1 carries the edited
        // design content.
        assertEquals(2, commits.size());
        assertEquals("系统分为登录、课程、问答、消息、毕业设计五个模块", commits.get(1).getAsJsonObject().get("designContent").getAsString());

        final Activity content = start(Yd_AssignmentBook_Content.class);
        waitFor(() -> shown(content).contains("毕业设计五个模块"));
        assertTrue(shown(content).contains("论文题目:基于Android的校园服务平台设计与实现"));
        content.findViewById(R.id.head_tv1).performClick();
        final Activity remarks = follow(content);
        // The remarks screen lists each commit's comment under its number, both the second and the
        // first.
        waitFor(() -> shown(remarks).contains("第2次评语\n任务书内容完整，同意开题"));
        assertTrue(shown(remarks).contains("第1次评语\n设计内容不够具体，请补充系统的功能模块划分"));

        Object[][] pages = {{Yd_SelfIdentification.class, "如何填写自我鉴定"}, {Yd_TopicSelectionBackground.class, "选题背景"},
                {Yd_PaperBindingRequire.class, "论文装订要求"}};
        for (Object[] page : pages) {
            // The cast is unchecked because the table holds each class as Object. Each page must
            // begin with its title and close when the back image is tapped.
            @SuppressWarnings("unchecked")
            Activity a = start((Class<? extends Activity>) page[0]);
            assertTrue(shown(a).startsWith(page[1] + "\n"));
            a.findViewById(R.id.retuer_img).performClick();
            assertTrue(a.isFinishing());
        }
    }

    /** 修改 is refused unless the caller allows editing, and a student without a book is told so and sent back. */
    @Test
    public void modifyingNeedsLeaveAndABook() throws Exception {
        logIn();
        final Activity list = start(Yd_ModificationAssignmentBook.class);
        waitFor(() -> shown(list).contains("基于Android的校园服务平台设计与实现"));
        list.findViewById(R.id.yd_abm_sv_rl_tv).performClick();
        // Without the extra no screen starts, and the latest dialog says the book cannot be
        // modified for now.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂时不能修改任务书"));

        // An empty assignments array leaves the student without a book, so the list screen toasts
        // and finishes even with editing allowed.
        server.state.add("assignments", new JsonArray());
        final Activity none = start(Yd_ModificationAssignmentBook.class, new Intent().putExtra("isStepAssignEditOpt", true));
        waitFor(none::isFinishing);
        assertEquals("您暂时没有提交任务", toast());
    }
}
