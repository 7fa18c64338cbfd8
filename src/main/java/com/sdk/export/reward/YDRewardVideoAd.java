/*
 * Wraps a rewarded ad slot for a scene id. getCacheAndCallback accepts either a RewardVideoAd or
 * an InterstitialAd from the cache, and show chooses a display path by the ad's runtime type. Both
 * paths forward click, show and close to the YDRewardVideoAdListener and report click and show to
 * the base class with type 1. Only the RewardVideoAd path forwards reward and video completion.
 */
package com.sdk.export.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.export.ad.YDAdManager;
import com.sdk.export.ad.YDBaseAd;

import unnamed.ThreadUtils;

public class YDRewardVideoAd extends YDBaseAd {
    private YDRewardVideoAdListener mListener;

    public YDRewardVideoAd(Activity activity, String sceneId) {
        super(sceneId);
        // The Activity itself is kept as the context.
        this.context = activity;
    }

    @Override
    public void getCacheAndCallback() {
        AdCacheData adCacheData=AdCacheManager.getInstance().getAdCache(mSceneId);
        // cacheData is set before the type check, so it holds the looked-up entry even on failure.
        cacheData=adCacheData;
        // Two types are accepted. For example, an InterstitialAd cached under this scene passes
        // here and is later shown by renderFullScreenVideo, and anything else reports -1 "no ad".
        if (adCacheData == null || (adCacheData.get() instanceof RewardVideoAd == false&&adCacheData.get() instanceof InterstitialAd == false)) {
            if (mListener != null) {
                mListener.onLoadFail(-1,"no ad");
            }
            return;
        }
        adBase = adCacheData.get();
        if (mListener != null) {
            mListener.onLoadSuccess();
        }
    }

    @Override
    public void loadAd() {
        Looper.myLooper();
        Looper.getMainLooper();
        boolean isAdGlobalSwitchOn = YDAdManager.getInstance().isAdGlobalSwitchOn();
        // With the switch off, -200 is reported at once on the calling thread and no request is
        // made.
        if (!isAdGlobalSwitchOn) {
            if (mListener != null) {
                mListener.onLoadFail(-200,"the global switch is off");
            }
            return;
        }
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The background request is tagged "rewardVideoLoad".
                startRequest("rewardVideoLoad");
            }
        });
    }

    public void show(Context context){
        // This is a no-op until an ad has been accepted.
        if (adBase == null) {
            return;
        }
        // The two branches match the two types accepted in getCacheAndCallback.
        if (adBase instanceof RewardVideoAd) {
            renderExpress(context);
        }
        else if (adBase instanceof InterstitialAd) {
            renderFullScreenVideo(context);
        }
    }
    
    private void renderExpress(Context context) {
        RewardVideoAd rewardVideoAd = (RewardVideoAd) adBase;
        //注册广告回调，监听广告的展示点击等动作
        rewardVideoAd.setRewardListener(new RewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
                YDRewardVideoAd.this.onClick(rewardVideoAd.getAdConfig().getCodeId(),1,rewardVideoAd.getAdConfig().getAdProvider(),getECPM(),rewardVideoAd.getAdExtraInfo());
            }

            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }
                YDRewardVideoAd.this.onShow(rewardVideoAd.getAdConfig().getCodeId(),1,rewardVideoAd.getAdConfig().getAdProvider(),getECPM(),rewardVideoAd.getAdExtraInfo());
            }

            @Override
            public void onAdClose() {
                if (mListener != null) {
                    mListener.onAdClose();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (mListener != null) {
                    mListener.onReward(null);
                }
            }

            // Video errors and skips are not passed on to the listener.
            @Override
            public void onVideoError() {

            }

            // Completion is forwarded on this path only; the interstitial path has no such event.
            @Override
            public void onVideoComplete() {
                if (mListener != null) {
                    mListener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        // Uses the context passed to show, not the one stored by the constructor.
        rewardVideoAd.show(context);
    }

    private void renderFullScreenVideo(Context context) {
        // On this path the listener gets only click, show and close, never onReward or
        // onVideoComplete.
        InterstitialAd interactionAd = (InterstitialAd) adBase;
        //注册广告回调，监听广告的展示点击等动作
        interactionAd.setInteractionListener(new InterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
                // This uses the same type 1 as the rewarded path, so the base class's reports do
                // not separate the two ad kinds.
                YDRewardVideoAd.this.onClick(interactionAd.getAdConfig().getCodeId(),1,interactionAd.getAdConfig().getAdProvider(),getECPM(),interactionAd.getAdExtraInfo());
            }

            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }
                YDRewardVideoAd.this.onShow(interactionAd.getAdConfig().getCodeId(),1,interactionAd.getAdConfig().getAdProvider(),getECPM(),interactionAd.getAdExtraInfo());
            }

            @Override
            public void onAdClose() {
                if (mListener != null) {
                    mListener.onAdClose();
                }
            }
        });
        interactionAd.show(context);
    }

    /**
     * Replaces any earlier listener. Set it before loadAd to catch the synchronous switch-off
     * failure.
     */
    public void setListener(YDRewardVideoAdListener listener) {
        mListener = listener;
    }

}
