package com.example.administrator.mojing;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.mojing.util.ClickUtil;
import com.jungly.gridpasswordview.GridPasswordView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mojingstub.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against the shop's backend stand-in, started once and reset before every test
 * (or against the server that -Dmojing.server names). The address is set before the app's URL
 * class is loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, for the checks that text shows whole
public abstract class ShopTestBase {
    private static final boolean IN_PROCESS = System.getProperty("mojing.server") == null;

    static {
        if (IN_PROCESS) {
            System.setProperty("mojing.server", ShopServer.start(0));
        }
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetServer() throws ReflectiveOperationException {
        if (IN_PROCESS) ShopServer.reset();
        // A test's first tap is no second tap of the previous test's last one.
        Field lastClickTime = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0);
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
    }

    /** Creates, starts and resumes the activity with the intent's extras. */
    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass,
                intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), activityClass)).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for a second: long enough for a request on loopback to be answered. */
    protected static void settle() {
        final long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Types the digits into the password view's field. */
    protected static void type(GridPasswordView view, String digits) {
        ((EditText) view.getChildAt(0)).setText(digits);
    }

    /** Drags a finger from the middle of the view by dy pixels, in steps of 4 px, through its window. */
    protected static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i * 4 <= Math.abs(dy); i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y + Integer.signum(dy) * i * 4, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every shown text in the view lies inside its parent and is tall enough for all its lines. */
    protected static void assertShowsWhole(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertShowsWhole(((ViewGroup) view).getChildAt(i));
        } else if (view instanceof TextView && ((TextView) view).getLayout() != null) {
            TextView tv = (TextView) view;
            View parent = (View) tv.getParent();
            String what = "\"" + tv.getText() + "\"";
            assertTrue(what + " is cut off", tv.getHeight() >= tv.getLayout().getHeight() + tv.getPaddingTop() + tv.getPaddingBottom());
            assertTrue(what + " lies outside its parent", tv.getRight() <= parent.getWidth() && tv.getBottom() <= parent.getHeight());
        }
    }

    /** Clicks and lets the debouncing click listeners enable themselves again. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
