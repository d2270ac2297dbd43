/*
 * Shows a long toast. It runs directly when already on the main thread and is posted to the main
 * looper otherwise, so a background caller never builds the Toast on its own thread.
 */
package com.example.administrator.mojing.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /** Shows a long toast; callable from any thread. */
    public static void showLong(final Context context, final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
