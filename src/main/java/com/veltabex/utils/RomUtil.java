/*
 * Detects MIUI by reading a system property through reflection on the platform's SystemProperties
 * class.
 */
package com.veltabex.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class RomUtil {

    /**
     * true on a MIUI system: it sets the ro.miui.ui.version.name property
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    private static String getProp(String name) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            // get is static, so invoke takes null as its target.
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            // Any reflection failure gives null, which isMiui treats as not MIUI.
            return null;
        }
    }
}
