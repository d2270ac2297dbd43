/*
 * A plain ScrollView subclass that adds only the two-argument constructor that layout inflation
 * uses.
 */
package com.example.administrator.mojing.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The detail screen's ScrollView. */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
