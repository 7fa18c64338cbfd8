// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onAdFailed.
package com.baidu.mobads.sdk.api;

public interface ScreenVideoAdListener {
    void onAdLoaded();

    void onAdFailed(String reason);

    void onAdShow();

    void onAdClick();

    void onAdClose(float playScale);

    void onAdSkip(float playScale);
}
