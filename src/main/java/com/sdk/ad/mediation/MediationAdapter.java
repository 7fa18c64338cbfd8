/*
 * Defines the contract that each ad source plugs into. initialize must be overridden. Every load
 * method, by default, reports failure to its listener straight away with code -1 and the message
 * "not impl". A subclass therefore overrides only the ad types it serves, and callers still get a
 * failure callback for the rest.
 */
package com.sdk.ad.mediation;

import android.content.Context;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.ad.core.SplashAd;

import unnamed.AdInitConfig;

public abstract class MediationAdapter {
    /**
     * MediationManager.init calls this once per configured source, right after the adapter is
     * created and stored in its map.
     */
    public abstract void initialize(Context context, AdInitConfig initConfig);

    public void loadSplashAd(Context context, AdSourceConfigBase adSourceConfig, SplashAd.SplashAdLoadListener listener) {
        listener.onSplashLoadFail(-1, "not impl");
    }

    public void loadInteractionAd(Context context, AdSourceConfigBase adSourceConfig, InterstitialAd.InterstitialAdLoadListener listener) {
        listener.onError(-1, "not impl");
    }

    /**
     * The native and feed-express loads take no Context, so a source that needs one must keep it
     * from initialize.
     */
    public void loadNativeAd(AdSourceConfigBase adSourceConfig, NativeAd.NativeAdListener listener) {
        listener.onError(-1, "not impl");
    }

    public void loadFeedExpressAd(AdSourceConfigBase adSourceConfig, FeedExpressAd.FeedAdLoadListener listener) {
        listener.onError(-1, "not impl");
    }

    public void loadBannerExpressAd(Context context, AdSourceConfigBase adSourceConfig, BannerAd.BannerAdLoadListener listener) {
        listener.onError(-1, "not impl");
    }

    public void loadRewardVideoAd(Context context, AdSourceConfigBase adSourceConfig, RewardVideoAd.RewardVideoAdListener listener) {
        listener.onError(-1, "not impl");
    }
}
