/*
 * Mediation adapter for the CSJ network built on TTAdSdk. initialize turns the app's init config
 * into a TTAdConfig and asks CsjInitHelper to start the SDK. Every load method then checks
 * initEnd, which needs both this instance's flag and the helper's static inited flag. When both
 * hold, the method builds the format's wrapper and calls loadAd. Otherwise it queues an init
 * listener that re-enters the same method on success, or passes the code and message to the
 * caller's load listener on failure. The feed and native loads take no Context and use the one
 * stored by initialize.
 */
package com.sdk.ad.csj;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.sdk.ad.base.util.IdentifierHelper;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.mediation.MediationAdapter;

import unnamed.AdInitConfig;
import unnamed.TouTiaoInterstitialAd;
import unnamed.TtFeedNativeAd;
import unnamed.TtFeedExpressAd;
import unnamed.TtBannerAd;

public class CSJAdImpl extends MediationAdapter {
    /**
     * Key of the eCPM entry in the SDK's media extra info map, read by the reward video adapter's
     * getECpm.
     */
    public static final String KEY_CPM_EXTRA = "price";

    /**
     * Set by initialize and used by loadFeedExpressAd and loadNativeAd, which take no Context of
     * their own; it stays null until initialize runs.
     */
    private Context context;

    /**
     * Per-instance guard: initialize does its work once for each adapter, while CsjInitHelper's
     * static starting flag guards the SDK start across instances.
     */
    private boolean mInited = false;


    private static TTAdConfig buildAppConfig(AdInitConfig initConfig) {
        // Each override answers whether the SDK may use that device capability or identifier. This
        // controller allows phone state, location and Android ID, and refuses Wi-Fi state,
        // external writes, audio recording and alist.
        TTCustomController ttCustomController = new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public String getDevOaid() {
                // The identifier is fetched twice, once for the log and once for the return value.
                LogUtils.d("CJS getDevOaid " + IdentifierHelper.getOaid());
                return IdentifierHelper.getOaid();
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }
        };
        // App id, name, texture view, notification, debug and multi-process settings come from the
        // init config; the title bar theme and download network type are fixed values.
        return new TTAdConfig.Builder()
                .appId(initConfig.getAppId())
                .useTextureView(initConfig.isUseTextureView())
                .appName(initConfig.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(initConfig.isAllowShowNotify())
                .debug(initConfig.isDebug())
                .directDownloadNetworkType(4)
                .supportMultiProcess(initConfig.isSupportMultiProcess())
                .customController(ttCustomController)
                .build();
    }

    /**
     * mInited turns true on entry to initialize, before the SDK start finishes, so it cannot gate
     * loads on its own.
     */
    private boolean initEnd() {
        return mInited  &&  CsjInitHelper.inited;
    }

