/*
 * Checks the study calendar against reminders seeded into the server state. The screen lists each
 * reminder's text, draws a circle on the day cell of a dated reminder, and toasts a day's own
 * reminder when that day is tapped. With an empty reminders array, the placeholder text is shown
 * instead.
 */
package com.veltabex.homeservices;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltabex.activity.Yd_Calendar;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalendarTest extends HomeServicesTestBase {
    /** A reminder of the seeded student; day 0 means one without an end date. */
    private static JsonObject remind(String content, int day) {
        // The date is the given day of the current month at noon, which keeps it well inside that
        // day; day 0 is clamped to 1 only so that set gets a valid day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, Math.max(day, 1));
        c.set(Calendar.HOUR_OF_DAY, 12);
        JsonObject o = new JsonObject();
        o.addProperty("username", "20230001");
        o.addProperty("remindType", "01");
        o.addProperty("remindEndContent", content);
        // An endDate of 0 marks a reminder without an end date, such as 新生入学报到, which is still
        // listed.
        o.addProperty("endDate", day == 0 ? 0 : c.getTimeInMillis());
        return o;
    }

    /** Whether the calendar draws its mark (the app's DPDecor draws a circle) on the day cell. */
    private static boolean marked(View day) {
        // A bare Canvas suffices because its shadow records the draw calls made on it.
        Canvas canvas = new Canvas();
        day.draw(canvas);
        return shadowOf(canvas).hasDrawnCircle();
    }

    @Test
    public void remindersAreMarkedAndAPickedDayShowsItsOwnReminder() throws Exception {
        JsonArray reminds = new JsonArray();
        reminds.add(remind("新生入学报到", 0));
        reminds.add(remind("课程考试约考截止", 11));
        reminds.add(remind("选课截止", 21));
        server.state.add("reminds", reminds);

        Activity calendar = openCell("学习日历");
        assertEquals(Yd_Calendar.class, calendar.getClass());
        String shown = shows(calendar, "选课截止");
        // Undated and dated reminders are both listed, in the order they were seeded.
        assertTrue(shown, shown.contains("新生入学报到\n课程考试约考截止\n"));
        assertTrue(marked(find(calendar.getWindow().getDecorView(), "21")));
        // Day 22 has no reminder, so its cell must draw no circle.
        assertFalse(marked(find(calendar.getWindow().getDecorView(), "22")));

        click(calendar, "21");
        assertEquals("选课截止", toast());
        // Each tap toasts only the reminder of the tapped day.
        click(calendar, "11");
        assertEquals("课程考试约考截止", toast());
    }

    @Test
    public void noRemindersShowsThePlaceholder() throws Exception {
        server.state.add("reminds", new JsonArray());
        Activity calendar = openCell("学习日历");
        shows(calendar, "暂无日历提醒");
    }
}
