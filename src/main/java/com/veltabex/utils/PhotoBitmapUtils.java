package com.veltabex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Camera photos: names the file the camera writes to, and saves a decoded photo turned upright
 * by the orientation the camera recorded in its EXIF data.
 */
public class PhotoBitmapUtils {

    // The last file handed out by getPhotoFileName: the one the camera has written to.
    private static String lastPhotoPath;

    /**
     * A new JPEG path in the app's pictures folder (app-private storage when there is no
     * external storage).
     */
    public static String getPhotoFileName(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date()) + ".jpg";
        lastPhotoPath = new File(dir, name).getAbsolutePath();
        return lastPhotoPath;
    }

    /**
     * Turns the photo by the EXIF orientation of the last camera file (see getPhotoFileName),
     * saves it as a new JPEG and returns that path, or null when the JPEG could not be written.
     */
    public static String amendRotatePhoto(Bitmap bitmap, Context context) {
        int degree = 0;
        if (lastPhotoPath != null && new File(lastPhotoPath).exists()) {
            try {
                degree = toDegree(new ExifInterface(lastPhotoPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return savePhoto(rotate(bitmap, degree), context);
    }

    /**
     * Turns the photo by the EXIF orientation of the image at uri, saves it as a new JPEG and
     * returns that path, or null when the JPEG could not be written.
     */
    public static String amendRotatePhotoByUri(Uri uri, Bitmap bitmap, Context context) {
        int degree = 0;
        try {
            if ("file".equals(uri.getScheme())) {
                degree = toDegree(new ExifInterface(uri.getPath()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in != null) {
                    try {
                        degree = toDegree(new ExifInterface(in));
                    } finally {
                        in.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return savePhoto(rotate(bitmap, degree), context);
    }

    private static int toDegree(ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static String savePhoto(Bitmap bitmap, Context context) {
        String path = getPhotoFileName(context);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG could not be written");
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return path;
    }
}