    private void initImpl(final Context context , TTAdConfig ttAdConfig, final int initSource) {
        final long startTime = System.currentTimeMillis();

        // Timing listener: it logs the elapsed milliseconds tagged with initSource, which is 0
        // when called from initialize. Returning false keeps it in the shared list, because
        // onInitSuccess removes only listeners that return true.
        CsjInitHelper.addInitListener(new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                long time = System.currentTimeMillis() - startTime;

                Log.d("adsdk",initSource + " csj init success " + time + " 毫秒 ");
                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                return false;
            }
        });

        CsjInitHelper.initAndStartSdk(context, ttAdConfig);
    }



    @Override
    public void initialize(Context context, AdInitConfig config) {
        // A second call on the same instance returns here, so a later config or Context is
        // ignored.
        if (mInited) {
            return;
        }

        mInited = true;

        initImpl(context , buildAppConfig(config), 0);
        this.context = context;
    }

    @Override
    public void loadBannerExpressAd(final Context context, final AdSourceConfigBase adSourceConfig, final BannerAd.BannerAdLoadListener bannerAdLoadListener) {

        // With the SDK ready, the wrapper is created with the caller's Context, and its own loadAd
        // reports to the caller's listener.
        if (initEnd()) {
            TtBannerAd ttBannerAd = new TtBannerAd(context, adSourceConfig, bannerAdLoadListener);
            ttBannerAd.loadAd();
            return;
        }

        // Not started yet: queue a listener that re-enters this method after success, so initEnd
        // is checked again. If the start fails, the load listener hears of it.
        CsjInitHelper.addInitListener( new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                loadBannerExpressAd(context, adSourceConfig , bannerAdLoadListener);

                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                bannerAdLoadListener.onError(code, msg);
                return false;
            }
        });
    }

    @Override
    public void loadFeedExpressAd(final AdSourceConfigBase adSourceConfig, final FeedExpressAd.FeedAdLoadListener feedAdLoadListener) {

        if (initEnd()) {
            // Uses the Context saved by initialize, not one from the caller.
            TtFeedExpressAd ttFeedExpressAd = new TtFeedExpressAd(context, adSourceConfig, feedAdLoadListener);
            ttFeedExpressAd.loadAd();
            return;
        }

        // Same queue-and-retry pattern as the banner load: success re-enters this method, and
        // failure goes to the feed listener.
        CsjInitHelper.addInitListener( new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                loadFeedExpressAd(adSourceConfig , feedAdLoadListener);

                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                feedAdLoadListener.onError(code, msg);
                return false;
            }
        });
    }

    @Override
    public void loadInteractionAd(final Context context, final AdSourceConfigBase adSourceConfig, final InterstitialAd.InterstitialAdLoadListener interstitialAdLoadListener) {

        if (initEnd()) {
            // Interstitial loads go through TouTiaoInterstitialAd with the caller's Context.
            TouTiaoInterstitialAd ttTouTiaoInterstitialAd = new TouTiaoInterstitialAd(context, adSourceConfig, interstitialAdLoadListener);
            ttTouTiaoInterstitialAd.loadAd();
            return;
        }

        CsjInitHelper.addInitListener( new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                loadInteractionAd(context, adSourceConfig , interstitialAdLoadListener);

                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                interstitialAdLoadListener.onError(code, msg);
                return false;
            }
        });
    }

    @Override
    public void loadNativeAd(final AdSourceConfigBase adSourceConfig, final NativeAd.NativeAdListener adLoadListener) {

        if (initEnd()) {
            // Native loads also rely on the Context saved by initialize.
            TtFeedNativeAd ttFeedNativeAd = new TtFeedNativeAd(context, adSourceConfig, adLoadListener);
            ttFeedNativeAd.loadAd();
            return;
        }

        CsjInitHelper.addInitListener( new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                loadNativeAd(adSourceConfig , adLoadListener);

                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                adLoadListener.onError(code, msg);
                return false;
            }
        });
    }

    @Override
    public void loadRewardVideoAd(final Context context, final AdSourceConfigBase adSourceConfig, final RewardVideoAd.RewardVideoAdListener rewardVideoAdListener) {
        if (initEnd()) {
            // Reward video loads use CsjRewardVideoAdAdapter, which reports to the listener only
            // once the video is cached.
            CsjRewardVideoAdAdapter csjRewardVideoAdAdapter = new CsjRewardVideoAdAdapter(context, adSourceConfig, rewardVideoAdListener);
            csjRewardVideoAdAdapter.loadAd();
            return;
        }

        CsjInitHelper.addInitListener( new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                loadRewardVideoAd(context, adSourceConfig , rewardVideoAdListener);

                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                rewardVideoAdListener.onError(code, msg);
                return false;
            }
        });
    }

    @Override
    public void loadSplashAd(final Context context, final AdSourceConfigBase adSourceConfig, final SplashAd.SplashAdLoadListener splashAdLoadListener) {

        if (initEnd()) {
            // Splash loads use CsjSplashAdAdapter with the caller's Context.
            CsjSplashAdAdapter csjSplashAdAdapter = new CsjSplashAdAdapter(context, adSourceConfig, splashAdLoadListener);
            csjSplashAdAdapter.loadAd();
            return;
        }

        CsjInitHelper.addInitListener( new CsjInitHelper.InitListener() {
            @Override
            public boolean onInitEnd() {
                loadSplashAd(context, adSourceConfig , splashAdLoadListener);

                return false;
            }

            @Override
            public boolean onInitFailure(int code, String msg) {
                // Splash failures go to onSplashLoadFail, as SplashAdLoadListener has no onError.
                splashAdLoadListener.onSplashLoadFail(code, msg);
                return false;
            }
        });
    }
}
