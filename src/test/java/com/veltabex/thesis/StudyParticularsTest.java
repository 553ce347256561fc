/*
 * Logs in, taps the study details button on the home screen, and follows the activity that opens.
 * It then walks the ViewPager tabs in order. For each tab it checks the tab title against the
 * first entry of its row in expected, and checks that the page's text contains every later entry
 * of that row.
 */
package com.veltabex.thesis;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.beiyou.veltabex.R;
import com.veltabex.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home 学习详情 → the study plan in seven tabs, each listing its category's courses with the student's state (无 for a course without a record). */
public class StudyParticularsTest extends AppTestBase {

    @Test
    public void eachTabListsItsPartOfThePlan() throws Exception {
        final Activity main = logIn();
        // The button is clicked only once waitFor sees it, so performClick never runs on a null
        // view.
        waitFor(() -> main.findViewById(R.id.yd_hf2_rg_rb) != null);
        main.findViewById(R.id.yd_hf2_rg_rb).performClick();
        // The cast relies on the started activity being a FragmentActivity, whose support
        // FragmentManager is used below to find each page.
        final FragmentActivity study = (FragmentActivity) follow(main);
        final ViewPager pager = study.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        TabLayout tabs = study.findViewById(R.id.tab_layout);
        // Row i belongs to tab i: entry 0 is the tab title, and the rest are substrings of the
        // page text. A course name and its state are joined by a newline, so "高等数学\n[已通过]" checks
        // both in one line.
        String[][] expected = {
                {"公共必修", "高等数学\n[已通过]", "总评成绩 :86", "马克思主义基本原理概论\n[未选]"},
                {"专业必修", "操作系统\n[在学]", "计算机网络\n[未选]"},
                {"学位课", "学位英语\n[未选]", "先修课程 :大学英语"},
                {"公共选修", "大学语文\n[未选]", "是否互认 :是", "心理健康教育\n[未选]", "总评成绩 :无"},
                {"专业选修", "软件工程\n[未选]", "Python程序设计\n[未选]"},
                {"国家统考", "大学英语\n[未通过]", "总评成绩 :52"},
                {"实践课", "程序设计实训\n[在学]", "课程设计\n[未选]"}};
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], String.valueOf(tabs.getTabAt(i).getText()));
            tabs.getTabAt(i).select();
            // A FragmentPagerAdapter tags each page it adds as "android:switcher:<pager
            // id>:<position>". A page may only exist after its tab is selected, hence the waitFor.
            final String tag = "android:switcher:" + R.id.viewPager + ":" + i;
            waitFor(() -> study.getSupportFragmentManager().findFragmentByTag(tag) != null);
            Fragment page = study.getSupportFragmentManager().findFragmentByTag(tag);
            String shown = texts(page.getView());
            for (int k = 1; k < expected[i].length; k++) {
                // The page text is the failure message, so a missing entry shows what was actually
                // on screen.
                assertTrue(shown, shown.contains(expected[i][k]));
            }
        }
    }
}
