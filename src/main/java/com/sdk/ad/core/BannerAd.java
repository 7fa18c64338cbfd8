package com.sdk.ad.core;

import android.content.Context;
import android.view.View;

/**
 * 横幅广告
 */
public interface BannerAd extends AdBase {

    /**
     * 设置横幅广告加载监听器
     */
    interface BannerAdLoadListener {
        /**
         * 加载成功
         */
        void onBannerAdLoad(BannerAd bannerAd);

        /**
         * @param code 错误码
         * @param msg  错误信息
         */
        void onError(int code, String msg);
    }

    /**
     * 用户操作监听器
     */
    interface ExpressRenderListener {
        /**
         * 当广告显示
         */
        void onAdShow();

        /**
         * 当广告被点击
         */
        void onAdClick();

        /**
         * 渲染失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        void onRenderFail(int code, String msg);

        /**
         * 渲染成功
         *
         * @param child 广告视图
         */
        void onRenderSuccess(View child);

    }

    /**
     * 渲染广告
     */
    void render(Context context);

    /**
     * 设置用户操作监听器
     *
     * @param expressRenderListener 用户操作监听器
     */
    void setExpressRenderListener(ExpressRenderListener expressRenderListener);


    /**
     * 设置关闭接回调
     *
     * @param dislikeCallback 回调
     */
    void setDislikeCallback(NativeAd.DislikeInteractionCallback dislikeCallback);
}
