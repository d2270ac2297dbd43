/*
 * Implements Html.ImageGetter by returning a level-list drawable at once, whose level 0 is a
 * transparent 1×1 placeholder, and starting a download through ImageUtil.fetch. When the bitmap
 * arrives on the main thread, it is added as level 1, sized and selected. The TextView's text is
 * then set again so the layout picks up the new bounds.
 */
package com.example.administrator.mojing.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

/** Supplies the pictures of &lt;img&gt; tags: an empty placeholder at once, the picture when it has loaded. */
public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        drawable.addLevel(0, 0, new ColorDrawable(0));
        drawable.setBounds(0, 0, 1, 1);
        ImageUtil.fetch(source, new ImageUtil.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // A failed decode leaves the empty placeholder in place.
                if (bitmap == null) return;
                // Fits the picture to the view width while keeping its aspect ratio. A 1000×500
                // bitmap in a 400 px view gets bounds of 400×200. A narrower bitmap keeps its own
                // size, and before layout, when the view width is 0, the bitmap's width is used.
                int w = textView.getWidth() > 0 ? Math.min(textView.getWidth(), bitmap.getWidth()) : bitmap.getWidth();
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                drawable.setBounds(0, 0, w, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
                drawable.setLevel(1);
                textView.setText(textView.getText()); // lays the text out again with the new size
            }
        });
        return drawable;
    }
}
