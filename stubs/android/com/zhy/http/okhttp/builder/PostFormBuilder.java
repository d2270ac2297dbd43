// Stand-in for the not-served com.zhy:okhttputils library: the builder of OkHttpUtils.post().
package com.zhy.http.okhttp.builder;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    public PostFormBuilder() {
        super("POST");
    }
}
