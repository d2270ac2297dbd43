package com.example.administrator.mojing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against the shop's backend stand-in, started once and reset before every test
 * (or against the server that -Dmojing.server names). The address is set before the app's URL
 * class is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    private static final boolean IN_PROCESS = System.getProperty("mojing.server") == null;

    static {
        if (IN_PROCESS) {
            System.setProperty("mojing.server", ShopServer.start(0));
        }
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetServer() {
        if (IN_PROCESS) ShopServer.reset();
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
