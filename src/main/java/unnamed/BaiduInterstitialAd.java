/*
 * Adapts the Baidu express interstitial ad to the InterstitialAd interface. loadAd builds the SDK
 * ad from the configured code id and registers a listener. That listener sends failures and
 * no-fill to the load listener's onError and a finished load to onInterstitialAdLoad. It sends
 * exposure, click and close to the interaction listener, which is read only when each callback
 * fires, so it can be set any time before the ad is exposed. show, destroy and getECpm rely on the
 * SDK object that loadAd creates; getECpm prefers the SDK's reported level over the configured
 * value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;

public class BaiduInterstitialAd implements InterstitialAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public InterstitialAdLoadListener loadListener;
    public AdInteractionListener interactionListener;
    /**
     * Null until loadAd runs, so show and destroy do nothing and getECpm uses the configured value
     * before the first load.
     */
    public ExpressInterstitialAd expressAd;

    public BaiduInterstitialAd(Context context, AdSourceConfigBase adConfig, InterstitialAdLoadListener loadListener) {
        this.context = context;
        this.adConfig = adConfig;
        this.loadListener = loadListener;
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public void loadAd() {
        // Each call builds a new SDK ad and overwrites the field, so later show, destroy and
        // getECpm act on the most recent one.
        expressAd = new ExpressInterstitialAd(context, adConfig.getCodeId());
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdFailed(int code, String message) {
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            @Override
            public void onADLoaded() {
                if (loadListener != null) {
                    loadListener.onInterstitialAdLoad(BaiduInterstitialAd.this);
                }
            }

            @Override
            public void onADExposed() {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdClick() {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }
        });
        expressAd.load();
    }

    @Override
    public void show(Context context) {
        // A context that is not an Activity is ignored, because the SDK show call takes an
        // Activity.
        if (expressAd != null && context instanceof Activity) {
            expressAd.show((Activity) context);
        }
    }

    @Override
    public void setInteractionListener(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public float getECpm() {
        float ecpm = 0.0f;

        try {
            if (expressAd != null) {
                // The SDK reports the level as a string: "35.5" gives 35.5, while null or
                // non-numeric text throws, is swallowed, and leaves ecpm at 0 so the configured
                // value is used.
                ecpm = Float.parseFloat(expressAd.getECPMLevel());
            }
        } catch (Exception ignore) {

        }

        // Falls back to the configured eCPM when the SDK reports none.
        if (ecpm <= 0) {
            ecpm = adConfig.getECpm();
        }

        return ecpm;
    }
}
