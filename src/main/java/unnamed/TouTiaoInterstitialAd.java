/*
 * Adapts a TTAdSdk full-screen video ad to the InterstitialAd interface. loadAd requests one
 * preloaded ad for the configured code id and reports errors to the load listener. It reports
 * success only when the video is cached, which is also when the ad is stored. show attaches a
 * listener that sends show, bar click and close to the interaction listener, then presents the ad
 * in an Activity. getECpm reads a price from the ad's media extra info and falls back to the
 * configured value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;

public class TouTiaoInterstitialAd implements InterstitialAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public InterstitialAdLoadListener loadListener;
    public AdInteractionListener interactionListener;
    /**
     * Set only in the cached callback; until then show does nothing and getECpm returns the
     * configured value.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public TouTiaoInterstitialAd(Context context, AdSourceConfigBase adConfig, InterstitialAdLoadListener loadListener) {
        this.context = context;
        this.adConfig = adConfig;
        this.loadListener = loadListener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public void loadAd() {
        // Requests one ad, with deep links supported and the PRELOAD load type.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adConfig.getCodeId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1)
                .build();

        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            // Ignored, so the load listener hears of success only once the video is cached.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                fullScreenAd = ad;
                if (loadListener != null) {
                    loadListener.onInterstitialAdLoad(TouTiaoInterstitialAd.this);
                }
            }

            // The no-argument cached callback carries no ad to store, so it is ignored.
            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    @Override
    public void show(Context context) {
        if (fullScreenAd != null && context instanceof Activity) {
            // Attached at show time; interactionListener is read as each event fires, so it may be
            // set any time before those events arrive.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (interactionListener != null) {
                        interactionListener.onAdShow();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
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
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            fullScreenAd.showFullScreenVideoAd((Activity) context);
        }
    }

    @Override
    public void setInteractionListener(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void destroy() {

    }

    @Override
    public float getECpm() {
        float ecpm = 0;

        try {
            if (fullScreenAd != null) {
                // The cast works only when "price" maps to a Float; a missing key, a null map or
                // another number type throws, is swallowed, and leaves 0 so the configured value
                // is used.
                ecpm = (float) fullScreenAd.getMediaExtraInfo().get("price");
            }
        } catch (Exception ignore) {

        }

        // Falls back to the configured eCPM when the SDK reports no price.
        if (ecpm <= 0) {
            ecpm = adConfig.getECpm();
        }

        return ecpm;
    }
}
