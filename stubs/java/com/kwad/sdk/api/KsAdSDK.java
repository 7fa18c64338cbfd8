// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onError.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig sConfig;

    public static boolean init(Context context, SdkConfig config) {
        sConfig = config;
        return true;
    }

    public static void start() {
        // Calls onSuccess synchronously and never onFail, unlike the real SDK, which can fail.
        if (sConfig != null && sConfig.initCallback != null) {
            sConfig.initCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
