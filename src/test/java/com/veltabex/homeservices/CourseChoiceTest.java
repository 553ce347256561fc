package com.veltabex.homeservices;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltabex.activity.Activity_xuanke;
import com.veltabex.activity.Yd_CurriculaVariable;
import com.veltabex.activity.Yd_CurriculaVariable2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static campus.CampusServer.str;
import static campus.CampusServer.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
