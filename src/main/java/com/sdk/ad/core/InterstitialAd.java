package com.sdk.ad.core;

import android.content.Context;

/**
 * 插屏广告
 */
public interface InterstitialAd extends AdBase {

    /**
     * 插屏广告交互监听
     */
    interface AdInteractionListener {
        /**
         * Called when the interstitial is shown.
         */
        void onAdShow();

        /**
         * Called when the user clicks the interstitial.
         */
        void onAdClick();

        /**
         * Called when the interstitial is closed.
         */
        void onAdClose();
    }

    /**
     * 插屏广告加载监听接口
     */
    interface InterstitialAdLoadListener {

        /**
         * 广告加载成功
         *
         * @param ad 加载成功的广告
         */
        void onInterstitialAdLoad(InterstitialAd ad);

        /**
         * 广告加载失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        void onError(int code, String msg);
    }

    /**
     * 展示插屏广告
     */
    void show(Context context);

    /**
     * 设置插屏广告交互监听
     *
     * @param l 监听器
     */
    void setInteractionListener(AdInteractionListener l);

}
