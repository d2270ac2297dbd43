// Stand-in for the not-served com.zhy:okhttputils library: a callback that receives the response body as text.
package com.zhy.http.okhttp.callback;

public abstract class StringCallback extends Callback<String> {
}
