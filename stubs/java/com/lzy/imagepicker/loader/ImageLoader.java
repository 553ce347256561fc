// Stand-in for the imagepicker library's loader.ImageLoader, written from this app's callers.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** Loads a local image file into the picker's thumbnails; the app supplies it (GlideImageLoader). */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
