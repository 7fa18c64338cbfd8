// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAd.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    /**
     * Each setter ignores its flag, unlike the real SDK.
     */
    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionLocation(boolean allow) {
    }

    public static void setPermissionAppList(boolean allow) {
    }

    public static void setPermissionDeviceInfo(boolean allow) {
    }

    public static void setPermissionStorage(boolean allow) {
    }
}
