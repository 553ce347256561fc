/*
 * Measures a file's length, or the summed length of all files below a folder, and reports it in
 * bytes, KB, MB or GB.
 */
package com.veltabex.utils;

import java.io.File;

public class FileSizeUtil {

    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of everything inside a folder, in the unit sizeType names
     * (1 B, 2 KB, 3 MB, 4 GB).
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        // Any sizeType other than 2, 3 or 4 gives raw bytes; 3145728 bytes with type 3 gives 3.0.
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / (1024d * 1024);
            case SIZETYPE_GB:
                return size / (1024d * 1024 * 1024);
            default:
                return size;
        }
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            // File.length() is 0 for a path that does not exist.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable folder, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
