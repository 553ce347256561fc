/*
 * Application singleton. onCreate stores the instance for getInstance, makes NineGridView load
 * images through Glide, and sets OkGo's global options. It also keeps a static list of activities
 * registered with addActivity, which finishActivity finishes all at once.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;

import java.util.LinkedList;
import java.util.List;

public class IApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static   IApplication mApplication;
    /**
     * Activities are added by addActivity and removed only when finishActivity clears the list.
     */
    private static List<Activity> activitiyList = new LinkedList<Activity>();

    public static IApplication getInstance(){
        return mApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        mApplication = this;
        NineGridView.setImageLoader(new Glides());

        OkGo.init(this);
        try {
            // 60000L ms gives 60-second connect, read and write timeouts, with no caching, no
            // retries and persistent cookies. If this throws, the trace is printed and OkGo keeps
            // its defaults.
            OkGo.getInstance()
                    .debug("OkGo")
                    .setConnectTimeout(60000L)
                    .setReadTimeOut(60000L)
                    .setWriteTimeOut(60000L)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .setCacheTime(-1L)
                    .setRetryCount(0)
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void addActivity(Activity activity) {
        activitiyList.add(activity);
    }

    public static void finishActivity() {
        for (Activity ac : activitiyList) {
            ac.finish();
        }
        // Clearing after finishing drops the references, so a later call does not finish the same
        // activities again.
        if (activitiyList.size() != 0) {
            activitiyList.clear();
        }
    }

    private class Glides implements NineGridView.ImageLoader{

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            // The default image is shown both while the image loads and when it fails to load.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.defaultimage_icon)
                    .error(R.drawable.defaultimage_icon)
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // Returns null, so NineGridView never gets a cached bitmap from this loader.
            return null;
        }
    }
}
