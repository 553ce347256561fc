package com.veltabex.activity;

import com.veltabex.data.MyUrl;

/**
 * 选择免试条件 (免考类别). Same screen as YD_SELECT; returns "name" and "id".
 */
public class YD_SELECTM extends YD_SELECT {

    @Override
    protected String listUrl() {
        return MyUrl.nonExamItems + "?orgId=" + mPreferences.getOrganizations();
    }

    @Override
    protected String headText() {
        return "选择免试条件";
    }
}
