/*
 * Wraps one feed ad slot for a scene id. loadAd checks the global ad switch and starts a
 * background request. getCacheAndCallback takes the cached entry for mSceneId and keeps it as
 * adBase only if it is an express or a native feed ad. render then attaches listeners to that ad
 * and builds its view. Events go to the YDFeedAdListener given through setListener, and show and
 * click events are also reported to the base class's onShow and onClick with type 0. render does
 * nothing until getCacheAndCallback has accepted an ad.
 */
package com.sdk.export.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.export.ad.YDAdManager;
import com.sdk.export.ad.YDBaseAd;

import unnamed.NativeAdPreparer;
import unnamed.ThreadUtils;

public class YDFeedAd extends YDBaseAd {
    /**
     * Optional: every callback checks it for null, so events raised before setListener is called
     * are dropped.
     */
    private YDFeedAdListener mListener;

    public YDFeedAd(Activity activity, String sceneId) {
        super(sceneId);
        // The application context is stored in the inherited field, and the activity argument is
        // not used.
        this.context= ContextUtils.getApplicationContext();
    }

    @Override
    public void getCacheAndCallback() {
        // cacheData is recorded before the type check, so it holds the looked-up entry, possibly
        // null, even when the load is reported as failed.
        AdCacheData adCacheData=AdCacheManager.getInstance().getAdCache(mSceneId);
        cacheData=adCacheData;
        // Only FeedExpressAd or NativeAd is accepted. A missing entry or any other type, such as
        // an interstitial cached under the same scene id, reports -1 "no ad" and leaves adBase
        // unchanged.
        if (adCacheData == null || (adCacheData.get() instanceof FeedExpressAd == false&&adCacheData.get() instanceof NativeAd == false)) {
            if (mListener != null) {
                mListener.onLoadFail(-1,"no ad");
            }
            return;
        }
        adBase = adCacheData.get();
        if (mListener != null) {
            mListener.onLoadSuccess();
        }
    }

    @Override
    public void loadAd() {
        Looper.myLooper();
        Looper.getMainLooper();
        // When the switch is off, the failure is reported at once on the calling thread with code
        // -200, and no request is started.
        boolean isAdGlobalSwitchOn = YDAdManager.getInstance().isAdGlobalSwitchOn();
        if (!isAdGlobalSwitchOn) {
            if (mListener != null) {
                mListener.onLoadFail(-200,"the global switch is off");
            }
            return;
        }
        // The request runs through ThreadUtils.runInBackground, tagged "feedLoad", so loadAd
        // returns without waiting for it.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                startRequest("feedLoad");
            }
        });
    }

    public void render(Context context){
        // Returns silently when no ad has been accepted, so calling render before a successful
        // load produces no callback at all.
        if (adBase == null) {
            return;
        }
        // Express ads report their view later through their render listener, while native ads are
        // built in this call.
        if (adBase instanceof FeedExpressAd) {
            renderExpress(context);
        } else if (adBase instanceof NativeAd) {
            renderNative(context);
        }
    }

    private void renderExpress(Context context) {
        FeedExpressAd feedExpressAd = (FeedExpressAd) adBase;
        //注册广告回调，监听广告的展示点击等动作
        feedExpressAd.setExpressRenderListener(new FeedExpressAd.ExpressRenderListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
                // The listener hears the click first, then the base class gets it with type 0 and
                // the provider and eCPM of this ad.
                YDFeedAd.this.onClick(feedExpressAd.getAdConfig().getCodeId(),0,feedExpressAd.getAdConfig().getAdProvider(),getECPM(),feedExpressAd.getAdExtraInfo());
            }

            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }
                YDFeedAd.this.onShow(feedExpressAd.getAdConfig().getCodeId(),0,feedExpressAd.getAdConfig().getAdProvider(),getECPM(),feedExpressAd.getAdExtraInfo());
            }

            @Override
            public void onRenderFail(int code, String msg) {
                if (mListener != null) {
                    // The ad's error code and message are not passed on; the listener receives
                    // null.
                    mListener.onRenderFail(null);
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                if (mListener != null) {
                    mListener.onRenderSuccess(view);
                }
            }
        });
        //设置动态渲染
        feedExpressAd.render(context);
        // The dislike callback is attached after render. Picking any dislike option is reported as
        // onAdClose, and cancelling or showing the dislike dialog is ignored.
        feedExpressAd.setDislikeCallback(new NativeAd.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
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
        //注册广告回调，监听广告的展示点击等动作
        nativeAd.setNativeAdListener(new NativeAd.NativeAdInteractiveListener() {
            @Override
            public void onAdClick() {
                // Unlike the express path, the base class is told of the click before the
                // listener.
                YDFeedAd.this.onClick(nativeAd.getAdConfig().getCodeId(),0,nativeAd.getAdConfig().getAdProvider(),getECPM(),nativeAd.getAdExtraInfo());
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
            @Override
            public void onAdShow() {
                if (mListener != null) {
                    mListener.onAdShow();
                }
                YDFeedAd.this.onShow(nativeAd.getAdConfig().getCodeId(),0,nativeAd.getAdConfig().getAdProvider(),getECPM(),nativeAd.getAdExtraInfo());
            }
        });
        // Same dislike mapping as the express path: a selection closes the ad, and the other two
        // events are dropped.
        nativeAd.setDislikeCallback(new NativeAd.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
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
        // The native ad is prepared with the context and its config before its view is built by
        // nativeAd.render().
        NativeAdPreparer.prepare(context, nativeAd.getAdConfig(),nativeAd);
        //拿到View再回调
        View adRootView = nativeAd.render();
        // The view is built here, but onRenderSuccess is delivered through ThreadUtils.postDelayed
        // with a 0 ms delay rather than called directly.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRenderSuccess(adRootView);
                }
            }
        },0L);
    }

    /**
     * Replaces any earlier listener. Set it before loadAd so that the synchronous -200 switch-off
     * failure is not missed.
     */
    public void setListener(YDFeedAdListener listener) {
        mListener = listener;
    }
}
