package com.veltabex.homeservices;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltabex.activity.Activity_xuanke;
import com.veltabex.activity.Yd_CurriculaVariable;
import com.veltabex.activity.Yd_CurriculaVariable2;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static campus.CampusServer.str;
import static campus.CampusServer.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseChoiceTest extends HomeServicesTestBase {
    private List<String> myCourses() {
        List<String> out = new ArrayList<>();
        for (JsonObject c : where(server.array("studentCourses"), "username", "20230001")) {
            out.add(str(c, "courseName"));
        }
        return out;
    }

    @Test
    public void chosenCoursesAreStoredAndListed() throws Exception {
        final Activity overview = openCell("选课");
        assertEquals(Activity_xuanke.class, overview.getClass());
        String shown = shows(overview, "程序设计实训");
        assertTrue(shown, shown.contains("选课计划\n2026年秋季选课计划\n层次\n专升本\n"));
        click(overview, "去选课");
        Activity choice = follow(overview);
        assertEquals(Yd_CurriculaVariable2.class, choice.getClass());
        shows(choice, "课程设计");

        click(choice, "数据库原理");
        click(choice, "大学语文");
        click(choice, "Python程序设计");
        click(choice, "软件工程"); // electives now beyond what the plan demands: the extra fee is to be confirmed
        click(choice, "保存");
        waitFor(() -> dialog().contains("需额外交纳学费"));
        press(DialogAction.POSITIVE);
        waitFor(() -> dialog().contains("选课成功！"));
        List<String> mine = myCourses();
        assertTrue(mine.toString(), mine.contains("数据库原理") && mine.contains("大学语文") && mine.contains("软件工程"));

        press(DialogAction.POSITIVE);
        assertTrue(choice.isFinishing());
        shows(overview, "数据库原理");
        shows(overview, "大学语文");
    }

    /** Nothing ticked is not sent; a choice that the server refuses shows its reason and stores nothing. */
    @Test
    public void anEmptyChoiceIsNotSentAndARefusalIsShown() throws Exception {
        server.state.add("studentCourses", new JsonArray());
        Activity overview = openCell("选课");
        shows(overview, "2026年秋季选课计划");
        click(overview, "去选课");
        Activity choice = follow(overview);
        shows(choice, "课程设计");
        click(choice, "保存");
        assertEquals("请选择课程保存", toast());

        click(choice, "大学语文");
        // meanwhile the plan no longer offers it
        server.array("coursePlans").get(0).getAsJsonObject().getAsJsonObject("pubOpt").getAsJsonArray("courses").remove(0);
        click(choice, "保存");
        waitFor(() -> "课程不在选课计划中".equals(toast()));
        assertTrue(myCourses().isEmpty());
    }

    /** Yd_CurriculaVariable: each tab shows its own category, and a tab saves the courses ticked in it. */
    @Test
    public void tabbedChoiceShowsEachCategoryUnderItsTitleAndSavesATab() throws Exception {
        logIn();
        Yd_CurriculaVariable tabs = start(Yd_CurriculaVariable.class, new Intent().putExtra("id", "cp2"));
        shows(tabs, "统考课");
        click(tabs, "统考课");
        settle();
        int shownPage = ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem();
        View page = tabs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + shownPage).getView();
        String shown = texts(page);
        assertTrue(shown, shown.contains("计算机应用基础") && !shown.contains("学位英语"));

        click(page, "计算机应用基础");
        click(page, "保存选课");
        waitFor(() -> "选课成功".equals(toast()));
        assertTrue(myCourses().contains("计算机应用基础"));
    }

    /** 去选课 tapped while the plan overview is still unread does nothing. */
    @Test
    public void choosingBeforeTheOverviewIsReadDoesNothing() throws Exception {
        logIn();
        // on screen, its replies not yet read (setup() would run the main looper)
        Activity overview = Robolectric.buildActivity(Activity_xuanke.class).create().start().resume().get();
        overview.findViewById(R.id.yd_cf_sv_rl_tv1).performClick();
        assertNull(shadowOf(overview).getNextStartedActivity());
    }

    /** Two drops confirmed before either reply is read each remove their own course. */
    @Test
    public void twoDropsConfirmedTogetherRemoveTheirOwnCourses() throws Exception {
        Activity overview = openCell("选课");
        shows(overview, "程序设计实训");
        final ListView list = overview.findViewById(R.id.yd_cf_sv_rl_listview1);
        list.getChildAt(2).findViewById(R.id.im_jinru).performClick();   // 操作系统
        press(DialogAction.POSITIVE);
        Thread.sleep(500);   // its reply is in, not yet read, before the second drop is sent
        list.getChildAt(5).findViewById(R.id.im_jinru).performClick();   // 程序设计实训
        press(DialogAction.POSITIVE);
        waitFor(() -> !texts(list).contains("程序设计实训"));
        String shown = texts(list);
        assertTrue(shown, !shown.contains("操作系统") && shown.contains("网页设计"));
    }
}
