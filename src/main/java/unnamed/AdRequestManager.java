/*
 * Runs a waterfall load per scene. putSceneConfig stores an ordered list of ad source configs, and
 * requestAd takes a copy of it and, on the main thread, tries each source through the
 * MediationAdapter of its provider. load chooses the adapter call by the config's position type
 * and funnels every listener into one LoadResult. On success the ad goes into the AdCacheManager
 * scene cache and the TeamAdListener is told; on failure the next index is tried. The listener
 * gets a single error only after every source has failed.
 */
package unnamed;

import android.content.Context;

import com.sdk.ad.AdConstant;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.AdBase;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.core.RewardVideoAd;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.mediation.MediationAdapter;
import com.sdk.ad.mediation.MediationManager;
import com.sdk.ad.team.TeamAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the ad of a scene: its ad sources are tried in order (waterfall) through the mediation
 * adapter of each source, and the first ad that loads goes into the scene's cache.
 */
public class AdRequestManager {
    private static final String TAG = "AdRequestManager";
    /**
     * Passed to AdCacheManager.addSceneCache as the limit of cached ads per scene.
     */
    private static final int MAX_CACHE_NUM = 3;

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile AdRequestManager sInstance;

    /**
     * Guarded by this object's monitor through the synchronized accessors. Lists are copied going
     * in and coming out, so callers never share a list with the map.
     */
    private final Map<String, List<AdSourceConfigBase>> mSceneConfigs = new HashMap<>();

    private AdRequestManager() {
    }

