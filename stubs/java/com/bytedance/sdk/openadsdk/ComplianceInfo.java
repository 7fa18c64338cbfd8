// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled unless a test hands one in through
// TTAdSdk.setTestAdNative.
package com.bytedance.sdk.openadsdk;

public interface ComplianceInfo {
    String getFunctionDescUrl();

    String getAppVersion();

    String getPermissionUrl();

    String getPrivacyUrl();

    String getDeveloperName();

    String getAppName();
}
