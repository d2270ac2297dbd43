// Stand-in for the not-served jwenfeng PullToRefreshLayout library: wraps one scrolling child; a pull down at
// its top calls refresh(), a pull up at its end calls loadMore(). No header/footer animation.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener listener;
    private float downY;
    private int pull; // 1 down at the top, -1 up at the end

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
    }

    public void finishLoadMore() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (getChildCount() == 0) break;
                if (dy > slop && !getChildAt(0).canScrollVertically(-1)) pull = 1;
                else if (dy < -slop && !getChildAt(0).canScrollVertically(1)) pull = -1;
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null && pull == 1) listener.refresh();
                else if (listener != null && pull == -1) listener.loadMore();
                pull = 0;
                break;
        }
        return pull != 0;
    }
}
