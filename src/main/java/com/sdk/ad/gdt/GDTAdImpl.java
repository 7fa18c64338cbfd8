/*
 * Adapts the GDT ad SDK to the mediation layer. initialize runs the SDK setup once per instance
 * and keeps a context. Each load method builds a fresh GDT-specific loader or adapter for one
 * request, starts it, and passes the caller's listener straight through. Feed, native and reward
 * video requests use the context stored by initialize, so initialize must run first for them.
 * Banner, interstitial and splash requests use the context passed to the call.
 */
package com.sdk.ad.gdt;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.mediation.MediationAdapter;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdInitConfig;
import unnamed.GdtInterstitialAd;
import unnamed.GDTFeedExpressAdLoader;
import unnamed.GDTBannerExpressAdLoader;
import unnamed.GdtNativeAd;

public class GDTAdImpl extends MediationAdapter {
    private static final String TAG = "GDTAdImpl";

    /**
     * Set on the first initialize call before the config check, so only the first call takes
     * effect, even one whose config is null.
     */
    private boolean mInited = false;

    private Context appContext;

    @Override
    public void initialize(Context context, AdInitConfig config) {
        if (mInited) {
            return;
        }
        mInited = true;
        appContext = context;
        if (config == null) {
            return;
        }
        // Privacy options are applied before GDTAdSdk.init. The map allows device id, android id
        // and mipaddr and disallows MAC address.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        Map<String, Boolean> info = new HashMap<>();
        info.put("mac_address", false);
        info.put("device_id", true);
        info.put("android_id", true);
        info.put("mipaddr", true);
        GlobalSetting.setAgreeReadPrivacyInfo(info);
        GDTAdSdk.init(context, config.getAppId());
    }

    @Override
    public void loadBannerExpressAd(Context context, AdSourceConfigBase adContext, final BannerAd.BannerAdLoadListener callback) {
        // No reference to the loader is kept here; the listener is its only link back to the
        // caller.
        GDTBannerExpressAdLoader gdtBannerExpressAdLoader = new GDTBannerExpressAdLoader(context, adContext, callback);
        gdtBannerExpressAdLoader.loadAd();
    }

    @Override
    public void loadFeedExpressAd(AdSourceConfigBase adContext, FeedExpressAd.FeedAdLoadListener listener) {
        GDTFeedExpressAdLoader gdtFeedExpressAdLoader = new GDTFeedExpressAdLoader(appContext, adContext, listener);
        gdtFeedExpressAdLoader.loadAd();
    }

    @Override
    public void loadInteractionAd(Context context, AdSourceConfigBase adContext, InterstitialAd.InterstitialAdLoadListener callback) {
        GdtInterstitialAd gdtInterstitialAd = new GdtInterstitialAd(context, adContext, callback);
        gdtInterstitialAd.loadAd();
    }

    @Override
    public void loadNativeAd(AdSourceConfigBase adConfig, NativeAd.NativeAdListener listener) {
        GdtNativeAd gdtNativeAd = new GdtNativeAd(appContext, adConfig, listener);
        gdtNativeAd.loadAd();
    }

    @Override
    public void loadRewardVideoAd(Context context, AdSourceConfigBase adConfig, RewardVideoAd.RewardVideoAdListener listener) {
        // The context argument is ignored in favour of the context stored by initialize.
        GDTRewardVideoAdAdapter gdtRewardVideoAdapter = new GDTRewardVideoAdAdapter(appContext, adConfig, listener);
        gdtRewardVideoAdapter.loadAd();
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase adSourceConfig, SplashAd.SplashAdLoadListener adListener) {
        GDTSplashAdAdapter mSplashGDTAd = new GDTSplashAdAdapter(context, adSourceConfig, adListener);
        mSplashGDTAd.loadAd();
    }
}
