package com.example.administrator.mojing.util;

import android.view.ViewConfiguration;

/** Tells a click from the second tap of a double tap. */
public class ClickUtil {
    private static long lastClickTime;

    /** True unless the previous click was within the double-tap timeout. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean flag = now - lastClickTime >= ViewConfiguration.getDoubleTapTimeout();
        lastClickTime = now;
        return flag;
    }
}
