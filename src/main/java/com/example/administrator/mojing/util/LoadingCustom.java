/*
 * Keeps at most one progress dialog in a static field. Showing a new dialog first dismisses the
 * old one, and dismissing clears the field, so a later call starts fresh.
 */
package com.example.administrator.mojing.util;

import android.app.ProgressDialog;
import android.content.Context;

/** The one loading dialog of the app. */
public class LoadingCustom {
    private static ProgressDialog dialog;

    public static void showprogress(Context context, String msg, boolean cancelable) {
        dismissprogress();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissprogress() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
