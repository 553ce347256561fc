/*
 * Static helpers that read the display's height in pixels and load the full contents of an asset
 * file as UTF-8 text.
 */
package com.veltabex.Adress;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reads a whole asset file as UTF-8 text; null when it cannot be read.
     */
    public static String readAssert(Context context, String assetName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in chunks of up to 4096 bytes until read returns -1 at end of stream; n is
            // the count actually read, so only those bytes are written.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded only after the whole file is collected, so a multi-byte character
            // split across two chunks still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
