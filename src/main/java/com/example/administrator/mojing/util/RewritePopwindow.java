/*
 * Inflates the share layout into a full-width, focusable popup and routes clicks on both share
 * items to the caller's listener. It halves the activity window's alpha as soon as it is
 * constructed, and the dismiss listener sets the alpha back to 1. The screen therefore stays
 * dimmed from construction until dismissal, even before the popup is shown.
 */
package com.example.administrator.mojing.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.administrator.mojing.R;

/** The share popup: WeChat moments (R.id.pengyouquan) and WeChat friends (R.id.weixinghaoyou); dims the screen while shown. */
public class RewritePopwindow extends PopupWindow {
    public RewritePopwindow(final Activity context, View.OnClickListener itemsOnClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        view.findViewById(R.id.pengyouquan).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.weixinghaoyou).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha(context, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not the popup's. The edited attributes only
     * take effect once they are passed back through setAttributes.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
