/*
 * Adapts a Kuaishou interstitial to the InterstitialAd interface. loadAd builds a scene for one ad
 * from the numeric code id and keeps the first ad returned. show attaches an interaction listener
 * that maps click, show and page dismiss onto the stored listener, then shows the ad on the given
 * activity. destroy does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;

import java.util.List;

/**
 * Kuaishou interstitial ad (slot type 7). Showing it needs an activity.
 */
public class KSFullScreenAdLoader implements InterstitialAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public InterstitialAdLoadListener loadListener;
    public AdInteractionListener interactionListener;
    public KsInterstitialAd ksInterstitialAd;

    public KSFullScreenAdLoader(Context context, AdSourceConfigBase adConfig, InterstitialAdLoadListener listener) {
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
        // Prefers the SDK's eCPM once an ad is loaded; zero or below falls back to the configured
        // value.
        if (ksInterstitialAd != null && ksInterstitialAd.getECPM() > 0) {
            return ksInterstitialAd.getECPM();
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        // Long.decode accepts decimal, 0x hex and leading-0 octal, so "0123" is read as 83. A
        // non-numeric code id throws NumberFormatException out of loadAd instead of reaching
        // onError.
        KsScene scene = new KsScene.Builder(Long.decode(adConfig.getCodeId().trim())).adNum(1).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (loadListener != null) {
                    loadListener.onError(code, msg);
                }
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
                // An empty or null list is reported as -5432 "no data".
                if (ads == null || ads.isEmpty()) {
                    if (loadListener != null) {
                        loadListener.onError(-5432, "no data");
                    }
                    return;
                }
                // Only the first ad is kept; the scene asks for one.
                ksInterstitialAd = ads.get(0);
                if (loadListener != null) {
                    loadListener.onInterstitialAdLoad(KSFullScreenAdLoader.this);
                }
            }
        });
    }

    @Override
    public void show(Context context) {
        // Returns silently before a successful load or when given a context that is not an
        // activity; no callback tells the caller.
        if (ksInterstitialAd == null || !(context instanceof Activity)) {
            return;
        }
        // Attached on every show, just before showing; events are forwarded to whichever
        // interactionListener is set when they fire.
        ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }

            @Override
            public void onAdShow() {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onPageDismiss() {
                // Dismissing the page is reported as the ad closing.
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }
        });
        // Uses the default play config from an empty builder.
        ksInterstitialAd.showInterstitialAd((Activity) context, new KsVideoPlayConfig.Builder().build());
    }

    @Override
    public void setInteractionListener(AdInteractionListener l) {
        this.interactionListener = l;
    }

    /**
     * Nothing is released; the loaded ad stays referenced by this object.
     */
    @Override
    public void destroy() {
    }
}
