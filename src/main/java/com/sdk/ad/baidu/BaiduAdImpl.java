/*
 * Provides a mediation adapter backed by the Baidu mobads SDK. initialize configures the SDK once
 * and stores the application context. Each load method builds a per-format ad object from that
 * context, the ad source config and the caller's listener, then starts loading it. Every loader
 * except loadSplashAd relies on the stored context, which stays null until initialize runs.
 */
package com.sdk.ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.mediation.MediationAdapter;

import unnamed.AdInitConfig;
import unnamed.BaiduFeedAd;
import unnamed.BaiduExpressFeedAd;
import unnamed.BaiduInterstitialAd;
import unnamed.BaiduInterstitialOtherAd;
import unnamed.BaiduRewardVideoAd;
import unnamed.BaiduSplashAd;

public class BaiduAdImpl extends MediationAdapter {

    /**
     * Set on the first initialize call whether or not a config is given, so every later call
     * returns at once, even one that carries a config.
     */
    public boolean currentlyInAdBlock = false;

    public Context appContext;

    @Override
    public void initialize(Context appContext, AdInitConfig initConfig) {
        if (currentlyInAdBlock) {
            return;
        }
        currentlyInAdBlock = true;
        this.appContext = appContext;
        if (initConfig != null) {
            new BDAdConfig.Builder()
                    .setAppsid(initConfig.getAppId())
                    .setDebug(initConfig.isDebug() )

                    .build(appContext)
                    .init();
            // Sets privacy switches: reads of device ID, location and device info are allowed, the
            // app list and storage are denied, and landing pages are kept from showing over the
            // lock screen.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionAppList(false);
            MobadsPermissionSettings.setPermissionDeviceInfo(true);
            MobadsPermissionSettings.setPermissionStorage(false);
            AppActivity.canLpShowWhenLocked(false);
        }

    }

    @Override
    public void loadFeedExpressAd(AdSourceConfigBase params, FeedExpressAd.FeedAdLoadListener listener) {
        new BaiduExpressFeedAd(appContext, params, listener).loadAd();
    }

    /**
     * Passes the stored application context to either class; position type 7 goes to
     * BaiduInterstitialAd and every other type goes to BaiduInterstitialOtherAd.
     */
    @Override
    public void loadInteractionAd(Context context, AdSourceConfigBase params, InterstitialAd.InterstitialAdLoadListener listener) {
        if (params.getAdPosType() == 7) {
            new BaiduInterstitialAd(appContext, params, listener).loadAd();
        } else {
            new BaiduInterstitialOtherAd(appContext, params, listener).loadAd();
        }

    }

    @Override
    public void loadNativeAd(AdSourceConfigBase params , NativeAd.NativeAdListener listener) {
        new BaiduFeedAd(appContext, params, listener).loadAd();
    }

    @Override
    public void loadRewardVideoAd(Context context, AdSourceConfigBase params, RewardVideoAd.RewardVideoAdListener listener) {
        new BaiduRewardVideoAd(appContext, params, listener).loadAd();
    }

    /**
     * Unlike the other loaders, passes its own Context parameter, which hides the appContext
     * field.
     */
    @Override
    public void loadSplashAd(Context appContext, AdSourceConfigBase params, SplashAd.SplashAdLoadListener listener) {
        new BaiduSplashAd(appContext, params, listener).loadAd();
    }
}
