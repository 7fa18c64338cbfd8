/*
 * Callbacks for an interstitial ad: load result with a failure code and message, then show, click
 * and close.
 */
package com.sdk.export.interstitial;

public interface YDInterstitialAdListener {
    void onLoadSuccess();

    void onLoadFail(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
