package com.sdk.ad.core;

import android.view.ViewGroup;

/**
 * 开屏广告
 */
public interface SplashAd extends AdBase {

    /**
     * 广告关闭类型，未知
     */
    int CLOSE_TYPE_UNKNOWN = -1;
    /**
     * 开屏点击跳过
     */
    int CLOSE_TYPE_CLICK_SKIP = 1;

    /**
     * 开屏倒计时结束
     */
    int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    /**
     * 点击跳转
     */
    int CLOSE_TYPE_CLICK_JUMP = 3;

    /**
     * 加载监听器
     */
    interface SplashAdLoadListener {
        /**
         * 加载失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        void onSplashLoadFail(int code, String msg);

        /**
         * 加载成功
         */
        void onSplashLoadSuccess(SplashAd splashAd);
    }

    /**
     * 显示广告
     *
     * @param viewGroup 包含广告的容器
     */
    void showSplashView(final ViewGroup viewGroup);

    /**
     * 广告交互监听器
     */
    interface SplashAdInteractiveListener {

        /**
         * @param splashAd 闪屏广告
         */
        void onSplashAdClick(SplashAd splashAd);

        /**
         * 广告关闭。
         *
         * @param splashAd 闪屏广告
         * @param closeType 广告关闭类型
         *
         * @see SplashAd#CLOSE_TYPE_UNKNOWN
         * @see SplashAd#CLOSE_TYPE_CLICK_SKIP
         * @see SplashAd#CLOSE_TYPE_COUNT_DOWN_OVER
         * @see SplashAd#CLOSE_TYPE_CLICK_JUMP
         */
        void onSplashAdClose(SplashAd splashAd, int closeType);

        /**
         * 广告展示
         *   @param splashAd 闪屏广告
         */
        void onSplashAdShow(SplashAd splashAd);
    }

    /**
     * 设置广告交互监听器
     *
     * @param listener 监听器
     */
    void setSplashAdListener(SplashAdInteractiveListener listener);

}
