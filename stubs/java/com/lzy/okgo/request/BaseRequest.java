// Stand-in for OkGo 2.x's com.lzy.okgo.request.BaseRequest (written from this app's callers).
package com.lzy.okgo.request;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request being put together: headers and parameters (a null value is left out), tag and cache
 * mode, then execute(callback) sends it asynchronously. Every answer is handed to onSuccess except
 * 404 and 5xx, which go to onError with the response (callers read response.code() in onSuccess);
 * network failures go to onError with a null response. onAfter follows either way.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected CacheMode cacheMode;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, List<String>> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
        // Only the default cache mode is taken from OkGo here. OkGo's own request also starts with
        // the common headers and common params set on OkGo, which this stub never adds.
        this.cacheMode = OkGo.getInstance().getCacheMode();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (value != null) headers.set(key, value);
        return (R) this;
    }

    /** Adds a parameter; an earlier value of the same key is replaced unless isReplace is false. */
    public R params(String key, String value, boolean... isReplace) {
        if (value != null) {
            List<String> values = params.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The okhttp request: method, URL (with query parameters where the method puts them there), headers, body. */
    protected abstract Request generateRequest();

    /** The URL with the parameters added to its query. */
    protected String urlWithQuery() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Not an http(s) URL: " + url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        return builder.build().toString();
    }

    protected Request.Builder requestBuilder(String fullUrl) {
        return new Request.Builder().url(fullUrl).headers(headers.build()).tag(tag);
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(BaseRequest.this);
            }
        });
        final Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            deliverError(null, callback, null, e);
            return;
        }
        final Call call = okGo.getOkHttpClient().newCall(request);
        final String cacheKey = request.method() + " " + request.url();
        // In this stub, only FIRST_CACHE_THEN_REQUEST with a StringCallback reads or writes the
        // cache. OkGo also serves its other cache modes, such as REQUEST_FAILED_READ_CACHE, which
        // reads the cache when the request fails.
        final boolean cached = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && callback instanceof StringCallback;
        if (cached) {
            try {
                final String body = okGo.getCacheStore().get(cacheKey, okGo.getCacheTime());
                if (body != null) {
                    deliver(call, new Runnable() {
                        @Override
                        public void run() {
                            callback.onCacheSuccess((T) body, call);
                        }
                    });
                }
            } catch (final RuntimeException e) {
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheError(call, e);
                    }
                });
            }
        }
        call.enqueue(new Callback() {
            private int retries = 0;

            @Override
            public void onFailure(Call failed, IOException e) {
                if (!failed.isCanceled() && retries < okGo.getRetryCount()) {
                    retries++;
                    failed.clone().enqueue(this);
                    return;
                }
                deliverError(failed, callback, null, e);
            }

            @Override
            public void onResponse(final Call answered, final Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(answered, callback, response,
                            new IllegalStateException("HTTP " + code + " " + response.message()));
                    return;
                }
                final T result;
                try {
                    result = callback.convertResponse(response);
                } catch (Exception e) {
                    deliverError(answered, callback, response, e);
                    return;
                } finally {
                    response.close();
                }
                if (cached && response.isSuccessful()) {
                    okGo.getCacheStore().put(cacheKey, (String) result);
                }
                deliver(answered, new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result, answered, response);
                        callback.onAfter(result, null);
                    }
                });
            }
        });
    }

    private <T> void deliverError(final Call call, final AbsCallback<T> callback, final Response response, final Exception e) {
        deliver(call, new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    /** Posts to the main thread; nothing is delivered for a cancelled call. */
    private static void deliver(final Call call, final Runnable runnable) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call == null || !call.isCanceled()) runnable.run();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
