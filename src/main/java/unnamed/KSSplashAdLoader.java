/*
 * Loads one splash ad through the Ks ad SDK and puts its view into a caller's container. loadAd()
 * keeps the loaded ad in splashScreenAd, which getECpm() and showSplashView() then read, so
 * showing does nothing until a load has succeeded. Load outcomes go to the listener given to the
 * constructor; click, show and close events go to the one from setSplashAdListener(), which must
 * be set before showing to be heard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.SplashAd;

/**
 * Kuaishou splash ad: the SDK's splash view goes into the container.
 */
public class KSSplashAdLoader implements SplashAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public SplashAdLoadListener loadListener;
    public SplashAdInteractiveListener interactiveListener;
    public KsSplashScreenAd splashScreenAd;

    public KSSplashAdLoader(Context context, AdSourceConfigBase adConfig, SplashAdLoadListener listener) {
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
        // Prefers the price the loaded ad reports; before a load, or when the SDK reports zero or
        // less, the configured value is used, e.g. an SDK value of 0 with a config of 12.5 gives
        // 12.5.
        if (splashScreenAd != null && splashScreenAd.getECPM() > 0) {
            return splashScreenAd.getECPM();
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        // The code id is trimmed and parsed with Long.decode, so decimal, "0x" hex and
        // leading-zero octal forms are all read; an empty or non-numeric id throws
        // NumberFormatException here, before any request is made.
        KsScene scene = new KsScene.Builder(Long.decode(adConfig.getCodeId().trim())).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (loadListener != null) {
                    loadListener.onSplashLoadFail(code, msg);
                }
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                // A success callback that carries no ad is reported as a load failure with a fixed
                // code, and splashScreenAd keeps its earlier value.
                if (ad == null) {
                    if (loadListener != null) {
                        loadListener.onSplashLoadFail(-5432, "no data");
                    }
                    return;
                }
                splashScreenAd = ad;
                if (loadListener != null) {
                    loadListener.onSplashLoadSuccess(KSSplashAdLoader.this);
                }
            }
        });
    }

    @Override
    public void showSplashView(ViewGroup viewGroup) {
        // With no loaded ad or no container, nothing is shown and no listener hears anything.
        if (splashScreenAd == null || viewGroup == null) {
            return;
        }
        View view = splashScreenAd.getView(viewGroup.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdClick(KSSplashAdLoader.this);
                }
            }

            @Override
            public void onAdShowStart() {
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdShow(KSSplashAdLoader.this);
                }
            }

            // The ad ending on its own and the user skipping both count as a close, told apart
            // only by the close type.
            @Override
            public void onAdShowEnd() {
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdClose(KSSplashAdLoader.this, CLOSE_TYPE_COUNT_DOWN_OVER);
                }
            }

            @Override
            public void onSkippedAd() {
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdClose(KSSplashAdLoader.this, CLOSE_TYPE_CLICK_SKIP);
                }
            }
        });
        if (view != null) {
            // The view is detached from any earlier parent first, since addView rejects a view
            // that already has one, and the container is cleared so the ad becomes its only child.
            AdUtils.removeFromParent(view);
            viewGroup.removeAllViews();
            viewGroup.addView(view);
        }
    }

    @Override
    public void setSplashAdListener(SplashAdInteractiveListener listener) {
        this.interactiveListener = listener;
    }

    @Override
    public void destroy() {
    }
}
