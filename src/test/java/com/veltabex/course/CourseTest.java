/*
 * Tests the course opened from the course tab's 进入 on 操作系统. The likes button updates the count and
 * the server's favoredBy list. Comments are checked for adding and deleting, where only one's own
 * comment offers deletion. The course's questions are filtered to this course, with a praise
 * toggle and asking a new question. Homework is checked end to end: past scores, a closed test,
 * and answering through the WebView's worklist bridge. Each action is checked both on screen and
 * in the server's stored records.
 */
package com.veltabex.course;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.veltabex.activity.CkcontentActivity;
import com.veltabex.activity.HomeWorkResultActivity;
import com.veltabex.activity.KechengActivity;
import com.veltabex.activity.NewProblem;
import com.veltabex.activity.Yd_DoWork;
import com.veltabex.fragment.KeChengQuestionActivity;
import com.veltabex.fragment.commentFrament;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static campus.CampusServer.first;
import static campus.CampusServer.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course tab's 进入 opens a course: its videos, its likes, its comments, its questions and its homework. */
public class CourseTest extends CourseTestBase {

    /** Course tab → 操作系统's 进入. */
    Activity openCourse() throws Exception {
        // Tab 1 is the course tab; the course row is found by its name and its 进入 button is
        // pressed.
        Activity main = tab(1);
        RecyclerView list = shown(main.getWindow().getDecorView(), R.id.recyclerView);
        row(list, "操作系统").findViewById(R.id.im_jinru).performClick();
        Activity course = follow(main);
        assertEquals(CkcontentActivity.class, course.getClass());
        return course;
    }

