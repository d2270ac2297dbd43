// Stand-in for the not-served com.zhy:okhttputils library: the builder of OkHttpUtils.get().
package com.zhy.http.okhttp.builder;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    public GetBuilder() {
        super("GET");
    }
}
