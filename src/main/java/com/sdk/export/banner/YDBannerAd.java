/*
 * Shows a banner for a scene using a cached BannerAd or NativeAd. It renders the ad into one
 * reusable FrameLayout handed to the listener, then refreshes itself. Each render arms a
 * main-looper timer that issues a new request after interval seconds. From the first refresh on,
 * autoRefreshLoad stays true: cached ads are then drawn silently into the same container, and load
 * and render callbacks are suppressed. Activity lifecycle callbacks pause refreshing while the
 * host activity is paused and restart it on resume. A dislike or destroy sets adClosed, which
 * stops refreshing for good.
 */
package com.sdk.export.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.export.ad.YDAdManager;
import com.sdk.export.ad.YDBaseAd;

import unnamed.AdUtils;
import unnamed.NativeAdPreparer;
import unnamed.ThreadUtils;

/**
 * 横幅广告类
 */
public class YDBannerAd extends YDBaseAd {

    private YDBannerAdListener mListener;

    private Activity mActivity;
    public YDBannerAd(Activity activity, String sceneId) {
        super(sceneId);
        context = activity;
        mActivity = activity;
    }

    ////////// 自动刷新代码 /////////////
    private Handler worker;
    /**
     * Refresh period in seconds; 30 gives a 30000 ms delay in prepareRefresh.
     */
    private int interval = 30;
    private boolean adClosed = false;
    /**
     * Cleared when the host activity pauses and set again on resume; together with adClosed it
     * gates every refresh.
     */
    private boolean containerResume = true;
    private boolean canAutoRefresh() {
        return mActivity != null && !adClosed && containerResume;
    }
    /**
     * The context is not used; this only arms the refresh timer.
     */
    private void initAutoRefresh(Context context) {
        prepareRefresh();
    }
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * The null check keeps a single callback object registered, however often prepareRefresh runs.
     */
    private void registerActivityLifecycle() {
        if (activityLifecycleCallbacks == null && mActivity != null) {
            activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    // The callbacks receive every activity in the app, so each one first checks
                    // for the host.
                    if (activity.equals(mActivity)) {
                        // A refresh is re-armed only after a pause has cleared the flag, so a
                        // resume without a prior pause starts no second timer.
                        if (!containerResume) {
                            LogUtils.d("[AutoRefreshAdManager] onActivityResumed");
                            containerResume = true;
                            prepareRefresh();
                        }
                    }
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity.equals(mActivity)) {
                        mActivity.getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle arg1) {

                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // The pending refresh is cancelled before the flag is cleared, so nothing
                    // fires while the host is in the background.
                    if (activity.equals(mActivity)) {
                        LogUtils.d("[AutoRefreshAdManager] onActivityPaused");
                        stop();
                        containerResume = false;
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle arg1) {

                }
            };
            mActivity.getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }
    /**
     * Clearing the worker first leaves at most one pending refresh. With interval 30, every call
     * restarts a 30 s countdown.
     */
    private void prepareRefresh() {
        if (!canAutoRefresh()) {
            return;
        }
        registerActivityLifecycle();

        if (worker == null) {
            worker = new Handler(Looper.getMainLooper());
        }
        worker.removeCallbacksAndMessages(null);
        worker.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("[AutoRefreshAdManager] auto refresh");
                startRequest("bannerAutoRefresh");

                // This is set after the request is issued and never cleared, so every later cache
                // read on this object takes the silent refresh path.
                autoRefreshLoad = true;
            }
        }, interval * 1000L);
    }
    private boolean autoRefreshLoad;
    private FrameLayout mAdViewContainer;
    ////////// 自动刷新代码 /////////////


    @Override
    public void loadAd() {
        Looper.myLooper();
        Looper.getMainLooper();
        // When the global switch is off, the request is refused with code -200 and nothing is
        // fetched.
        if (!YDAdManager.getInstance().isAdGlobalSwitchOn()) {
            if (mListener != null) {
                mListener.onLoadFail(-200, "the global switch is off");
            }
            return;
        }

        // startRequest arms fetchTimer and the team callbacks run on the main thread, so the
        // request is started there too.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                startRequest("bannerLoad");
            }
        });
    }

    public void getCacheAndCallback() {
        cacheData = AdCacheManager.getInstance().getAdCache(mSceneId);
        // Only banner or native ads are usable. Any other cached type counts as no ad, and it is
        // not consumed.
        if (cacheData == null || !(cacheData.get() instanceof BannerAd || cacheData.get() instanceof NativeAd)) {
            // The first load reports -1 "no ad". A failed refresh stays silent and schedules
            // another attempt after interval seconds.
            if (mListener != null && !autoRefreshLoad) {
                mListener.onLoadFail(-1, "no ad");
            }
            if (autoRefreshLoad) {
                prepareRefresh();
            }
        } else {
            adBase = cacheData.get();

            // A successful refresh is drawn only while refreshing is still allowed. After a pause,
            // the ad is kept in adBase and not shown.
            if (autoRefreshLoad) {
                if (canAutoRefresh()) {
                    render(mActivity);
                }
            } else {
                if (mListener != null) {
                    mListener.onLoadSuccess();
                }
            }

        }
    }

    public void render(Context context) {
        if (adBase == null) return;

        // Every render re-arms the refresh timer, so the next refresh counts from the latest
        // render.
        initAutoRefresh(context);

        if (adBase instanceof BannerAd) {
            renderExpress(context);
        } else if (adBase instanceof NativeAd) {
            renderNative(context);
        }
    }

    private void renderExpress(Context context) {
        BannerAd bannerAd = (BannerAd) adBase;
        bannerAd.setExpressRenderListener(new BannerAd.ExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view) {
                if (view == null) {
                    if (mListener != null && !autoRefreshLoad) {
                        mListener.onRenderFail(null);
                    }
                    return;
                }

                // The container is built and filled only when a listener is set, since only the
                // listener can receive it.
                if (mListener != null) {
                    if (mAdViewContainer == null) {
                        mAdViewContainer = new FrameLayout(context);
                        mAdViewContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Old content is removed so the container always holds just the latest ad
                    // view.
                    mAdViewContainer.removeAllViews();

                    // Android throws if addView gets a view that still has a parent, so the view
                    // is detached first.
                    AdUtils.removeFromParent(view);

                    mAdViewContainer.addView(view);

                    // On a refresh, the host already holds this container, so swapping its child
                    // is enough and no callback is sent.
                    if (!autoRefreshLoad) {
                        mListener.onRenderSuccess(mAdViewContainer);
                    }
                }
            }

            @Override
            public void onRenderFail(int code, String msg) {
                if (mListener != null && !autoRefreshLoad) {
                    mListener.onRenderFail(null);
                }
            }

            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }

                // The eCPM is passed as the price, which onClick divides by 100 for reporting.
                onClick(bannerAd.getAdConfig().getCodeId(), 0, bannerAd.getAdConfig().getAdProvider(), getECPM(), bannerAd.getAdExtraInfo());
            }

            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }

                onShow(bannerAd.getAdConfig().getCodeId(), 0, bannerAd.getAdConfig().getAdProvider(), getECPM(), bannerAd.getAdExtraInfo());
            }
        });

        bannerAd.render(context);

        bannerAd.setDislikeCallback(new NativeAd.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s) {
                // Refresh is cancelled and adClosed is set, so a dislike ends all future refreshes
                // for this banner.
                stop();

                adClosed = true;

                if (mListener != null) {
                    mListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    private void renderNative(Context context) {
        NativeAd nativeAd = (NativeAd) adBase;
        nativeAd.setNativeAdListener(new NativeAd.NativeAdInteractiveListener() {
            @Override
            public void onAdClick() {
                onClick(nativeAd.getAdConfig().getCodeId(), 0, nativeAd.getAdConfig().getAdProvider(), getECPM(), nativeAd.getAdExtraInfo());

                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }

                onShow(nativeAd.getAdConfig().getCodeId(), 0, nativeAd.getAdConfig().getAdProvider(), getECPM(), nativeAd.getAdExtraInfo());
            }
        });
        nativeAd.setDislikeCallback(new NativeAd.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s) {
                stop();

                adClosed = true;

                if (mListener != null) {
                    mListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

        // The native ad is prepared with its config before render() builds its view.
        NativeAdPreparer.prepare(context, nativeAd.getAdConfig(), nativeAd);
        View view = nativeAd.render();

        // A null view is known as soon as render returns. The listener and container work is still
        // run through ThreadUtils.postDelayed with zero delay, just as on the express path, where
        // it waits for the render callback.
        ThreadUtils.postDelayed(() -> {
            if (mListener != null) {
                if (view == null) {
                    if (!autoRefreshLoad) {
                        mListener.onRenderFail(null);
                    }
                    return;
                }

                if (mAdViewContainer == null) {
                    mAdViewContainer = new FrameLayout(context);
                    mAdViewContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                mAdViewContainer.removeAllViews();

                AdUtils.removeFromParent(view);

                mAdViewContainer.addView(view);

                if (!autoRefreshLoad) {
                    mListener.onRenderSuccess(mAdViewContainer);
                }
            }
        }, 0L);
    }

    /**
     * This only cancels the pending refresh. Whether a new one can be armed depends on adClosed
     * and containerResume.
     */
    private void stop() {
        LogUtils.d("[AutoRefreshAdManager] stop");
        if (worker != null) {
            worker.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // Also cancels any pending refresh, blocks new ones and removes the lifecycle callbacks.
        stop();
        // With adClosed set, canAutoRefresh fails, so later renders or resumes cannot arm the
        // timer again.
        adClosed = true;
        if (activityLifecycleCallbacks != null && mActivity != null) {
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            activityLifecycleCallbacks = null;
        }
    }

    public void setRefreshInterval(int time) {
        // The value is clamped to at least 5 s, so 2 becomes 5 and 60 stays 60. It applies from
        // the next prepareRefresh.
        interval = Math.max(5, time);
    }

    public void setListener(YDBannerAdListener listener) {
        mListener = listener;
    }
}
