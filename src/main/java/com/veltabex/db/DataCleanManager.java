/*
 * Reports and clears the app's cache by walking the internal cache directory and, only while
 * external storage is mounted, the external cache directory. Both public methods visit the same
 * directories, so the size shown matches what clearing removes.
 */
package com.veltabex.db;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's cache: the internal cache directory and, when external storage
 * is mounted, the external one.
 */
public class DataCleanManager {

    /**
     * Total size of both cache directories, e.g. "0.00KB", "356.27KB" or "12.40MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // When the external cache is skipped, its files are neither counted nor cleared.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Sizes under 1 KB still show in KB, so 512 bytes gives "0.50KB".
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /** Deletes everything inside dir, keeping dir itself. */
    private static void deleteContents(File dir) {
        // getExternalCacheDir can return null, so a null directory is passed straight through and
        // ignored here.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory's contents are deleted before the directory itself, because File.delete
            // fails on a non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, and such a directory counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long bytes) {
        double kb = bytes / 1024.0;
        // With 13,002,342 bytes, kb is about 12697.6, which is at least 1024, so mb is 12.40 and
        // the result is "12.40MB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
