/*
 * Sits between the HTTP library's string callback and the screens. onResponse(String, int) parses
 * the body as JSON and forwards the raw body to the abstract onResponse(String) only when code is
 * 200. Otherwise it dismisses the loading dialog and toasts the body's data text. Network failures
 * reach onError, which does the same with a fixed message.
 */
package com.example.administrator.mojing.common;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.util.LoadingCustom;
import com.example.administrator.mojing.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes a body with code 200 to onResponse(String). Any other code, and a network error, close the
 * loading dialog and show the message instead.
 */
public abstract class MyCallBack extends StringCallback {

    public abstract void onResponse(String response) throws IOException;

    @Override
    public void onError(Call call, Exception e, int id) {
        LoadingCustom.dismissprogress();
        ToastUtils.showLong(MyApplication.getInstance(), "网络连接失败，请稍后重试！");
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt yields 0 for a missing or non-numeric code, so such bodies take the failure
            // branch.
            if (jsonObject.optInt("code") == 200) {
                onResponse(response);
            } else {
                LoadingCustom.dismissprogress();
                ToastUtils.showLong(MyApplication.getInstance(), jsonObject.optString("data"));
            }
        } catch (JSONException | IOException e) {
            // A body that is not JSON, or an IOException thrown by the subclass, is only printed.
            // In that case there is no toast, and the loading dialog is not dismissed here.
            e.printStackTrace();
        }
    }
}
