package com.veltabex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Login facts kept in the app's default preferences file. Booleans are stored as booleans,
 * everything else as text.
 */
public class SpUtils {

    private static SpUtils instance;
    private final Context appContext;
    private final SharedPreferences sp;

    private SpUtils(Context appContext) {
        this.appContext = appContext;
        sp = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static synchronized SpUtils getInstance(Context context) {
        Context app = context.getApplicationContext();
        // One instance per application object (a new process or test gets a fresh one).
        if (instance == null || instance.appContext != app) {
            instance = new SpUtils(app);
        }
        return instance;
    }

    public void save(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
