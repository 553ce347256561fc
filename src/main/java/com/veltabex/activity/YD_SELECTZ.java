package com.veltabex.activity;

import com.veltabex.data.MyUrl;

/**
 * 选择政治面貌 (Yd_EssentialInformation, request 4). Same screen as YD_SELECT; returns "name" and "id".
 */
public class YD_SELECTZ extends YD_SELECT {

    @Override
    protected String listUrl() {
        return MyUrl.politicalStatus + "?orgId=" + mPreferences.getOrganizations();
    }

    @Override
    protected String headText() {
        return "选择政治面貌";
    }
}
