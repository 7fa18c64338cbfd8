// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled unless a test hands one in through
// TTAdSdk.setTestAdNative.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}
