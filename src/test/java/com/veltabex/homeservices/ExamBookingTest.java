/*
 * Tests the booking of exams (约考) against the fake server's preExams, examPlaces and examPlans
 * state. openBooking opens the exam list and its booking screen; the tests then book and cancel
 * through dialogs, checking the seeded student's booked course ids after each reply. The edge
 * cases are an empty selection, a full exam place, no exam plan at all, and a hint screen that
 * closes on a touch.
 */
package com.veltabex.homeservices;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltabex.activity.Yd_AboutExamine;
import com.veltabex.activity.Yd_YueKao;
import com.veltabex.activity.Yd_YueKaoHint;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static campus.CampusServer.first;
import static campus.CampusServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamBookingTest extends HomeServicesTestBase {
    /** The course ids of the seeded student's booking. */
    private List<String> booked() {
        List<String> out = new ArrayList<>();
        // The student's first preExams entry holds the booking, and its courses give the ids in
        // stored order.
        for (JsonElement c : first(server.array("preExams"), "username", "20230001").getAsJsonArray("courses")) {
            out.add(str(c.getAsJsonObject(), "courseId"));
        }
        return out;
    }

    /** Logs in, opens 约考 and its 预约考试; returns both screens once the bookable courses are shown. */
    private Activity[] openBooking() throws Exception {
        Activity exams = openCell("约考");
        assertEquals(Yd_YueKao.class, exams.getClass());
        // 大学英语 being listed means the existing booking has loaded.
        shows(exams, "大学英语");
        click(exams, "预约考试");
        Activity book = follow(exams);
        assertEquals(Yd_AboutExamine.class, book.getClass());
        shows(book, "操作系统(闭卷笔试)");
        return new Activity[]{exams, book};
    }

    @Test
    public void aBookingMadeIsListedAndACancelledOneLeaves() throws Exception {
        Activity[] screens = openBooking();
        Activity exams = screens[0], book = screens[1];
        // Ticking 操作系统 beside the already booked 大学英语 gives a confirmation that names both, and
        // the stored booking becomes c103 and c104.
        click(book, "操作系统(闭卷笔试)");
        click(book, "确认约考");
        assertTrue(dialog(), dialog().contains("操作系统,大学英语"));
        press(DialogAction.POSITIVE);
        waitFor(() -> dialog().contains("选择约考成功"));
        assertEquals("[c103, c104]", booked().toString());
        press(DialogAction.POSITIVE);
        assertTrue(book.isFinishing());

        // Robolectric does not hand a finished screen's result back by itself, so the result code
        // and data of the booking screen are delivered to the list here.
        shadowOf(exams).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        shows(exams, "操作系统");
        // Tapping a booked course on the list asks to cancel it, and confirming leaves only c104.
        click(exams, "操作系统");
        press(DialogAction.POSITIVE);
        waitFor(() -> dialog().contains("取消约考成功"));
        assertFalse(texts(exams.getWindow().getDecorView()).contains("操作系统"));
        assertEquals("[c104]", booked().toString());
    }

    /** Nothing selected is caught on the screen; a booking the server refuses shows its reason and changes nothing. */
    @Test
    public void anEmptyOrRefusedBookingIsNotStored() throws Exception {
        // With capacity 1, and already filled by another student, place pl1 has no room left, so
        // the server refuses the new booking.
        first(server.array("examPlaces"), "id", "pl1").addProperty("capacity", 1); // another student's booking fills it
        Activity book = openBooking()[1];
        click(book, "大学英语(闭卷笔试)"); // booked already, so ticked: untick it
        click(book, "确认约考");
        // With nothing ticked, the screen stops the booking before any request is sent.
        assertTrue(dialog().contains("请选择考试科目"));

        click(book, "操作系统(闭卷笔试)");
        click(book, "确认约考");
        press(DialogAction.POSITIVE);
        waitFor(() -> dialog().contains("该考点名额已满，请选择其他考点"));
        // A refused booking keeps the screen open and leaves the stored booking at c104 only.
        assertFalse(book.isFinishing());
        assertEquals("[c104]", booked().toString());
    }

    @Test
    public void withoutAnExamPlanTheServersAnswerIsShownAndTheScreenCloses() throws Exception {
        // An empty examPlans makes the server answer 暂无约考计划, and confirming that dialog finishes
        // the list screen.
        server.state.add("examPlans", new JsonArray());
        Activity exams = openCell("约考");
        waitFor(() -> dialog().contains("暂无约考计划"));
        press(DialogAction.POSITIVE);
        assertTrue(exams.isFinishing());
    }

    @Test
    public void theHintClosesOnATouch() {
        Yd_YueKaoHint hint = start(Yd_YueKaoHint.class);
        long t = SystemClock.uptimeMillis();
        // A single down event at (10, 10) is enough to finish the hint.
        hint.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(hint.isFinishing());
    }
}
