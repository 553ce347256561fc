/*
 * Applies for an exam exemption. The list opens the form, and the form refuses to submit without
 * proof. A course is then picked from the picker's first row, an image is picked, the fields are
 * typed and a date is chosen before submitting. The stored application and its upload are checked
 * on the server, and the list's new row opens a detail showing the typed values. When the server's
 * application window is over, head_tv1 shows a dialog and starts nothing.
 */
package com.veltabex.homeservices2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.beiyou.veltabex.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 申请免考: the list, the application form with its course picker and proof upload, the detail of an application. */
public class ExemptionTest extends HomeServices2TestBase {

    @Test
    public void anApplicationIsStoredListedAndShown() throws Exception {
        final Activity list = openCell(logIn(), "申请免考");
        waitFor(() -> texts(list).contains("大学英语"));
        list.findViewById(R.id.head_tv1).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        final Activity form = follow(list);

        form.findViewById(R.id.yd_wcm_tv).performClick();
        assertTrue(dialog(), dialog().contains("请上传原学校成绩单或相关证明"));

        form.findViewById(R.id.re1).performClick();
        // The first picker row shows 操作系统 on the form and is stored as course c103.
        pickRow(form, 0);
        assertTrue(texts(form).contains("操作系统"));
        form.findViewById(R.id.yd_wcm_rl_img).performClick();
        pickImage(form);
        type(form, R.id.re2, "计算机操作系统");
        type(form, R.id.re3, "85");
        type(form, R.id.re4, "专科");
        type(form, R.id.re6, "南京职业技术学院");
        form.findViewById(R.id.re5).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 is June, and the detail shows 2008-6-30.
        date.updateDate(2008, 5, 30);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        form.findViewById(R.id.yd_wcm_tv).performClick();
        waitFor(form::isFinishing);
        assertEquals("申请免考成功", toast());

        // Index 1 is the new application, after the seeded one, and its file must name an upload
        // the server received.
        JsonObject stored = server.array("stuNonExams").get(1).getAsJsonObject();
        assertEquals("c103", stored.get("courseId").getAsString());
        assertTrue(server.uploads.containsKey(stored.get("file").getAsString()));

        // The form has finished, so the list is brought back before it can show the new row.
        back(list, form);
        waitFor(() -> texts(list).contains("操作系统"));
        ListView rows = list.findViewById(R.id.yd_wc_listviwe);
        // Position 1 is the new application's row.
        rows.performItemClick(null, 1, 0);
        final Activity detail = follow(list);
        waitFor(() -> texts(detail).contains("计算机操作系统"));
        String shown = texts(detail);
        for (String s : new String[]{"张三", "操作系统", "85", "专科", "2008-6-30", "南京职业技术学院"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void outsideTheApplicationPeriodTheFormDoesNotOpen() throws Exception {
        // Setting applyEnd to 0 puts the present outside the application window, so the form must
        // not open.
        server.state.getAsJsonObject("nonExamWindow").addProperty("applyEnd", 0);
        final Activity list = openCell(logIn(), "申请免考");
        waitFor(() -> texts(list).contains("大学英语"));
        list.findViewById(R.id.head_tv1).performClick();
        waitFor(() -> dialog().contains("不在申请时间，不可申请"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
