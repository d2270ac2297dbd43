package com.example.administrator.mojing.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Shows one popup at a time around a given content view. */
public class PopWindowUtil {
    private static final PopWindowUtil INSTANCE = new PopWindowUtil();
    private PopupWindow popupWindow;

    public static PopWindowUtil getInstance() {
        return INSTANCE;
    }

    public PopWindowUtil makePopupWindowAllWrap(View contentView) {
        dismiss();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    public void showLocation(Activity activity, View parent, int gravity) {
        popupWindow.showAtLocation(parent, gravity, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
