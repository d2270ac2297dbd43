// Stand-in for the not-served com.zhy:okhttputils library: the callback that RequestCall.execute answers on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class Callback<T> {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
