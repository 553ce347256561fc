package com.veltabex.activity;

import com.veltabex.data.MyUrl;

/**
 * 选择加分条件 (奖惩类别). Same screen as YD_SELECT; returns "name" and "id".
 */
public class YD_SELECTJ extends YD_SELECT {

    @Override
    protected String listUrl() {
        return MyUrl.rewardItems + "?orgId=" + mPreferences.getOrganizations();
    }

    @Override
    protected String headText() {
        return "选择加分条件";
    }
}
