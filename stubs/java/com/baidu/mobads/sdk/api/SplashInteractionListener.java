// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onAdFailed.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();
}
