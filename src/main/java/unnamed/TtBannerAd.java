/*
 * Wraps one CSJ feed ad behind the SDK's BannerAd interface. loadAd asks for a single ad sized by
 * the config and keeps the first result in feedAd. render then needs that ad: it wraps the ad's
 * view in a new FrameLayout, registers it for clicks and impressions, and reports through
 * renderListener. The load listener comes in through the constructor, while the render listener
 * must be set through setExpressRenderListener before render, or the outcome is lost. getECpm
 * prefers the price the loaded ad reports over the configured one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.csj.CSJAdImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * CSJ template banner ad: the SDK renders the ad view, which render() hands to the listener.
 */
public class TtBannerAd implements BannerAd {
    /**
     * The context used to create the ad loader in loadAd.
     */
    public Context context;
    public AdSourceConfigBase adConfig;
    public BannerAdLoadListener loadListener;
    public ExpressRenderListener renderListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    /**
     * Null until a load succeeds; render and getECpm both depend on it.
     */
    public TTFeedAd feedAd;

    public TtBannerAd(Context context, AdSourceConfigBase config, BannerAdLoadListener listener) {
        this.context = context;
        this.adConfig = config;
        this.loadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public float getECpm() {
        // Before a load, or when the ad's extra map lacks a numeric value under KEY_CPM_EXTRA, the
        // configured eCPM is returned. An Integer 350 stored there gives 350.0f.
        if (feedAd != null) {
            Map<String, Object> extra = feedAd.getMediaExtraInfo();
            Object price = extra != null ? extra.get(CSJAdImpl.KEY_CPM_EXTRA) : null;
            if (price instanceof Number) {
                return ((Number) price).floatValue();
            }
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        // One ad is requested, at the width and height set in the config for the SDK-rendered
        // view.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adConfig.getCodeId())
                .setExpressViewAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setAdCount(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(slot, new com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null list reaches the listener as error -5432 with "no data", not as
                // silence.
                if (ads == null || ads.isEmpty()) {
                    if (loadListener != null) {
                        loadListener.onError(-5432, "no data");
                    }
                    return;
                }
                // Only the first ad is kept, matching the count of one asked for above.
                feedAd = ads.get(0);
                if (loadListener != null) {
                    loadListener.onBannerAdLoad(TtBannerAd.this);
                }
            }
        });
    }

    @Override
    public void render(Context paramContext) {
        // Calling render before a successful load, or with an ad that has no view, reports failure
        // -5437 and builds nothing.
        View adView = feedAd != null ? feedAd.getAdView() : null;
        if (adView == null) {
            if (renderListener != null) {
                renderListener.onRenderFail(-5437, "no view");
            }
            return;
        }
        // A fresh container on every call; the caller adds this container to its layout, not the
        // raw ad view.
        FrameLayout container = new FrameLayout(paramContext);
        // A view can have only one parent and addView throws otherwise, so the ad view must be
        // free before it joins the new container.
        AdUtils.removeFromParent(adView);
        container.addView(adView);
        // The same one-element list is passed as both the click views and the creative views, so a
        // tap anywhere on the ad view counts.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        feedAd.registerViewForInteraction(container, clickViews, clickViews, null, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            // Creative clicks are reported as plain clicks, so the listener cannot tell the two
            // apart.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }
        });
        // Success is reported as soon as registration is done, without waiting for onAdShow.
        if (renderListener != null) {
            renderListener.onRenderSuccess(container);
        }
    }

    @Override
    public void setDislikeCallback(NativeAd.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener expressRenderListener) {
        this.renderListener = expressRenderListener;
    }

    @Override
    public void destroy() {
        // Does nothing before a load; otherwise it releases the loaded ad through the SDK.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }
}
