/*
 * Adapts a GDT UnifiedInterstitialAD to the InterstitialAd interface. loadAd checks for an
 * activity, builds the ad with a listener that reports receipt to the load listener and exposure,
 * click and close to the interaction listener, then starts loading. show asks the stored ad object
 * to show itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;

/**
 * GDT interstitial ad. It needs an activity; any other context fails the load.
 */
public class GdtInterstitialAd implements InterstitialAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public InterstitialAdLoadListener loadListener;
    public AdInteractionListener interactionListener;
    public UnifiedInterstitialAD interstitialAD;

    public GdtInterstitialAd(Context context, AdSourceConfigBase adConfig, InterstitialAdLoadListener listener) {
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
        // Prefers the SDK's eCPM; zero or below falls back to the configured value.
        if (interstitialAD != null && interstitialAD.getECPM() > 0) {
            return interstitialAD.getECPM();
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        if (!(context instanceof Activity)) {
            if (loadListener != null) {
                // Same -5436 code as the banner loader for a context that is not an activity.
                loadListener.onError(-5436, "no activity");
            }
            return;
        }
        // Bound to the activity given at construction; show() later ignores its own context
        // argument.
        interstitialAD = new UnifiedInterstitialAD((Activity) context, adConfig.getCodeId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (loadListener != null) {
                    loadListener.onInterstitialAdLoad(GdtInterstitialAd.this);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (loadListener != null) {
                    // GDT's error code and message pass through unchanged.
                    loadListener.onError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                // The anonymous listener reads interactionListener at event time, so a listener
                // set after loadAd still receives later events.
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }

            @Override
            public void onADClosed() {
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }
        });
        interstitialAD.loadAD();
    }

    @Override
    public void show(Context context) {
        // Calls show whenever the ad object exists, whether or not onADReceive has fired.
        if (interstitialAD != null) {
            interstitialAD.show();
        }
    }

    @Override
    public void setInteractionListener(AdInteractionListener l) {
        this.interactionListener = l;
    }

    @Override
    public void destroy() {
        if (interstitialAD != null) {
            // Does nothing if loadAd never built the ad.
            interstitialAD.destroy();
        }
    }
}
