/*
 * A single timestamp shared across the whole app decides whether a click comes too soon after the
 * last accepted one.
 */
package com.zalrilor.libary.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class TsDoubleClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500L;

    private static long sLastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: after a click is accepted at 1000 ms, a click at 1400 is rejected and one at
        // 1600 is accepted. Rejected clicks do not move the timestamp.
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
