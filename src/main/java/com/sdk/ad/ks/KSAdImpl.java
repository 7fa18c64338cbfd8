/*
 * Adapts the Kuaishou ad SDK to the mediation layer. initialize records the context on every call
 * but starts the SDK only once. It uses a config built from AdInitConfig and a custom controller
 * that sets which device data the SDK may use. The SDK's init callback sets initSuc, which feed,
 * native and splash loads check first; interstitial and reward video loads skip that check. Each
 * load builds a fresh Kuaishou loader or adapter and starts it.
 */
package com.sdk.ad.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.sdk.ad.base.util.IdentifierHelper;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.mediation.MediationAdapter;

import unnamed.AdInitConfig;
import unnamed.KSFullScreenAdLoader;
import unnamed.KSSplashAdLoader;
import unnamed.KsFeedExpressAd;
import unnamed.KsFullScreenVideoAdapter;
import unnamed.KsNativeAdImpl;
import unnamed.KsRewardVideoAdapter;

public class KSAdImpl extends MediationAdapter {
    private static final String TAG = "KSAdImpl";

    private boolean mInited = false;

    private Context appContext;

    /**
     * False until the SDK reports init success, and set back to false on a failure report.
     */
    private boolean initSuc = false;

    /**
     * Allows location and phone state, denies MAC address, installed packages and storage, and
     * supplies the OAID from IdentifierHelper.
     */
    private KsCustomController customController = new KsCustomController() {

        @Override
        public boolean canReadLocation() {
            return true;
        }

        @Override
        public boolean canUseMacAddress() {
            return false;
        }

        @Override
        public boolean canUsePhoneState() {
            return true;
        }

        @Override
        public String getOaid() {
            return IdentifierHelper.getOaid();
        }

        @Override
        public boolean canReadInstalledPackages() {
            return false;
        }

        @Override
        public boolean canUseStoragePermission() {
            return false;
        }
    };

    /**
     * config must be non-null, since its fields are read here.
     */
    private SdkConfig createConfig(AdInitConfig config) {
        return new SdkConfig.Builder()
                .appId(config.getAppId())
                .appName(config.getAppName())
                .debug(config.isDebug())
                .showNotification(config.isShowNotification())
                .customController(customController)
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int i, String s) {
                        notifyInitFail();
                    }

                    @Override
                    public void onSuccess() {
                        notifyInitSuccess();
                    }
                })
                .build();
    }

    private void notifyInitFail() {
        initSuc = false;
    }

    private void notifyInitSuccess() {
        initSuc = true;
    }


    @Override
    public void initialize(Context context, AdInitConfig config) {
        // Assigned before the once-only check, so a later call swaps the context used by the load
        // methods while KsAdSDK.init is not called again.
        appContext = context;
        if (mInited) {
            return;
        }
        mInited = true;
        KsAdSDK.init(context, createConfig(config));
        KsAdSDK.start();
    }

    @Override
    public void loadFeedExpressAd(AdSourceConfigBase adContext, FeedExpressAd.FeedAdLoadListener listener) {
        // Until the init callback reports success, the request fails at once with code -5438 and
        // no loader is created.
        if (!initSuc) {
            if (listener != null) {
                listener.onError(-5438, "ks init not success");
            }
            return;
        }
        KsFeedExpressAd ksFeedExpressAd = new KsFeedExpressAd(appContext, adContext, listener);
        ksFeedExpressAd.loadAd();
    }

    @Override
    public void loadInteractionAd(Context context, AdSourceConfigBase adConfig, InterstitialAd.InterstitialAdLoadListener listener) {
        // Position type 7 goes to KSFullScreenAdLoader and any other value to
        // KsFullScreenVideoAdapter; neither path checks initSuc.
        if (adConfig.getAdPosType() == 7) {
            KSFullScreenAdLoader mKsFullScreenAdLoader = new KSFullScreenAdLoader(appContext, adConfig, listener);
            mKsFullScreenAdLoader.loadAd();
        } else {
            KsFullScreenVideoAdapter mKsFullScreenAdAdapter = new KsFullScreenVideoAdapter(appContext, adConfig, listener);
            mKsFullScreenAdAdapter.loadAd();
        }
    }

    @Override
    public void loadNativeAd(AdSourceConfigBase adConfig, NativeAd.NativeAdListener listener) {
        if (!initSuc) {
            if (listener != null) {
                listener.onError(-5438, "ks init not success");
            }
            return;
        }
        KsNativeAdImpl ksNativeAd = new KsNativeAdImpl(appContext, adConfig, listener);
        ksNativeAd.loadAd();
    }

    @Override
    public void loadRewardVideoAd(Context context, AdSourceConfigBase adConfig, RewardVideoAd.RewardVideoAdListener listener) {
        KsRewardVideoAdapter mKsRewardVideoAdapter = new KsRewardVideoAdapter(appContext, adConfig, listener);
        mKsRewardVideoAdapter.loadAd();
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase adConfig, SplashAd.SplashAdLoadListener listener) {
        if (!initSuc) {
            if (listener != null) {
                listener.onSplashLoadFail(-5438, "ks init not success");
            }
            return;
        }
        // Unlike the other loads, this one uses the context passed to the call rather than the
        // stored one.
        KSSplashAdLoader mKssplashAdLoader = new KSSplashAdLoader(context, adConfig, listener);
        mKssplashAdLoader.loadAd();
    }
}
