// Stand-in for OkGo 2.x's com.lzy.okgo.request.DeleteRequest (written from this app's callers).
package com.lzy.okgo.request;

import okhttp3.Request;

/** DELETE without a body; parameters, if any, go into the URL's query. */
public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return requestBuilder(urlWithQuery()).delete().build();
    }
}
