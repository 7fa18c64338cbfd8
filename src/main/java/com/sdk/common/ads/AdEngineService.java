/*
 * Turns an ad request into a load through the ad SDK's splash, interstitial, reward or feed
 * object, using a single shared instance. loadAd hands the request's position to loadPosition.
 * That method checks the show strategy, takes the first entry of the position's ad list, registers
 * the list with AdRequestManager and wraps the listener for statistics, then picks a loader by ad
 * type. Each loader fills the model on success, records exposure through onExposed and sends
 * failures to onPositionFailed, which tries a double splash's second position once or reports
 * onAdError. Loading reads config only from OsAdConfigManager, so a position without config ends
 * in an error.
 */
package com.sdk.common.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.callback.OsCallbackStatisticService;
import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.comm.ads.config.OsAdConfigManager;
import com.comm.ads.config.OsAdConfigRequest;
import com.comm.ads.config.OsAdStrategyManager;
import com.comm.ads.config.cache.OsAdConfigData;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.ads.core.commbean.OsAdCode;
import com.comm.ads.core.commbean.OsAdInfo;
import com.comm.ads.core.commbean.OsCommAdBean;
import com.comm.ads.core.commbean.utils.OSAdEcpmHelper;
import com.comm.ads.core.commbean.utils.OsAdLog;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.sdk.ad.AdConstant;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.export.ad.YDAdManager;
import com.sdk.export.ad.YDBaseAd;
import com.sdk.export.feed.YDFeedAd;
import com.sdk.export.feed.YDFeedAdListener;
import com.sdk.export.interstitial.YDInterstitialAd;
import com.sdk.export.interstitial.YDInterstitialAdListener;
import com.sdk.export.reward.YDRewardVideoAd;
import com.sdk.export.reward.YDRewardVideoAdListener;
import com.sdk.export.splash.YDSplashAd;
import com.sdk.export.splash.YDSplashAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequestManager;

/**
 * The app's ad engine: ad config (local asset, then the server), the show strategy of each
 * position, and ad loading through the ad layer of the position's source.
 */
public class AdEngineService {
    private static final String TAG = "AdEngineService";
    /** splash page time when the config names none, in ms */
    private static final int DEFAULT_OPEN_AD_TIME_OUT = 5000;
    /** the network numbers AdConstant.convertAdProvider knows */
    private static final int[] PROVIDER_CODES = {1, 2, 5, 7, 9, 11, 12, 13, 1001};

    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a reference
     * before construction has finished.
     */
    private static volatile AdEngineService sInstance;

    private boolean mDebug;

    private AdEngineService() {
    }

