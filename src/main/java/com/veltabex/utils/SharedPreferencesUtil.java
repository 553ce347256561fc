package com.veltabex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values of the registration and exam flows, all in one preferences file. Each value is stored
 * with the type it has at run time, and read back with the type of the default.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // null removes the key, so a later read gets the default
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
