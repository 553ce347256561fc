// Stand-in for OkGo 2.x's com.lzy.okgo.OkGo (written from this app's callers); HTTP through okhttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entry point: global settings (timeouts, cookies, default cache mode, retries) and the request
 * factories. Requests run asynchronously on one shared OkHttpClient (the JVM's default proxy
 * selector applies); their callbacks are delivered on the main thread.
 */
public class OkGo {

    private static Application context;
    private static OkGo instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private CacheStore cacheStore;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount = 0;

    private OkGo() {
        // The JVM's default ProxySelector, asked at each connection (not only when the client is built).
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                ProxySelector selector = ProxySelector.getDefault();
                return selector != null ? selector.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                ProxySelector selector = ProxySelector.getDefault();
                if (selector != null) selector.connectFailed(uri, address, e);
            }
        });
    }

    /** Called once from Application.onCreate, before any other use. */
    public static void init(Application app) {
        context = app;
        instance = new OkGo();
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) instance = new OkGo();
        return instance;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("OkGo.init(Application) was not called");
        return context;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /** Logs each request line and the status of its answer under this log tag. */
    public OkGo debug(final String tag) {
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Log.d(tag, "--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                Log.d(tag, "<-- " + response.code() + " " + response.message() + " " + request.url());
                return response;
            }
        });
        return changed();
    }

    public OkGo setConnectTimeout(long milliseconds) {
        builder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkGo setReadTimeOut(long milliseconds) {
        builder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkGo setWriteTimeOut(long milliseconds) {
        builder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        return changed();
    }

    /** Cache mode of requests that do not set their own. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** How long a cached answer stays usable, in ms; -1 means forever. */
    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    /** How many times a request that failed on the network is sent again. */
    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public OkGo setCookieStore(CookieJar cookieStore) {
        builder.cookieJar(cookieStore);
        return changed();
    }

    /** Cancels the waiting and running requests tagged with this object; their callbacks are not delivered. */
    public void cancelTag(Object tag) {
        OkHttpClient c = getOkHttpClient();
        for (Call call : c.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : c.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Cancels every waiting and running request. */
    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = builder.build();
        return client;
    }

    public synchronized CacheStore getCacheStore() {
        if (cacheStore == null) cacheStore = new CacheStore(getContext());
        return cacheStore;
    }

    /** Runs callbacks on the main thread. */
    public Handler getDelivery() {
        return delivery;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    private synchronized OkGo changed() {
        client = null;
        return this;
    }
}
