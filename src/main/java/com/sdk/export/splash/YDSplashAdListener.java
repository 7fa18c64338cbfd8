/*
 * Splash ad callbacks. Each one passes the YDSplashAd wrapper, and a load failure also carries a
 * code and a message.
 */
package com.sdk.export.splash;

public interface YDSplashAdListener {
    void onLoadSuccess(YDSplashAd ad);

    void onLoadFail(YDSplashAd ad, int code, String msg);

    void onAdShow(YDSplashAd ad);

    void onAdClick(YDSplashAd ad);

    void onAdClose(YDSplashAd ad);
}
