// Stand-in for OkGo 2.x's response cache (written from this app's callers): bodies kept in SharedPreferences.
package com.lzy.okgo.cache;

import android.content.Context;
import android.content.SharedPreferences;

/** Response bodies by key (method and full URL), each stored with the time it was written. */
public class CacheStore {

    private final SharedPreferences prefs;

    public CacheStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cache", Context.MODE_PRIVATE);
    }

    /** The cached body, or null when there is none or it is older than cacheTime ms (cacheTime -1: never expires). */
    public String get(String key, long cacheTime) {
        String body = prefs.getString(key, null);
        long time = prefs.getLong(key + "#time", 0L);
        if (body == null) return null;
        if (cacheTime != -1L && System.currentTimeMillis() - time > cacheTime) {
            prefs.edit().remove(key).remove(key + "#time").apply();
            return null;
        }
        return body;
    }

    public void put(String key, String body) {
        prefs.edit().putString(key, body).putLong(key + "#time", System.currentTimeMillis()).apply();
    }
}
