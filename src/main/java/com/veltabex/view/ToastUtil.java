/*
 * Static helpers that build a platform toast for the given context and text and show it at once,
 * with either short or long duration.
 */
package com.veltabex.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast of short or long duration.
 */
public class ToastUtil {

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
