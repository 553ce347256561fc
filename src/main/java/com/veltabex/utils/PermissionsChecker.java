/*
 * Checks whether any of a set of runtime permissions is still denied. getInstance builds a new
 * checker on every call.
 */
package com.veltabex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {

    private final Context mContext;

    private PermissionsChecker(Context context) {
        // Holding the application context means a passed-in activity is not kept referenced.
        mContext = context.getApplicationContext();
    }

    public static PermissionsChecker getInstance(Context context) {
        return new PermissionsChecker(context);
    }

    /**
     * @return true when at least one of the permissions is not granted
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            // Returns at the first denied permission; with no permissions passed, the result is
            // false.
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
