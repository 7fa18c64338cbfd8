// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled unless a test hands one in through
// TTAdSdk.setTestAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean sInited;
    private static TTAdNative sTestAdNative;

    public static void init(Context context, TTAdConfig config) {
        // Only sets a flag; context and config are ignored, unlike the real init.
        sInited = true;
    }

    public static void start(Callback callback) {
        if (callback == null) {
            return;
        }
        if (sInited) {
            callback.success();
        } else {
            callback.fail(-1, "not init");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** test hook: the ad native every createAdNative returns; null for the no-fill one */
    public static void setTestAdNative(TTAdNative adNative) {
        sTestAdNative = adNative;
    }

    static TTAdNative testAdNative() {
        return sTestAdNative;
    }
}
