// Stand-in for OkGo 2.x's com.lzy.okgo.callback.AbsCallback (written from this app's callers).
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The callbacks of one request. Every on* method runs on the main thread; convertResponse runs
 * on OkHttp's thread. The hooks below do nothing unless a caller overrides them.
 */
public abstract class AbsCallback<T> {

    /** Turns the answer's body into the result handed to onSuccess (OkHttp's thread). */
    public abstract T convertResponse(Response response) throws Exception;

    /** Called before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** The answer, for any status except 404 and 5xx (callers read response.code()). */
    public abstract void onSuccess(T t, Call call, Response response);

    /** A cached answer, with cacheMode FIRST_CACHE_THEN_REQUEST; the network answer follows. */
    public void onCacheSuccess(T t, Call call) {
    }

    /** A network failure, a 404 or 5xx answer (then response is not null), or a body that could not be read. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** The cached answer could not be read. */
    public void onCacheError(Call call, Exception e) {
    }

    /** Called last, after onSuccess (t set, e null) or onError (t null, e set). */
    public void onAfter(T t, Exception e) {
    }

    /** Progress of a download (FileCallback); progress is 0..1, networkSpeed in bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
