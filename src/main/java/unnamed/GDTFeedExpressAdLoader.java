/*
 * Adapts a GDT NativeExpressAD to the FeedExpressAd interface. loadAd asks for one full-width,
 * auto-height ad and keeps the first returned view. render asks that view to render itself, and
 * the SDK's render result then comes back through the same listener to the render listener.
 * Exposure and click are forwarded to the render listener, and close becomes a dislike.
 */
package unnamed;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.NativeAd;

import java.util.List;

/**
 * GDT template feed ad: the SDK renders the ad view, which render() hands to the listener.
 */
public class GDTFeedExpressAdLoader implements FeedExpressAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public FeedAdLoadListener loadListener;
    public ExpressRenderListener renderListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    public NativeExpressADView adView;

    public GDTFeedExpressAdLoader(Context context, AdSourceConfigBase adConfig, FeedAdLoadListener listener) {
        this.context = context;
        this.adConfig = adConfig;
        this.loadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public float getECpm() {
        // Prefers the SDK's eCPM for the loaded view; zero or below falls back to the configured
        // value.
        if (adView != null && adView.getECPM() > 0) {
            return adView.getECPM();
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        NativeExpressAD expressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                adConfig.getCodeId(), new NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                // An empty or null list is reported as -5432 "no data", the same code
                // KSFullScreenAdLoader uses.
                if (views == null || views.isEmpty()) {
                    if (loadListener != null) {
                        loadListener.onError(-5432, "no data");
                    }
                    return;
                }
                // Only the first view is kept; loadAD(1) below asks for one ad.
                adView = views.get(0);
                if (loadListener != null) {
                    loadListener.onFeedAdLoad(GDTFeedExpressAdLoader.this);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (loadListener != null) {
                    loadListener.onError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                // The SDK's rendered view goes straight to the listener. If no render listener is
                // set by then, the success is dropped.
                if (renderListener != null) {
                    renderListener.onRenderSuccess(view);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                if (renderListener != null) {
                    // The SDK supplies no code here, so a fixed -5437 is reported, the code the
                    // banner loader uses for a missing view.
                    renderListener.onRenderFail(-5437, "render fail");
                }
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                // Exposure and click use the render listener too, so they are lost if it was never
                // set.
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                // Closing the ad is reported as a dislike with index 0 and an empty reason.
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "");
                }
            }
        });
        expressAD.loadAD(1);
    }

    @Override
    public void render(Context context) {
        // Before a successful load adView is null, so render does nothing and no render callback
        // ever fires.
        if (adView != null) {
            adView.render();
        }
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener expressRenderListener) {
        this.renderListener = expressRenderListener;
    }

    @Override
    public void setDislikeCallback(NativeAd.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    @Override
    public void destroy() {
        // Does nothing if no ad view was ever loaded.
        if (adView != null) {
            adView.destroy();
        }
    }
}
