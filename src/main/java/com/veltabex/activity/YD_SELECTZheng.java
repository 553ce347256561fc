package com.veltabex.activity;

/**
 * 选择政治面貌 for Yd_GraduateRegistrationInformation: the YD_SELECTZ list; returns "name" and "id".
 */
public class YD_SELECTZheng extends YD_SELECTZ {
}
