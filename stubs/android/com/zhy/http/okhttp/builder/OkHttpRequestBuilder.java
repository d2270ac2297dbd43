// Stand-in for the not-served com.zhy:okhttputils library: the common part of its request builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    private final String method;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    OkHttpRequestBuilder(String method) {
        this.method = method;
    }

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addParams(String key, String val) {
        params.put(key, val);
        return (T) this;
    }

    /**
     * A repeated header name is sent once per call here; the library keeps headers in a map, so
     * its last value wins.
     */
    public T addHeader(String key, String val) {
        headers.add(key, val);
        return (T) this;
    }

    /** GET puts the params in the query string, POST/PUT send them as a form body, DELETE sends none. */
    public RequestCall build() {
        Request.Builder request = new Request.Builder().headers(headers.build());
        if (method.equals("GET")) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
            return new RequestCall(request.url(u.build()).build());
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
        return new RequestCall(request.url(url).method(method, method.equals("DELETE") ? null : form.build()).build());
    }
}