    /**
     * Returns the view of the first fragment of the given class held by the activity's support
     * fragment manager. It fails the test when there is none.
     */
    static View page(Activity a, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void courseShowsVideosLikesAndComments() throws Exception {
        final Activity course = openCourse();
        // The course starts at two likes, and its video list and comments are already shown.
        String shown = shows(course, "2人喜欢此课程");
        assertTrue(shown, shown.contains("第二讲 进程管理"));
        assertTrue(shown, shown.contains("第二讲的视频有字幕就更好了。"));

        // Pressing the favour button raises the count to 3 and adds the student to c103's
        // favoredBy list.
        course.findViewById(R.id.btn_favors).performClick();
        shows(course, "3人喜欢此课程");
        assertTrue(first(server.array("courseDetails"), "id", "c103").getAsJsonArray("favoredBy").contains(new JsonPrimitive("20230001")));

        View comments = page(course, commentFrament.class);
        EditText input = comments.findViewById(R.id.chat_content);
        // A comment of spaces is refused with a toast, and no request is sent.
        input.setText("   ");
        comments.findViewById(R.id.chat_send).performClick();
        assertEquals("评论内容不能为空", toast());
        input.setText("第三讲什么时候上线？");
        comments.findViewById(R.id.chat_send).performClick();
        // The new comment appears under the student's username followed by " :".
        shows(course, "20230001 :");
        assertEquals("评论成功", toast());
        JsonObject mine = first(server.array("courseComments"), "content", "第三讲什么时候上线？");
        assertEquals("c103", mine.get("courseId").getAsString());

        // Only one's own comment offers deletion; the newest comes first.
        ListView list = comments.findViewById(R.id.yd_cf_sv_rl_listview);
        // Row 1 is another user's comment, so clicking it opens no dialog.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("", dialog());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(dialog(), dialog().contains("确定删除吗？"));
        press(DialogAction.POSITIVE);
        waitFor(() -> "删除成功".equals(toast()));
        // After the delete, two comments remain for c103 on the server.
        assertEquals(2, where(server.array("courseComments"), "courseId", "c103").size());
        waitFor(() -> !texts(course.getWindow().getDecorView()).contains("20230001 :"));
    }

    @Test
    public void courseQuestionsAreLikedAndAskedFromTheCourse() throws Exception {
        Activity course = openCourse();
        // head_tv1 opens the course's questions, which leaves out questions about other targets.
        course.findViewById(R.id.head_tv1).performClick();
        final Activity questions = follow(course);
        assertEquals(KeChengQuestionActivity.class, questions.getClass());
        shows(questions, "操作系统的期末考试范围是什么？");
        assertFalse(texts(questions.getWindow().getDecorView()).contains("学费可以分两次交吗？"));

        final TextView likes = row((RecyclerView) questions.findViewById(R.id.recyclerView), "期末考试").findViewById(R.id.ias_ll2_tv);
        ((View) likes.getParent()).performClick();
        waitFor(() -> "1".equals(likes.getText().toString()));
        JsonObject q5 = first(server.array("questions"), "id", "q5");
        assertTrue(q5.getAsJsonArray("praisedBy").contains(new JsonPrimitive("20230001")));
        ((View) likes.getParent()).performClick();
        waitFor(() -> "0".equals(likes.getText().toString()));
        assertEquals(0, q5.getAsJsonArray("praisedBy").size());

        questions.findViewById(R.id.head_tv1).performClick();
        Activity ask = follow(questions);
        assertEquals(NewProblem.class, ask.getClass());
        ((EditText) ask.findViewById(R.id.np_et)).setText("操作系统有期中考试吗？");
        ask.findViewById(R.id.title_tv1).performClick();
        waitFor(ask::isFinishing);
        // The list's own refresh may toast after it, so any toast shown counts.
        assertTrue(ShadowToast.showedToast("发布成功"));
        JsonObject asked = first(server.array("questions"), "content", "操作系统有期中考试吗？");
        // A question asked from a course is stored with targetType "0", the course id, and the
        // course name.
        assertEquals("0", asked.get("targetType").getAsString());
        assertEquals("c103", asked.get("targetId").getAsString());
        assertEquals("操作系统", asked.get("targetName").getAsString());
        shows(questions, "操作系统有期中考试吗？");
    }

    @Test
    public void homeworkIsTakenMarkedAndShown() throws Exception {
        Activity course = openCourse();
        course.findViewById(R.id.head_tv2).performClick();
        Activity homework = follow(course);
        assertEquals(KechengActivity.class, homework.getClass());
        // The homework list shows each test's status and how many times it was attempted.
        String shown = shows(homework, "第二章测验 [已通过]");
        assertTrue(shown, shown.contains("做题次数 1次"));
        RecyclerView list = homework.findViewById(R.id.recyclerView);
        row(list, "第二章测验").performClick();
        // Clicking a passed test's row shows its last score and submission time in a dialog.
        waitFor(() -> dialog().contains("得分：100"));
        assertTrue(dialog(), dialog().contains("2023-10-08 20:15"));
        press(DialogAction.POSITIVE);

        // The second test's time is over: the paper is withheld.
        row(list, "第二章测验").findViewById(R.id.tv_start).performClick();
        // The test's time is over, so the opened screen finishes by itself and only toasts.
        final Activity closed = follow(homework);
        waitFor(closed::isFinishing);
        assertEquals("测验已结束", toast());

        row(list, "第一章测验").findViewById(R.id.tv_start).performClick();
        final Activity work = follow(homework);
        assertEquals(Yd_DoWork.class, work.getClass());
        shows(work, "1/4");
        ViewPager pager = work.findViewById(R.id.pager);
        // The question pages' script reports the picked options through the "worklist" bridge.
        Yd_DoWork.JS page = (Yd_DoWork.JS) shadowOf((WebView) pager.getChildAt(0).findViewById(R.id.mwebview)).getJavascriptInterface("worklist");
        // Picks are option numbers, each ending in ";". The result screen shows "1;" as A and
        // "1;2;" as A;B.
        page.contactlist(0, "1;");
        page.contactlist(1, "1;2;");
        page.contactlist(2, "1;");
        // There are four questions and the fourth is left unanswered. The fourth press submits the
        // paper, which scores 50.
        for (int i = 0; i < 4; i++) {
            work.findViewById(R.id.bt_next).performClick();
        }
        waitFor(work::isFinishing);
        Activity result = follow(work);
        assertEquals(HomeWorkResultActivity.class, result.getClass());
        shown = shows(result, "答题详情");
        assertTrue(shown, shown.contains("1. \n您的答案:A\n标准答案:A\n知识点：进程的概念"));
        assertTrue(shown, shown.contains("2. \n您的答案:A;B\n标准答案:A;B;C"));
        JsonObject attempt = first(server.array("testAttempts"), "testId", "t1");
        assertEquals(50, attempt.get("score").getAsInt());

        // A reading question: its page reports each sub-question's pick apart, and both are kept.
        first(server.array("courseTests"), "id", "t1").add("questions", JsonParser.parseString("[{\"NPraxisID\": 105, \"NPraxisTypeID\": 4, "
                + "\"score\": 100, \"answer\": [\"1;\", \"2;\"], \"CPraxisCont\": {\"PraxisMain\": \"阅读短文，回答问题。\", "
                + "\"SubPraxis\": [{\"Options\": [\"是\", \"否\"]}, {\"Options\": [\"是\", \"否\"]}]}}]"));
        row(list, "第一章测验").findViewById(R.id.tv_start).performClick();
        final Activity reading = follow(homework);
        shows(reading, "1/1");
        page = (Yd_DoWork.JS) shadowOf((WebView) ((ViewPager) reading.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.mwebview)).getJavascriptInterface("worklist");
        // The sub-question picks are reported one at a time, by question index and sub-question
        // index.
        page.contactlist3(0, 0, "1;", 1);
        page.contactlist3(0, 1, "2;", 2);
        reading.findViewById(R.id.bt_next).performClick();
        waitFor(reading::isFinishing);
        // The second stored attempt for t1 scores 100, so both sub-question picks were kept.
        assertEquals(100, where(server.array("testAttempts"), "testId", "t1").get(1).get("score").getAsInt());
    }
}
