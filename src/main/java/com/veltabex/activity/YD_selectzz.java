package com.veltabex.activity;

/**
 * 选择政治面貌 for Yd_ChangeContactInformation, request 3: the YD_SELECTZ list; returns "name" and "id".
 */
public class YD_selectzz extends YD_SELECTZ {
}
