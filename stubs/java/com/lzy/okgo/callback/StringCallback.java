// Stand-in for OkGo 2.x's com.lzy.okgo.callback.StringCallback (written from this app's callers).
package com.lzy.okgo.callback;

import okhttp3.Response;

/** Hands the answer's body to onSuccess as text (charset from the Content-Type, else UTF-8). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Exception {
        return response.body().string();
    }
}
