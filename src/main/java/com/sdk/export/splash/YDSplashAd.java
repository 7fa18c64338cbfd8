/*
 * Gives the app one splash ad for a scene. loadAd checks the global switch and then starts a
 * background request through the base class. getCacheAndCallback reads the scene's cache entry,
 * keeps a usable SplashAd in adBase and reports success or failure. showAd takes that ad and puts
 * it into a container. It also forwards the network ad's click, show and close events to the app
 * listener, and reports clicks and shows through the base class. Every app callback reads
 * mListener when it fires, so the listener must be set before the results it should receive.
 */
package com.sdk.export.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.sdk.ad.AdConstant;
import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.core.SplashAd;
import com.sdk.export.ad.YDAdManager;
import com.sdk.export.ad.YDBaseAd;

import unnamed.ThreadUtils;

/**
 * Wraps one cached splash ad for a scene. Loading, the global switch and failure codes work as in
 * the interstitial wrapper.
 */
public class YDSplashAd extends YDBaseAd {
    /**
     * While this is null, every app callback is skipped, but base-class reporting in showAd still
     * runs.
     */
    private YDSplashAdListener mListener;

    /**
     * The activity goes into the base context field, and the scene id selects the cache entry.
     */
    public YDSplashAd(Activity activity, String sceneId) {
        super(sceneId);
        this.context = activity;
    }

    @Override
    public void getCacheAndCallback() {
        AdCacheData adCacheData = AdCacheManager.getInstance().getAdCache(mSceneId);
        // The entry is kept in cacheData even when it turns out to be unusable.
        cacheData = adCacheData;
        // A missing entry, or one holding something other than a SplashAd, counts as no ad. adBase
        // is left untouched on this path.
        if (adCacheData == null || !(adCacheData.get() instanceof SplashAd)) {
            if (mListener != null) {
                mListener.onLoadFail(this, -1, "no ad");
            }
            return;
        }
        // This is where this class sets adBase, the field that showAd depends on.
        adBase = adCacheData.get();
        if (mListener != null) {
            mListener.onLoadSuccess(this);
        }
    }

    @Override
    public void loadAd() {
        // The switch is checked on the calling thread, so a switched-off SDK reports failure
        // synchronously, before any background work starts.
        if (!YDAdManager.getInstance().isAdGlobalSwitchOn()) {
            if (mListener != null) {
                mListener.onLoadFail(this, -200, "the global switch is off");
            }
            return;
        }
        // startRequest runs on a ThreadUtils background thread, so loadAd returns at once.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                startRequest("splashLoad");
            }
        });
    }

    /**
     * Does nothing, with no callback, until a successful getCacheAndCallback has set adBase.
     */
    public void showAd(ViewGroup container) {
        if (adBase == null || container == null) {
            return;
        }
        // getCacheAndCallback stores into adBase only after checking that the entry is a SplashAd.
        SplashAd splashAd = (SplashAd) adBase;
        // Each call installs a new interactive listener. It forwards the network ad's events to
        // whatever mListener holds at event time.
        splashAd.setSplashAdListener(new SplashAd.SplashAdInteractiveListener() {
            @Override
            public void onSplashAdClick(SplashAd ad) {
                if (mListener != null) {
                    mListener.onAdClick(YDSplashAd.this);
                }
                // The click is reported through the base class with the code id, the splash type,
                // the provider, getECPM() and the extra info. This happens even when no app
                // listener is set.
                YDSplashAd.this.onClick(splashAd.getAdConfig().getCodeId(), AdConstant.AdType.SPLASH,
                        splashAd.getAdConfig().getAdProvider(), getECPM(), splashAd.getAdExtraInfo());
            }

            @Override
            public void onSplashAdClose(SplashAd ad, int closeType) {
                // closeType is not passed on, so the app only learns that the ad closed.
                if (mListener != null) {
                    mListener.onAdClose(YDSplashAd.this);
                }
            }

            @Override
            public void onSplashAdShow(SplashAd ad) {
                if (mListener != null) {
                    mListener.onAdShow(YDSplashAd.this);
                }
                // Show reporting mirrors click reporting and uses the same arguments.
                YDSplashAd.this.onShow(splashAd.getAdConfig().getCodeId(), AdConstant.AdType.SPLASH,
                        splashAd.getAdConfig().getAdProvider(), getECPM(), splashAd.getAdExtraInfo());
            }
        });
        // The listener is set before showSplashView so that events raised while the ad is showing
        // reach it.
        splashAd.showSplashView(container);
    }

    /**
     * The listener can be set or replaced at any time, because the callbacks read the field when
     * they fire.
     */
    public void setListener(YDSplashAdListener listener) {
        mListener = listener;
    }
}
