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

    /** Wraps the content, or keeps the width of its root when it was inflated with a parent. */
    public PopWindowUtil makePopupWindowAllWrap(View contentView) {
        dismiss();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
