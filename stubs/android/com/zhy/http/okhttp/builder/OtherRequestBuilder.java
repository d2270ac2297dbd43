// Stand-in for the not-served com.zhy:okhttputils library: the builder of OkHttpUtils.put() and delete().
package com.zhy.http.okhttp.builder;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    public OtherRequestBuilder(String method) {
        super(method);
    }
}
