// Stand-in for OkGo 2.x's com.lzy.okgo.request.PostRequest (written from this app's callers).
package com.lzy.okgo.request;

import okhttp3.Request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return requestBuilder(url).post(generateRequestBody()).build();
    }
}
