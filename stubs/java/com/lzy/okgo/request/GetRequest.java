// Stand-in for OkGo 2.x's com.lzy.okgo.request.GetRequest (written from this app's callers).
package com.lzy.okgo.request;

import okhttp3.Request;

/** GET; the parameters go into the URL's query. */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return requestBuilder(urlWithQuery()).get().build();
    }
}
