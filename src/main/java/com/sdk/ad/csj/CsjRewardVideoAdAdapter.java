/*
 * Wraps a CSJ rewarded video behind RewardVideoAd. loadAd requests one preloaded ad for the
 * configured code id and reports success only from the cached callback, which also stores the ad.
 * show then needs that stored ad and an Activity. It attaches a listener that forwards SDK events
 * to the one given through setRewardListener, and starts playback. getECpm prefers the price the
 * SDK reports and falls back to the configured eCPM.
 */
package com.sdk.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.RewardVideoAd;

import unnamed.AdExtraInfoHelper;
import unnamed.AdExtraInfo;

public class CsjRewardVideoAdAdapter implements RewardVideoAd{

    public Context context;
    public AdSourceConfigBase adSourceConfig;

    public RewardVideoAdListener rewardVideoAdListener;
    public RewardAdInteractionListener rewardAdInteractionListener;

    /**
     * Null until onRewardVideoCached delivers an ad; until then show does nothing and getECpm
     * returns the configured value.
     */
    public TTRewardVideoAd rewardVideoAd;


    public CsjRewardVideoAdAdapter(Context context, AdSourceConfigBase adSourceConfig, RewardVideoAdListener rewardVideoAdListener) {
        this.context = context;
        this.adSourceConfig = adSourceConfig;
        this.rewardVideoAdListener = rewardVideoAdListener;
    }

    @Override
    public void destroy() {

    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adSourceConfig;
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        // Overrides the interface default, which calls AdExtraInfoHelper.create, to use
        // getAdExtraInfo instead.
        return AdExtraInfoHelper.getAdExtraInfo(this);
    }

    @Override
    public float getECpm() {
        float ecpm = 0;
        if (rewardVideoAd != null) {
            try {
                // A missing map, a non-Float value or any other exception ends in the catch and
                // yields 0.
                Object rewardObject = rewardVideoAd.getMediaExtraInfo().get(CSJAdImpl.KEY_CPM_EXTRA);
                ecpm = rewardObject == null ? 0f : (Float)rewardObject;
            }catch (Exception e) {
                ecpm = 0f;
            }
        }
        // Anything not above zero falls back to the config. A price of 12.5f returns 12.5, while a
        // missing key or 0 returns adSourceConfig.getECpm().
        return ecpm <= 0f ? adSourceConfig.getECpm() : ecpm;
    }

    @Override
    public boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public void loadAd() {

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSourceConfig.getCodeId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1)
                .build();

        // Uses the Context given to the constructor, not the one later passed to show.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot , new TTAdNative.RewardVideoAdListener(){
            @Override
            public void onError(int code, String message) {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onError(code , message);
                }
            }

            // Left empty: success is reported from the cached callback below, so callers get the
            // ad only once its video is cached.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The ad is stored before the listener runs, so the listener may call show right
                // away.
                rewardVideoAd = ad;
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onRewardVideoAdLoad(CsjRewardVideoAdAdapter.this);
                }
            }
        });
    }



    @Override
    public void setRewardListener(RewardAdInteractionListener rewardAdInteractionListener) {
        this.rewardAdInteractionListener = rewardAdInteractionListener;
    }

    @Override
    public void show(Context context) {
        if (rewardVideoAd != null) {
            // A non-Activity context returns silently, with no callback to either listener.
            if (! (context instanceof Activity)) {
                return;
            }
            // The listener reads rewardAdInteractionListener on each event, so setRewardListener
            // still takes effect after show, and a null listener just drops events.
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener(){

                @Override
                public void onAdShow() {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onAdShow();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onAdClick();
                    }
                }

                @Override
                public void onAdClose() {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onAdClose();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoError() {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onVideoError();
                    }
                }

                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }

                @Override
                public void onRewardArrived(boolean b, int i, Bundle bundle) {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onRewardArrived(b , i , bundle);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onSkippedVideo();
                    }
                }
            });

            rewardVideoAd.showRewardVideoAd((Activity) context);
        }

    }

}
