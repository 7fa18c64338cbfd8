/*
 * Declares a rewarded video ad. Load results arrive on one listener, while playback, reward and
 * close events go to another one set before show(Context).
 */
package com.sdk.ad.core;

import android.content.Context;
import android.os.Bundle;

/**
 * 激励视频
 */
public interface RewardVideoAd extends AdBase {

    /**
     * 加载广告监听器
     */
    interface RewardVideoAdListener {
        /**
         * @param code 错误码
         * @param msg  错误信息
         */
        void onError(int code, String msg);

        /**
         * The CSJ adapter calls this only after the video is cached.
         */
        void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd);
    }

    /**
     * 广告交互监听器
     */
    interface RewardAdInteractionListener {
        /**
         * 广告展示时调用
         */
        void onAdShow();


        void onVideoComplete();

        void onVideoError();

        /**
         * The CSJ adapter forwards the SDK's flag, amount and bundle unchanged.
         */
        void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle extraInfo);

        void onAdClose();

        public void onSkippedVideo();

        void onAdClick();
    }

    /**
     * 用户交互监听器
     *
     * @param rewardAdInteractionListener 用户交互监听器
     */
    void setRewardListener(RewardAdInteractionListener rewardAdInteractionListener);

    /**
     * 显示广告
     */
    void show(Context context);


}