    /**
     * Checks once without the lock and again inside it, so only the first callers pay for
     * synchronisation and only one instance is made.
     */
    public static AdEngineService getInstance() {
        if (sInstance == null) {
            synchronized (AdEngineService.class) {
                if (sInstance == null) {
                    sInstance = new AdEngineService();
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads the bundled config (asset ad_config_zg.json), then the last config stored from the
     * server, if any.
     */
    public void initConfig(Context context) {
        // A null context loads neither config, not even the stored server one.
        if (context == null) {
            return;
        }
        OsAdConfigRequest.getInstance().loadLocalConfig(context, "");
        OsAdConfigData.doCacheAdConfig();
    }

    /**
     * Initialises the ad SDK layer.
     */
    public void init(Application application) {
        YDAdManager.getInstance().initSdk(application);
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public boolean isDebug() {
        return mDebug;
    }

    /**
     * Asks the server for the config of the given positions ("" for all).
     */
    public void requestAdConfig(Context context, String adPositionParams, OsAdConfigListener listener) {
        // Only exceptions thrown during the call are caught. The stored config is then loaded
        // again, and the listener, if any, gets onFailed with -1 and the message.
        try {
            OsAdConfigRequest.getInstance().requestAdConfig(context, adPositionParams, listener);
        } catch (Exception e) {
            OsAdLog.e(TAG, "requestAdConfig: " + e.getMessage());
            OsAdConfigData.doCacheAdConfig();
            if (listener != null) {
                listener.onFailed(-1, e.getMessage());
            }
        }
    }

    /**
     * Total time of the splash page of the position, in ms.
     */
    public int openAdTimeOut(String adPosition) {
        OsCommAdBean bean = OsAdConfigManager.getInstance().getAdBean(adPosition);
        // A missing config, or a time of 0 or less, falls back to 5000 ms; a configured 3000 is
        // used as is.
        if (bean == null || bean.getOpenAdTimeOut() <= 0) {
            return DEFAULT_OPEN_AD_TIME_OUT;
        }
        return bean.getOpenAdTimeOut();
    }

    /**
     * The config of the position; an empty config when there is none.
     */
    public OsCommAdBean getConfigModel(String adPosition) {
        OsCommAdBean bean = OsAdConfigManager.getInstance().getAdBean(adPosition);
        // The empty bean is new on each call and never stored, so changes to it are lost.
        return bean != null ? bean : new OsCommAdBean();
    }

    /**
     * OsAdCode.CODE_SUCCESS when the position may show an ad now.
     */
    public int isOpenAd(String adPosition) {
        // The result comes straight from OsAdStrategyManager; loadPosition compares it with
        // CODE_SUCCESS's code and logs any other value.
        return OsAdStrategyManager.isOpenAd(adPosition);
    }

    /**
     * Loads an ad for the request's position. A double splash tries the second position when the
     * first gives none. The listener hears onAdError when no position gives an ad.
     */
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        // A null request or listener returns without any callback.
        if (params == null || listener == null) {
            return;
        }
        // Only a double splash carries a second position. With positions A and B, a failure on A
        // loads B, and a failure on B reaches the listener.
        String nextPosition = params.isDoubleSplash() ? params.getAdPosition2() : null;
        loadPosition(params, params.getAdPosition(), nextPosition, listener);
    }

    private void loadPosition(OsAdRequestParams params, String adPosition, String nextPosition, OsAdListener listener) {
        // The strategy check comes first, and its failure also goes through onPositionFailed, so a
        // closed first position still lets a double splash try the second.
        int code = isOpenAd(adPosition);
        if (code != OsAdCode.CODE_SUCCESS.getCode()) {
            OsAdLog.w(TAG, adPosition + " not open: " + code);
            onPositionFailed(params, adPosition, nextPosition, listener, code, OsAdCode.msgOf(code));
            return;
        }
        OsCommAdBean bean = OsAdConfigManager.getInstance().getAdBean(adPosition);
        // Only the first non-null entry decides the network, id and ad type used here, while the
        // whole list is registered below.
        OsAdInfo adInfo = firstAdInfo(bean);
        if (adInfo == null) {
            onPositionFailed(params, adPosition, nextPosition, listener,
                    OsAdCode.CODE_ADLIST_CONFIG_EMPTY.getCode(), OsAdCode.CODE_ADLIST_CONFIG_EMPTY.getMsg());
            return;
        }
        // Registered under the position, which is the same key each SDK ad object receives in its
        // constructor, before any of them is created.
        AdRequestManager.getInstance().putSceneConfig(adPosition, toSourceConfigs(bean, adPosition));
        // The model starts with the configured network and id; filledBy overwrites them with the
        // source that filled the ad.
        OsAdCommModel<Object> model = new OsAdCommModel<>().setAdPosition(adPosition)
                .setAdUnion(adInfo.getAdUnion()).setAdId(adInfo.getAdId());
        Activity activity = params.getActivity();
        int adType = adInfo.getAdType();
        OsCallbackStatisticService service = statisticService();
        if (service != null) {
            // The request event is sent once for each position tried, before any ecpm is set on
            // the model.
            service.onAdRequest(statisticBean(model, adType));
        }
        // The wrapper reports success, error, exposure, click and close events with this
        // position's ad type.
        listener = withStatistics(listener, adType);
        // The grouping matches statisticBean's, so the reported type follows the loader. Any other
        // type is treated as an interstitial, which needs an activity and otherwise fails as no
        // fill.
        if (adType == AdConstant.AD_POS_TYPE_SPLASH_TEMPLATE || adType == AdConstant.AD_POS_TYPE_SPLASH_TEMPLATE_CWS
                || adType == AdConstant.AD_POS_TYPE_BID_SPLASH) {
            loadSplash(params, adPosition, nextPosition, listener, model);
        } else if (adType == AdConstant.AD_POS_TYPE_REWARED_VIDEO) {
            loadRewardVideo(params, adPosition, nextPosition, listener, model);
        } else if (AdConstant.isSelfRenderType(adType) || AdConstant.isFeedExpressType(adType)) {
            loadFeed(params, adPosition, nextPosition, listener, model);
        } else if (activity != null) {
            loadInterstitial(params, adPosition, nextPosition, listener, model);
        } else {
            onPositionFailed(params, adPosition, nextPosition, listener,
                    OsAdCode.CODE_AD_NO_FILL.getCode(), OsAdCode.CODE_AD_NO_FILL.getMsg());
        }
    }

    private void loadSplash(OsAdRequestParams params, String adPosition, String nextPosition,
                            OsAdListener listener, OsAdCommModel<Object> model) {
        // A null container still loads and reports success, but the ad is never shown and the
        // model's view stays null.
        ViewGroup container = params.getAdContainer();
        YDSplashAd splashAd = new YDSplashAd(params.getActivity(), adPosition);
        // The SDK gets the same page time that openAdTimeOut gives the caller.
        splashAd.setFetchDelay(openAdTimeOut(adPosition));
        // The SDK object travels in the model the listener receives on every later event.
        model.setAdObject(splashAd);
        splashAd.setListener(new YDSplashAdListener() {
            @Override
            public void onLoadSuccess(YDSplashAd ad) {
                filledBy(model, ad).setEcpm(ad.getECPM()).setAdView(container);
                // The listener hears of success before showAd, so it sees the filled model ahead
                // of the show and exposure events.
                listener.onAdSuccess(model);
                if (container != null) {
                    ad.showAd(container);
                }
            }

            @Override
            public void onLoadFail(YDSplashAd ad, int code, String msg) {
                // The SDK's own code and message go to onPositionFailed.
                onPositionFailed(params, adPosition, nextPosition, listener, code, msg);
            }

            @Override
            public void onAdShow(YDSplashAd ad) {
                onExposed(adPosition, model, listener);
            }

            @Override
            public void onAdClick(YDSplashAd ad) {
                listener.onAdClicked(model);
            }

            @Override
            public void onAdClose(YDSplashAd ad) {
                listener.onAdClose(model);
            }
        });
        splashAd.loadAd();
    }

    private void loadInterstitial(OsAdRequestParams params, String adPosition, String nextPosition,
                                  OsAdListener listener, OsAdCommModel<Object> model) {
        Activity activity = params.getActivity();
        YDInterstitialAd interstitialAd = new YDInterstitialAd(activity, adPosition);
        model.setAdObject(interstitialAd);
        interstitialAd.setListener(new YDInterstitialAdListener() {
            @Override
            public void onLoadSuccess() {
                filledBy(model, interstitialAd).setEcpm(interstitialAd.getECPM());
                listener.onAdSuccess(model);
                // Shown at once on load with the request's activity, after the listener has heard
                // of success.
                interstitialAd.show(activity);
            }

            @Override
            public void onLoadFail(int code, String msg) {
                onPositionFailed(params, adPosition, nextPosition, listener, code, msg);
            }

            @Override
            public void onAdShow() {
                onExposed(adPosition, model, listener);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked(model);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(model);
            }
        });
        interstitialAd.loadAd();
    }

    private void loadRewardVideo(OsAdRequestParams params, String adPosition, String nextPosition,
                                 OsAdListener listener, OsAdCommModel<Object> model) {
        Activity activity = params.getActivity();
        YDRewardVideoAd rewardVideoAd = new YDRewardVideoAd(activity, adPosition);
        model.setAdObject(rewardVideoAd);
        rewardVideoAd.setListener(new YDRewardVideoAdListener() {
            @Override
            public void onLoadSuccess() {
                filledBy(model, rewardVideoAd).setEcpm(rewardVideoAd.getECPM());
                listener.onAdSuccess(model);
                // As with the interstitial, the video shows right after success is reported.
                rewardVideoAd.show(activity);
            }

            @Override
            public void onLoadFail(int code, String msg) {
                onPositionFailed(params, adPosition, nextPosition, listener, code, msg);
            }

            @Override
            public void onAdShow() {
                onExposed(adPosition, model, listener);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked(model);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(model);
            }

            @Override
            public void onReward(Bundle extraInfo) {
                // Every reward callback is passed on as valid, whatever extraInfo holds.
                listener.onRewardArrived(true, model);
            }

            @Override
            public void onVideoComplete() {
                listener.onAdVideoComplete(model);
            }
        });
        rewardVideoAd.loadAd();
    }

    private void loadFeed(OsAdRequestParams params, String adPosition, String nextPosition,
                          OsAdListener listener, OsAdCommModel<Object> model) {
        Activity activity = params.getActivity();
        YDFeedAd feedAd = new YDFeedAd(activity, adPosition);
        model.setAdObject(feedAd);
        feedAd.setListener(new YDFeedAdListener() {
            @Override
            public void onLoadSuccess() {
                // A finished load is not yet an ad; success is reported only after render, with
                // the rendered view.
                feedAd.render(activity);
            }

            @Override
            public void onLoadFail(int code, String msg) {
                onPositionFailed(params, adPosition, nextPosition, listener, code, msg);
            }

            @Override
            public void onRenderSuccess(View view) {
                filledBy(model, feedAd).setEcpm(feedAd.getECPM()).setAdView(view);
                listener.onAdSuccess(model);
            }

            @Override
            public void onRenderFail(String msg) {
                // A render failure counts as no fill with the SDK's message, and may still fall
                // over to a second position.
                onPositionFailed(params, adPosition, nextPosition, listener,
                        OsAdCode.CODE_AD_NO_FILL.getCode(), msg);
            }

            @Override
            public void onAdShow() {
                onExposed(adPosition, model, listener);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked(model);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(model);
            }
        });
        feedAd.loadAd();
    }

    /**
     * The network and code id of the source that filled the ad.
     */
    private static OsAdCommModel<Object> filledBy(OsAdCommModel<Object> model, YDBaseAd ad) {
        // Without an adBase or its config, the model keeps the configured network and id.
        if (ad.adBase != null && ad.adBase.getAdConfig() != null) {
            model.setAdUnion(ad.adBase.getAdConfig().getAdProvider()).setAdId(ad.adBase.getAdConfig().getCodeId());
        }
        return model;
    }

    private static void onExposed(String adPosition, OsAdCommModel<Object> model, OsAdListener listener) {
        // Show time and ecpm are recorded for the position before the listener hears of the
        // exposure.
        OsAdStrategyManager.addAdSuccessTime(adPosition);
        OSAdEcpmHelper.saveEcpm(adPosition, model.getEcpm());
        listener.onAdExposed(model);
    }

    /**
     * The app's ad statistics (ARouter service); null when the app has none.
     */
    private static OsCallbackStatisticService statisticService() {
        // An exception from the router becomes null, and the request then goes without statistics.
        try {
            return ARouter.getInstance().navigation(OsCallbackStatisticService.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The ad for the statistics, in the ad library's names: adType flash_ad / insert_ad / reward_ad /
     * feed_ad, adUnion adUnion (csj) / youlianghui (gdt) / baiqingteng (baidu) / kuaishou (ks) / yd.
     */
    private static OsAdStatisticBean statisticBean(OsAdCommModel<?> model, int adType) {
        // Networks other than the four named here pass through unchanged, null included; the
        // reward type also sets the motivating flag.
        OsAdStatisticBean bean = new OsAdStatisticBean();
        bean.setAdPosition(model.getAdPosition());
        bean.setEcpm(model.getEcpm());
        String adUnion = model.getAdUnion();
        if (AdConstant.AD_PROVIDER_CSJ.equals(adUnion)) {
            adUnion = "adUnion";
        } else if (AdConstant.AD_PROVIDER_GDT.equals(adUnion)) {
            adUnion = "youlianghui";
        } else if (AdConstant.AD_PROVIDER_BAIDU.equals(adUnion)) {
            adUnion = "baiqingteng";
        } else if (AdConstant.AD_PROVIDER_KS.equals(adUnion)) {
            adUnion = "kuaishou";
        }
        bean.setAdUnion(adUnion);
        // The same grouping as loadPosition, except that a type which failed as no fill for lack
        // of an activity is still reported as insert_ad.
        if (adType == AdConstant.AD_POS_TYPE_SPLASH_TEMPLATE || adType == AdConstant.AD_POS_TYPE_SPLASH_TEMPLATE_CWS
                || adType == AdConstant.AD_POS_TYPE_BID_SPLASH) {
            bean.setAdType("flash_ad");
        } else if (adType == AdConstant.AD_POS_TYPE_REWARED_VIDEO) {
            bean.setAdType("reward_ad");
            bean.setAdMotivating(true);
        } else if (AdConstant.isSelfRenderType(adType) || AdConstant.isFeedExpressType(adType)) {
            bean.setAdType("feed_ad");
        } else {
            bean.setAdType("insert_ad");
        }
        return bean;
    }

    /**
     * Passes the request's events on to the listener and to the app's ad statistics.
     */
    private static OsAdListener withStatistics(OsAdListener listener, int adType) {
        OsCallbackStatisticService service = statisticService();
        if (service == null) {
            return listener;
        }
        // Without a service, the caller's listener is returned as is, so onPositionFailed's unwrap
        // then has nothing to undo.
        return new StatisticListener(listener, service, adType);
    }

    /**
     * Reports each event to the service before forwarding it, building the bean from the model at
     * that moment; a success after filledBy carries the filled network and ecpm. Reward and
     * video-complete events are only forwarded.
     */
    private static final class StatisticListener implements OsAdListener {
        private final OsAdListener listener;
        private final OsCallbackStatisticService service;
        private final int adType;

        StatisticListener(OsAdListener listener, OsCallbackStatisticService service, int adType) {
            this.listener = listener;
            this.service = service;
            this.adType = adType;
        }

        @Override
        public void onAdSuccess(OsAdCommModel<?> adModel) {
            service.onAdSuccess(statisticBean(adModel, adType));
            listener.onAdSuccess(adModel);
        }

        @Override
        public void onAdError(OsAdCommModel<?> adModel, int errorCode, String errorMsg) {
            service.onAdError(statisticBean(adModel, adType), errorCode, errorMsg);
            listener.onAdError(adModel, errorCode, errorMsg);
        }

        @Override
        public void onAdExposed(OsAdCommModel<?> adModel) {
            service.onAdExposed(statisticBean(adModel, adType));
            listener.onAdExposed(adModel);
        }

        @Override
        public void onAdClicked(OsAdCommModel<?> adModel) {
            service.onAdClicked(statisticBean(adModel, adType));
            listener.onAdClicked(adModel);
        }

        @Override
        public void onAdClose(OsAdCommModel<?> adModel) {
            service.onAdClose(statisticBean(adModel, adType));
            listener.onAdClose(adModel);
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, OsAdCommModel<?> adModel) {
            listener.onRewardArrived(isRewardValid, adModel);
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel<?> adModel) {
            listener.onAdVideoComplete(adModel);
        }
    }

    /**
     * The ad SDK config of the position's sources, in the order of its ad list.
     */
    private static List<AdSourceConfigBase> toSourceConfigs(OsCommAdBean bean, String adPosition) {
        // Entries that are null or lack a network are skipped, and a JSON error drops only its own
        // entry.
        List<AdSourceConfigBase> configs = new ArrayList<>();
        List<OsAdInfo> adList = bean.getAdList();
        if (adList == null) {
            return configs;
        }
        for (OsAdInfo adInfo : adList) {
            if (adInfo == null || TextUtils.isEmpty(adInfo.getAdUnion())) {
                continue;
            }
            try {
                JSONObject json = new JSONObject();
                // For example, an entry whose network equals convertAdProvider(7), with id "123",
                // type 4 and ecpm 10, becomes ad_id 7, pos_ids ["123"], ad_type "4" and cpm 10. A
                // null id becomes "", and an unknown network becomes ad_id 0.
                json.put("ad_id", providerCode(adInfo.getAdUnion()));
                json.put("pos_ids", new JSONArray().put(adInfo.getAdId() == null ? "" : adInfo.getAdId()));
                json.put("ad_type", String.valueOf(adInfo.getAdType()));
                json.put("cpm", adInfo.getEcpm());
                // Each config is built with CARD_TYPE_NONE and the position as its scene.
                configs.add(new AdSourceConfigBase(json, AdConstant.CARD_TYPE_NONE, adPosition));
            } catch (JSONException e) {
                OsAdLog.e(TAG, "toSourceConfigs: " + e.getMessage());
            }
        }
        return configs;
    }

    /**
     * The ad SDK's number of a network (AdConstant.convertAdProvider the other way).
     */
    private static int providerCode(String adUnion) {
        // A linear search that returns the first code whose provider name equals adUnion; adUnion
        // must not be null, which toSourceConfigs ensures.
        for (int code : PROVIDER_CODES) {
            if (adUnion.equals(AdConstant.convertAdProvider(code))) {
                return code;
            }
        }
        return 0;
    }

    private void onPositionFailed(OsAdRequestParams params, String adPosition, String nextPosition,
                                  OsAdListener listener, int code, String msg) {
        if (!TextUtils.isEmpty(nextPosition)) {
            // The statistics wrapper is removed first because loadPosition wraps again with the
            // second position's ad type; without this, events would be reported twice.
            OsAdListener requestListener = listener instanceof StatisticListener ? ((StatisticListener) listener).listener : listener;
            // Passing null as the next position makes this fall-over happen at most once.
            loadPosition(params, nextPosition, null, requestListener);
            return;
        }
        // The error model carries only the position, so the error statistics lack a network and an
        // ecpm.
        listener.onAdError(new OsAdCommModel<>().setAdPosition(adPosition), code, msg);
    }

    private static OsAdInfo firstAdInfo(OsCommAdBean bean) {
        if (bean == null) {
            return null;
        }
        List<OsAdInfo> adList = bean.getAdList();
        if (adList == null) {
            return null;
        }
        // Leading null entries are skipped; a null bean, a null list or a list of nulls gives
        // null.
        for (OsAdInfo adInfo : adList) {
            if (adInfo != null) {
                return adInfo;
            }
        }
        return null;
    }
}
