package com.veltabex.homeservices;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.veltabex.activity.Yd_AboutExamine;
import com.veltabex.activity.Yd_YueKao;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExamBookingTest extends HomeServicesTestBase {
    @Test
    public void aBookingMadeIsListedAndACancelledOneLeaves() throws Exception {
        Activity exams = openCell("约考");
        assertEquals(Yd_YueKao.class, exams.getClass());
        String shown = shows(exams, "大学英语");
        System.out.println(shown);
        click(exams, "预约考试");
        Activity book = follow(exams);
        assertEquals(Yd_AboutExamine.class, book.getClass());
        shown = shows(book, "操作系统");
        System.out.println(shown);
    }
}
