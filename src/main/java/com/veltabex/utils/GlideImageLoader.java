/*
 * Loads picker images from local file paths into image views through Glide, with disk caching. It
 * also lets the picker clear Glide's memory cache.
 */
package com.veltabex.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * ImagePicker's image loader, through Glide: shows local picture files in the picker's grid and
 * preview.
 */
public class GlideImageLoader implements ImageLoader {

    private Context appContext;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The application context is stored rather than the activity, so this field does not keep
        // the activity referenced.
        appContext = activity.getApplicationContext();
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Before any image has been shown there is no context, so clearing does nothing.
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }
}
