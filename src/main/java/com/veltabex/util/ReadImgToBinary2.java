/*
 * Decodes a local image file into a full-size Bitmap through BitmapFactory.
 */
package com.veltabex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ReadImgToBinary2 {

    /**
     * 读取本地图片文件为Bitmap, 无法解码时返回null
     */
    public static Bitmap readBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
