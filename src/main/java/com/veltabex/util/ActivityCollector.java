package com.veltabex.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every open BaseActivity so that finishAll can close them together.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // A copy, because finishing may already remove entries through onDestroy.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
