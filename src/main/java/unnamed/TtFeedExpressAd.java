/*
 * Wraps one CSJ feed express ad behind FeedExpressAd, using the SDK's native express loader.
 * loadAd requests a single ad at the config's size, keeps the first returned and reports it
 * through onFeedAdLoad. render then hooks the ad's interaction events to the express render
 * listener and starts the SDK's render. Calling render before a load has succeeded reports a
 * failure at once. Because each event reads renderListener when it arrives, setting the listener
 * late still works as long as it comes before the events.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.NativeAd;
import com.sdk.ad.csj.CSJAdImpl;

import java.util.List;
import java.util.Map;

/**
 * CSJ template feed ad: the SDK renders the ad view, which render() hands to the listener.
 */
public class TtFeedExpressAd implements FeedExpressAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public FeedAdLoadListener loadListener;
    public ExpressRenderListener renderListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    public TTNativeExpressAd expressAd;

    public TtFeedExpressAd(Context context, AdSourceConfigBase config, FeedAdLoadListener listener) {
        this.context = context;
        this.adConfig = config;
        this.loadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    /**
     * The eCPM comes from the ad's extra map when it holds a number under KEY_CPM_EXTRA: an
     * Integer 8 yields 8.0f. A string value, a missing key or map, or no loaded ad falls back to
     * the config's figure.
     */
    @Override
    public float getECpm() {
        if (expressAd != null) {
            Map<String, Object> extra = expressAd.getMediaExtraInfo();
            Object price = extra != null ? extra.get(CSJAdImpl.KEY_CPM_EXTRA) : null;
            if (price instanceof Number) {
                return ((Number) price).floatValue();
            }
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adConfig.getCodeId())
                .setExpressViewAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setAdCount(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(slot, new com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An answer with no ads is passed to the load listener as the error (-5432, "no
                // data").
                if (ads == null || ads.isEmpty()) {
                    if (loadListener != null) {
                        loadListener.onError(-5432, "no data");
                    }
                    return;
                }
                // Only the first ad is kept; the field is set before onFeedAdLoad so the listener
                // can render immediately.
                expressAd = ads.get(0);
                if (loadListener != null) {
                    loadListener.onFeedAdLoad(TtFeedExpressAd.this);
                }
            }
        });
    }

    @Override
    public void render(Context paramContext) {
        // Rendering with nothing loaded fails synchronously with (-5437, "no view").
        if (expressAd == null) {
            if (renderListener != null) {
                renderListener.onRenderFail(-5437, "no view");
            }
            return;
        }
        // The listener is installed before render() so render results reach it. With no render
        // listener set, events are ignored.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (renderListener != null) {
                    renderListener.onRenderFail(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The listener receives only the view; the reported width and height are not
                // forwarded.
                if (renderListener != null) {
                    renderListener.onRenderSuccess(view);
                }
            }
        });
        expressAd.render();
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
        // With no ad loaded, this is a no-op.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
