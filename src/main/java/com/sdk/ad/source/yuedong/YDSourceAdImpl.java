/*
 * Adapter for the "yd" source. It serves splash, interstitial and native ads, while feed-express,
 * banner and reward-video ads use the base class failure defaults. initialize sets up the device
 * user agent and keeps the application context. Each load builds a new Yuedong loader from the
 * config and listener and starts it at once.
 */
package com.sdk.ad.source.yuedong;

import android.content.Context;

import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.mediation.MediationAdapter;
import com.sdk.ad.yuedong.adx.yuedong.request.bean.Device;

import unnamed.AdInitConfig;
import unnamed.DensityUtils;
import unnamed.YuedongFeedAd;
import unnamed.YuedongInterstitialAd;
import unnamed.YuedongSplashAd;

public class YDSourceAdImpl extends MediationAdapter {
    /**
     * Set only in initialize and null until then. loadSplashAd reads it, so initialize must come
     * first.
     */
    public Context appContext;

    @Override
    public void initialize(Context context, AdInitConfig initConfig) {
        LogUtils.d("[YDAdImpl]init");
        YDSourceAdImpl.initUserAgent(context);
        // Keeps the application context, which lives as long as the process, rather than the
        // caller's possibly short-lived one.
        appContext = context.getApplicationContext();
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase adSourceConfig, SplashAd.SplashAdLoadListener listener) {
        // Overwrites any size already in the caller's config with the screen size. For example, a
        // 1080 by 2340 screen sets the width to 1080 and the height to 2340 before the loader
        // reads them.
        final int deviceWidth = DensityUtils.getScreenWidth(appContext);
        final int deviceHeight = DensityUtils.getScreenHeight(appContext);
        adSourceConfig.setAdWidth(deviceWidth);
        adSourceConfig.setAdHeight(deviceHeight);
        YuedongSplashAd loaderBase = new YuedongSplashAd(adSourceConfig, listener);
        loaderBase.loadAd();
    }

    @Override
    public void loadInteractionAd(Context context, AdSourceConfigBase adSourceConfig, InterstitialAd.InterstitialAdLoadListener listener) {
        // Unlike splash, the interstitial and native loads pass the config on unchanged, with no
        // size set here.
        YuedongInterstitialAd loaderBase = new YuedongInterstitialAd(adSourceConfig, listener);
        loaderBase.loadAd();
    }

    @Override
    public void loadNativeAd(AdSourceConfigBase adSourceConfig, NativeAd.NativeAdListener listener) {
        YuedongFeedAd loaderBase = new YuedongFeedAd(adSourceConfig, listener);
        loaderBase.loadAd();
    }

    /**
     * Static so the user agent can be prepared without an adapter instance; it delegates to
     * Device.
     */
    public static void initUserAgent(Context context) {
        Device.initUserAgent(context);
    }

}
