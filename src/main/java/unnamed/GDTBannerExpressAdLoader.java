/*
 * Adapts a GDT UnifiedBannerView to the BannerAd interface. loadAd checks for an activity, builds
 * the view with a listener that maps GDT events onto the three stored listeners, and starts
 * loading. onADReceive reports the load, exposure and click go to the render listener, and close
 * goes to the dislike callback. render does not draw anything; it hands the already built view to
 * the render listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.BannerAd;
import com.sdk.ad.core.NativeAd;

/**
 * GDT banner ad: the banner view itself is the ad view. It needs an activity; any other context
 * fails the load.
 */
public class GDTBannerExpressAdLoader implements BannerAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public BannerAdLoadListener loadListener;
    public ExpressRenderListener renderListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    public UnifiedBannerView bannerView;

    public GDTBannerExpressAdLoader(Context context, AdSourceConfigBase adConfig, BannerAdLoadListener listener) {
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
        // Prefers the eCPM the SDK reports; a zero or negative value falls back to the configured
        // eCPM.
        if (bannerView != null && bannerView.getECPM() > 0) {
            return bannerView.getECPM();
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        if (!(context instanceof Activity)) {
            if (loadListener != null) {
                // -5436 is the code this module reports for a context that is not an activity;
                // GdtInterstitialAd uses the same code.
                loadListener.onError(-5436, "no activity");
            }
            return;
        }
        // The view is assigned before loading starts, so render only checks that it exists, not
        // that onADReceive has fired.
        bannerView = new UnifiedBannerView((Activity) context, adConfig.getCodeId(), new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                if (loadListener != null) {
                    loadListener.onBannerAdLoad(GDTBannerExpressAdLoader.this);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // GDT's error code and message pass through unchanged.
                if (loadListener != null) {
                    loadListener.onError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onADClosed() {
                // Closing the banner is reported as a dislike with index 0 and an empty reason.
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "");
                }
            }
        });
        bannerView.loadAD();
    }

    @Override
    public void render(Context context) {
        // Nothing is reported unless a render listener was set before this call.
        if (renderListener != null) {
            if (bannerView != null) {
                renderListener.onRenderSuccess(bannerView);
            } else {
                // -5437 is reported when loadAd never built a view, for example after the
                // no-activity failure.
                renderListener.onRenderFail(-5437, "no view");
            }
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
        // Does nothing if loadAd never built a view.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
