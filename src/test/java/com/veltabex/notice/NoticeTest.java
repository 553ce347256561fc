/*
 * Checks the messages tab of the main screen and the two bulletin screens against the seeded
 * server. The first test opens the newest notice and waits for the server to mark it read. It then
 * switches to bulletins, opens the full list for one type, and opens a bulletin from that list.
 * The second test starts Yd_InfoDetails and Yd_InfoAllActivity directly with intent extras,
 * covering a known id, an unknown id and a type whose list the test has emptied.
 */
package com.veltabex.notice;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beiyou.veltabex.R;
import com.google.gson.JsonArray;
import com.veltabex.AppTestBase;
import com.veltabex.activity.Yd_InfoAllActivity;
import com.veltabex.activity.Yd_InfoDetails;
import com.veltabex.activity.Yd_MessageDetails;
import com.veltabex.activity.Yd_MessageDetails2;

import org.junit.Test;

import static campus.CampusServer.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The messages tab: a notice opens and is read afterwards; bulletins → more → all of a type → one bulletin. */
public class NoticeTest extends AppTestBase {
    @Test
    public void aNoticeIsReadOnceOpenedAndABulletinOpensFromItsTypeList() throws Exception {
        final Activity main = logIn();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.yd_lf_listview) != null
                && ((ListView) main.findViewById(R.id.yd_lf_listview)).getChildCount() == 5);
        ListView notices = main.findViewById(R.id.yd_lf_listview);
        // The notice starts out unread, so the later wait shows that opening it changed the flag
        // on the server.
        assertFalse(first(server.array("notices"), "id", "n5").get("read").getAsBoolean());
        notices.performItemClick(notices.getChildAt(0), 0, 0);     // the newest notice, n5
        Activity details = follow(main);
        assertEquals(Yd_MessageDetails2.class, details.getClass());
        assertTrue(texts(details.getWindow().getDecorView()).contains("本学期期末考试安排已发布，请查看学习日历。"));
        // The flag may change after the details screen opens, so it is waited for rather than
        // asserted at once.
        waitFor(() -> first(server.array("notices"), "id", "n5").get("read").getAsBoolean());

        main.findViewById(R.id.yd_sp_il_head_ll_tv1).performClick();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("操作系统课程调课通知"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("操作系统第五周的课程调到第六周周六上午。"));
        main.findViewById(R.id.iv_more).performClick();
        final Activity all = follow(main);
        assertEquals(Yd_InfoAllActivity.class, all.getClass());
        final ListView rows = all.findViewById(R.id.myListView);
        waitFor(() -> rows.getChildCount() == 2);
        String shown = texts(all.getWindow().getDecorView());
        // The full list begins with its type header and then the first bulletin, and the message
        // argument prints the screen text if this fails.
        assertTrue(shown, shown.startsWith("内网公告\n操作系统课程调课通知\n"));
        // Row 1 is the type's second bulletin, and its text is checked on the detail screen it
        // opens.
        rows.getChildAt(1).performClick();
        Activity bulletin = follow(all);
        assertEquals(Yd_MessageDetails.class, bulletin.getClass());
        assertTrue(texts(bulletin.getWindow().getDecorView()).contains("2023年秋季学期课程表已发布，每周六、周日上课。"));
    }

    /** Yd_InfoDetails by its intent: a bulletin with its publisher, or the server's refusal; an empty type list. */
    @Test
    public void infoDetailsAndAnEmptyBulletinType() throws Exception {
        logIn();
        final Activity info = start(Yd_InfoDetails.class, new Intent().putExtra("id", "i4"));
        // The publisher is awaited first because the bulletin arrives from the server after the
        // screen starts.
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("教务处"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("国庆节放假安排\n"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("9月29日至10月6日放假"));

        start(Yd_InfoDetails.class, new Intent().putExtra("id", "i99"));
        // An unknown id gets the server's refusal, 公告不存在, which means "bulletin does not exist".
        waitFor(() -> "公告不存在".equals(toast()));

        // An empty infos array leaves every type list empty, so type 3 must report 暂无数据, which
        // means "no data".
        server.state.add("infos", new JsonArray());
        start(Yd_InfoAllActivity.class, new Intent().putExtra("type", "3"));
        waitFor(() -> "暂无数据".equals(toast()));
    }
}
