package com.sdk.ad.core;

import adsdk.ViewIdBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.AdVideoListener;
import unnamed.DownloadCallback3;
import unnamed.NativeAdData;

/**
 * 信息流广告
 */
public interface NativeAd extends AdBase {

    /**
     * 用户操作监听器
     */
    interface NativeAdInteractiveListener {

        /**
         * 当广告显示
         */
        void onAdShow();

        /**
         * 当广告被点击
         */
        void onAdClick();
    }

    /**
     * 观察者接口定义
     */
    interface DislikeInteractionCallback {
        /**
         * Called when the user picks a dislike option. Position and value identify the chosen
         * option.
         */
        void onSelected(int position, String value);

        /**
         * Called when the dislike choice is dismissed without a selection.
         */
        void onCancel();

        /**
         * Called when the dislike options are shown. Banner and feed express ads use this same
         * callback type in their own setDislikeCallback.
         */
        void onShow();
    }

    /**
     * 设置信息流广告加载监听器
     */
    interface NativeAdListener {
        /**
         * 加载成功
         */
        void onNativeAdLoad(NativeAd ad);

        /**
         * @param code 错误码
         * @param msg  错误信息
         */
        void onError(int code, String msg);
    }

    /**
     * 渲染广告
     *
     * @return 渲染后的view
     */
    View render();

    /**
     * 设置用户交互
     */
    void setNativeAdListener(NativeAdInteractiveListener nativeAdListener);


    /**
     * 设置用户不喜欢的原因观察者
     *
     * @param callback 回调接口
     */
    void setDislikeCallback(DislikeInteractionCallback callback);

    /**
     * 获取广告的数据
     *
     * @return 广告数据
     */
    NativeAdData getNativeAdData();

    /**
     * 这是广告下载的listener
     *
     * @param downloadListener 广告下载监听器
     */
    void setAdDownloadListener(DownloadCallback3 downloadListener);

    /**
     * 设置视频播放监听器
     *
     * @param listener 视频播放监听器
     */
    void setVideoListener(AdVideoListener listener);

    /**
     * 绑定广告视图
     *
     * @param bindView     广告视图
     * @param mediaView    视频媒体view
     * @param clickViews   点击广告视图
     * @param creativeView 行动按钮
     */
    void bindAdViews(ViewGroup bindView, FrameLayout mediaView, List<View> clickViews, View creativeView);

    /**
     * 通过视图id绑定广告视图
     *
     * @param binder       视图id绑定器
     * @param bindView     广告视图
     * @param mediaView    视频媒体
     * @param clickViews   点击的广告视图
     * @param creativeView 创造性视图
     */
    void bindAdViewIds(ViewIdBinder binder, ViewGroup bindView, FrameLayout mediaView, List<View> clickViews, View creativeView);

}
