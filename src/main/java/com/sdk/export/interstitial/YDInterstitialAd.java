/*
 * Wraps an interstitial ad slot for a scene id. loadAd checks the global switch and requests in
 * the background, getCacheAndCallback accepts only an InterstitialAd from the cache, and show
 * attaches a listener and displays the ad. Click, show and close go to the
 * YDInterstitialAdListener, and click and show are also reported to the base class with type 3.
 */
package com.sdk.export.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.export.ad.YDAdManager;
import com.sdk.export.ad.YDBaseAd;

import unnamed.ThreadUtils;

public class YDInterstitialAd extends YDBaseAd {
    private YDInterstitialAdListener mListener;

    public YDInterstitialAd(Activity activity, String sceneId) {
        super(sceneId);
        // Unlike the feed wrapper, this keeps the Activity itself as the context.
        this.context = activity;
    }

    @Override
    public void getCacheAndCallback() {
        AdCacheData adCacheData= AdCacheManager.getInstance().getAdCache(mSceneId);
        cacheData=adCacheData;
        // A missing entry or any type other than InterstitialAd reports -1 "no ad" and keeps the
        // previous adBase.
        if (adCacheData == null || adCacheData.get() instanceof InterstitialAd == false) {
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
                // The background request is tagged "interactionLoad".
                startRequest("interactionLoad");
            }
        });
    }
    
    public void show(Context context){
        // This is a no-op until getCacheAndCallback has accepted an ad.
        if (adBase == null) {
            return;
        }
        renderExpress(context);
    }

    private void renderExpress(Context context) {
        InterstitialAd interactionAd = (InterstitialAd) adBase;
        //注册广告回调，监听广告的展示点击等动作
        interactionAd.setInteractionListener(new InterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
                // Reported to the base class with type 3 after the listener has been told.
                YDInterstitialAd.this.onClick(interactionAd.getAdConfig().getCodeId(),3,interactionAd.getAdConfig().getAdProvider(),getECPM(),interactionAd.getAdExtraInfo());
            }

            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }
                YDInterstitialAd.this.onShow(interactionAd.getAdConfig().getCodeId(),3,interactionAd.getAdConfig().getAdProvider(),getECPM(),interactionAd.getAdExtraInfo());
            }

            @Override
            public void onAdClose() {
                if (mListener != null) {
                    mListener.onAdClose();
                }
            }
        });
        // Uses the context passed to show, not the one stored by the constructor.
        interactionAd.show(context);
    }

    public void setListener(YDInterstitialAdListener listener) {
        mListener = listener;
    }

}
