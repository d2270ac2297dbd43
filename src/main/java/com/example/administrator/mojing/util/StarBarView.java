/*
 * Draws five stars in a row, each first in light grey and then again in the main colour, clipped
 * to the filled part of that star. setStarMark clamps the mark to 0–5 and triggers a redraw. The
 * star size follows the view's height.
 */
package com.example.administrator.mojing.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.mojing.R;

/** Five stars, filled up to the mark (0–5, fractions fill part of a star). */
public class StarBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float starMark;

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(5, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 14dp, and the width is six heights. Five stars spaced 1.2 heights
        // apart end at 4 × 1.2 + 1 = 5.8 heights, so they fit.
        int h = resolveSize((int) (14 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(h * 6, widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = getHeight();
        Path star = new Path();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            // The ten points alternate between outer radius s/2 and inner radius s/5, 36 degrees
            // apart, starting straight up at -90 degrees.
            float r = i % 2 == 0 ? s / 2 : s / 5;
            float x = (float) (s / 2 + r * Math.cos(a)), y = (float) (s / 2 + r * Math.sin(a));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < 5; i++) {
            canvas.save();
            canvas.translate(i * s * 1.2f, 0);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // Star i is filled to width starMark - i, clamped to 0–1. With a mark of 3.5, stars
            // 0–2 are full, star 3 is half filled and star 4 stays grey.
            canvas.clipRect(0, 0, s * Math.max(0, Math.min(1, starMark - i)), s);
            paint.setColor(getResources().getColor(R.color.main));
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }
}
