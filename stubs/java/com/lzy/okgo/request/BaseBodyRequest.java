// Stand-in for OkGo 2.x's request with a body (POST, PUT), written from this app's callers.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request whose parameters travel in the body: a JSON text (upJson) if one was given; else a
 * multipart form when files were added or isMultipart(true) was asked for; else a url-encoded form.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private boolean isMultipart;
    private String json;
    private final Map<String, List<File>> files = new LinkedHashMap<>();

    public BaseBodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R params(String key, File file) {
        if (file != null) {
            List<File> list = new ArrayList<>();
            list.add(file);
            return addFileParams(key, list);
        }
        return (R) this;
    }

    /** Each file becomes one part named key. */
    public R addFileParams(String key, List<File> list) {
        List<File> values = files.get(key);
        if (values == null) {
            values = new ArrayList<>();
            files.put(key, values);
        }
        values.addAll(list);
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (isMultipart || !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) builder.addFormDataPart(entry.getKey(), value);
            }
            for (Map.Entry<String, List<File>> entry : files.entrySet()) {
                for (File file : entry.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) builder.add(entry.getKey(), value);
        }
        return builder.build();
    }
}