    public static AdRequestManager getInstance() {
        if (sInstance == null) {
            synchronized (AdRequestManager.class) {
                if (sInstance == null) {
                    sInstance = new AdRequestManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets the ad sources of a scene, in the order they are tried.
     */
    public synchronized void putSceneConfig(String sceneId, List<AdSourceConfigBase> configs) {
        // A null list is stored as empty, so requestAd for that scene reports AD_ERR_NO_AD. A
        // later call for the same scene replaces the earlier list.
        mSceneConfigs.put(sceneId, configs == null ? new ArrayList<>() : new ArrayList<>(configs));
    }

    private synchronized List<AdSourceConfigBase> getSceneConfig(String sceneId) {
        List<AdSourceConfigBase> configs = mSceneConfigs.get(sceneId);
        // Returns a copy, so a putSceneConfig during a running waterfall does not change the list
        // being walked.
        return configs == null ? new ArrayList<>() : new ArrayList<>(configs);
    }

    public void requestAd(Context context, String from, String sceneId, TeamAdListener listener) {
        LogUtils.d(TAG, "requestAd from=" + from + " scene=" + sceneId);
        List<AdSourceConfigBase> configs = getSceneConfig(sceneId);
        // For an unknown scene or an empty list, the error is delivered on the caller's thread
        // rather than the main thread.
        if (configs.isEmpty()) {
            if (listener != null) {
                listener.adTeamOnError(AdConstant.Error.AD_ERR_NO_AD.getCode(), "no ad source for scene " + sceneId);
            }
            return;
        }
        ThreadUtils.runOnMainThread(() -> loadNext(context, sceneId, configs, 0, listener, null));
    }

    private void loadNext(Context context, String sceneId, List<AdSourceConfigBase> configs, int index,
                          TeamAdListener listener, String lastError) {
        // Past the last index every source has failed. lastError then holds "code:msg" of the
        // latest failure, so code 3 with message "timeout" gives "3:timeout".
        if (index >= configs.size()) {
            if (listener != null) {
                listener.adTeamOnError(AdConstant.Error.AD_ERR_NO_AD.getCode(),
                        lastError == null ? AdConstant.Error.AD_ERR_NO_AD.getMessage() : lastError);
            }
            return;
        }
        AdSourceConfigBase config = configs.get(index);
        // The adapter is looked up per source by provider. If it is null, the call in load throws,
        // and the catch there turns that into a failure so the waterfall moves on.
        MediationAdapter adapter = MediationManager.getInstance().getAdImpl(config.getAdProvider());
        // Each LoadResult captures its own index, so a failure carries on from index + 1.
        LoadResult result = new LoadResult() {
            @Override
            public void onLoad(AdBase ad) {
                LogUtils.d(TAG, "loaded " + config.getAdProvider() + " scene=" + sceneId);
                // Only the first source that loads is cached, and the sources after it are not
                // tried.
                AdCacheManager.getInstance().addSceneCache(sceneId, new AdCacheData(sceneId, ad), MAX_CACHE_NUM);
                if (listener != null) {
                    listener.adTeamDidLoad();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.d(TAG, "failed " + config.getAdProvider() + " " + code + " " + msg);
                // Called directly on whichever thread the adapter reports the failure; the error
                // text keeps only the latest failure.
                loadNext(context, sceneId, configs, index + 1, listener, code + ":" + msg);
            }
        };
        load(context, adapter, config, result);
    }

    private interface LoadResult {
        void onLoad(AdBase ad);

        void onError(int code, String msg);
    }

    /**
     * Dispatches on position type in this order: splash types, reward video, the four
     * interstitial-style types including full video, then the feed express, banner express and
     * self-render groups tested by AdConstant. An unmatched type fails at once.
     */
    private static void load(Context context, MediationAdapter adapter, AdSourceConfigBase config, LoadResult result) {
        int posType = config.getAdPosType();
        try {
            if (posType == AdConstant.AD_POS_TYPE_SPLASH_TEMPLATE || posType == AdConstant.AD_POS_TYPE_SPLASH_TEMPLATE_CWS
                    || posType == AdConstant.AD_POS_TYPE_BID_SPLASH) {
                adapter.loadSplashAd(context, config, new SplashAd.SplashAdLoadListener() {
                    @Override
                    public void onSplashLoadFail(int code, String msg) {
                        result.onError(code, msg);
                    }

                    @Override
                    public void onSplashLoadSuccess(SplashAd splashAd) {
                        result.onLoad(splashAd);
                    }
                });
            } else if (posType == AdConstant.AD_POS_TYPE_REWARED_VIDEO) {
                adapter.loadRewardVideoAd(context, config, new RewardVideoAd.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        result.onError(code, msg);
                    }

                    @Override
                    public void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd) {
                        result.onLoad(rewardVideoAd);
                    }
                });
            } else if (posType == AdConstant.AD_POS_TYPE_INTERACTION_TEMPLATE
                    || posType == AdConstant.AD_POS_TYPE_CSJ_INTERACTION_RENDER
                    || posType == AdConstant.AD_POS_TYPE_INTERACTION_MERGE
                    || posType == AdConstant.AD_POS_TYPE_FULL_VIDEO) {
                adapter.loadInteractionAd(context, config, new InterstitialAd.InterstitialAdLoadListener() {
                    @Override
                    public void onInterstitialAdLoad(InterstitialAd ad) {
                        result.onLoad(ad);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        result.onError(code, msg);
                    }
                });
            } else if (AdConstant.isFeedExpressType(posType)) {
                // In these adapter calls, feed express and native loads take no Context.
                adapter.loadFeedExpressAd(config, new FeedExpressAd.FeedAdLoadListener() {
                    @Override
                    public void onFeedAdLoad(FeedExpressAd feedExpressAd) {
                        result.onLoad(feedExpressAd);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        result.onError(code, msg);
                    }
                });
            } else if (AdConstant.isBannerExpressType(posType)) {
                adapter.loadBannerExpressAd(context, config, new BannerAd.BannerAdLoadListener() {
                    @Override
                    public void onBannerAdLoad(BannerAd bannerAd) {
                        result.onLoad(bannerAd);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        result.onError(code, msg);
                    }
                });
            } else if (AdConstant.isSelfRenderType(posType)) {
                adapter.loadNativeAd(config, new NativeAd.NativeAdListener() {
                    @Override
                    public void onNativeAdLoad(NativeAd ad) {
                        result.onLoad(ad);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        result.onError(code, msg);
                    }
                });
            } else {
                // Reported synchronously, so the waterfall continues within the same call stack.
                result.onError(AdConstant.Error.AD_ERR_AD_POS_TYPE_ERROR.getCode(),
                        AdConstant.Error.AD_ERR_AD_POS_TYPE_ERROR.getMessage());
            }
        } catch (Exception e) {
            // Any exception thrown while starting a load becomes AD_ERR_FAILED. String.valueOf
            // turns a null message into "null".
            LogUtils.e(TAG, "load " + config.getAdProvider() + ": " + e);
            result.onError(AdConstant.Error.AD_ERR_FAILED.getCode(), String.valueOf(e.getMessage()));
        }
    }

    /**
     * A cached ad of the scene was shown.
     */
    public void reportShow(Context context, String sceneId) {
        // Only logs and leaves the scene cache untouched.
        LogUtils.d(TAG, "show scene=" + sceneId);
    }
}
