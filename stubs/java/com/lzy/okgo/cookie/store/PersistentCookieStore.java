// Stand-in for OkGo 2.x's com.lzy.okgo.cookie.store.PersistentCookieStore (written from this app's callers).
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A cookie jar that keeps cookies by the host that set them; cookies with an expiry date are also
 * written to SharedPreferences, so they survive an app restart. Needs OkGo.init first.
 */
public class PersistentCookieStore implements CookieJar {

    private final SharedPreferences prefs;
    /** host -> (name@domain@path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore() {
        prefs = OkGo.getContext().getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String host = entry.getKey();
            HttpUrl origin = HttpUrl.parse("http://" + host + "/");
            if (origin == null || !(entry.getValue() instanceof String)) continue;
            for (String line : ((String) entry.getValue()).split("\n")) {
                Cookie cookie = Cookie.parse(origin, line);
                if (cookie != null) hostCookies(host).put(key(cookie), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> map = hostCookies(url.host());
        for (Cookie cookie : list) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(key(cookie));
            } else {
                map.put(key(cookie), cookie);
            }
        }
        StringBuilder saved = new StringBuilder();
        for (Cookie cookie : map.values()) {
            if (cookie.persistent()) {
                if (saved.length() > 0) saved.append('\n');
                saved.append(cookie.toString());
            }
        }
        if (saved.length() > 0) {
            prefs.edit().putString(url.host(), saved.toString()).apply();
        } else {
            prefs.edit().remove(url.host()).apply();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Cookie> map : cookies.values()) {
            Iterator<Cookie> it = map.values().iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }
}
