/*
 * Keeps one Context in a static field for the SDK's helpers.
 */
package com.sdk.ad.base.util;

import android.content.Context;

/**
 * The application context of the ad SDK, set by YDAdManager.initSdk.
 */
public class ContextUtils {
    private static Context sContext;

    public static void init(Context context) {
        if (context != null) {
            // Prefers the application context so a passed activity is not held statically; a null
            // context leaves the earlier value in place.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
