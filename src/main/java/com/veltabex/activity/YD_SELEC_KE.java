package com.veltabex.activity;

import com.veltabex.data.MyUrl;

/**
 * 选择免考课程 (Yd_WaiverCourseMessage, request 1): the student's courses open to a waiver. Same screen as YD_SELECT; returns "name" and "id".
 */
public class YD_SELEC_KE extends YD_SELECT {

    @Override
    protected String listUrl() {
        return MyUrl.stuNonExamCourses;
    }

    @Override
    protected String headText() {
        return "选择课程";
    }
}
