/*
 * Resets static app state before each test and gives tests ways to run the main looper and tap
 * views. JUnit runs freshInstall through @Before ahead of every test method. Tests then call idle
 * to run a fixed span of queued work, idleUntil when results arrive on other threads, and click
 * for taps that must get past the double-click guard.
 */
package com.takecaresm.rdkj;

import android.view.View;

import com.tencent.mmkv.MMKV;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared base of the app's Robolectric tests. Each test starts as a fresh install: the key-value
 * store (the MMKV stand-in and TsMmkvUtils' cached instance) and the fast-double-click guard are
 * static, so they would otherwise carry one test's state into the next. ARouter finds its route
 * tables through the host's ShadowDexFile (robolectric.properties), so nothing is needed here for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshInstall() {
        // getStaticField returns the very map object that MMKV holds, so clearing it here empties
        // MMKV's own record of open stores; it throws if the field does not exist.
        Map<?, ?> stores = ReflectionHelpers.getStaticField(MMKV.class, "instances");
        stores.clear();
        // Cleared after the map, so the cached instance does not keep pointing into a store from
        // the previous test.
        ReflectionHelpers.setStaticField(TsMmkvUtils.class, "sInstance", null);
        ReflectionHelpers.setStaticField(TsDoubleClickUtils.class, "sLastClickTime", 0L);
    }

    /** Runs the main looper through ten seconds of posted and delayed work. */
    public static void idle() {
        // Twenty steps of 500 ms make the ten seconds of looper time.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs the main looper, also waiting in real time for background work (network calls answer on
     * other threads), until the condition holds or ten seconds have passed.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        // Each of the 200 rounds is a 500 ms looper step plus a 50 ms real sleep. That gives about
        // ten seconds of real time, while the looper clock moves 100 seconds.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // Checked only after a step, so a condition that already holds still costs one 500 ms
            // step.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and gives up with false, as on a
                // timeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Reached after all 200 rounds without the condition holding.
        return false;
    }

    /** A user's tap: time passes first, so the app's fast-double-click guard (500 ms) lets it through. */
    public static void click(View view) {
        // Moving 600 ms, more than the 500 ms guard, also runs any work that falls due before the
        // tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        // Runs what the click posted for now, without moving the clock any further.
        ShadowLooper.idleMainLooper();
    }
}
