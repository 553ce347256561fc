// Stand-in for OkGo 2.x's com.lzy.okgo.request.PutRequest (written from this app's callers).
package com.lzy.okgo.request;

import okhttp3.Request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return requestBuilder(url).put(generateRequestBody()).build();
    }
}
