package com.example.administrator.mojing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Loads pictures from URLs off the main thread. */
public class ImageUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Receives a downloaded picture on the main thread. */
    interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public static void load(final ImageView imageView, String url) {
        fetch(url, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    /** Downloads and decodes url, then hands the bitmap (null if undecodable) to done on the main thread. */
    static void fetch(String url, final BitmapCallback done) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        done.onBitmap(bitmap);
                    }
                });
            }
        });
    }
}
