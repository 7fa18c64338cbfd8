/*
 * Adapts a Baidu FullScreenVideoAd to the InterstitialAd interface. The constructor stores
 * context, config and load listener. loadAd builds the Baidu ad with a callback that sends the
 * load result to the load listener and show, click and close to the interaction listener, then
 * starts the load, and show plays the ad. The price comes from the Baidu ad once it exists,
 * otherwise from the config. Both listeners are read when a callback fires, so
 * setInteractionListener can come after loadAd as long as it is before the ad shows.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.ScreenVideoAdListener;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;

/**
 * Baidu full screen video ad, for the interstitial slot types other than 7.
 */
public class BaiduInterstitialOtherAd implements InterstitialAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public InterstitialAdLoadListener loadListener;
    public AdInteractionListener interactionListener;
    public FullScreenVideoAd fullScreenVideoAd;

    public BaiduInterstitialOtherAd(Context context, AdSourceConfigBase adConfig, InterstitialAdLoadListener listener) {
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
        try {
            if (fullScreenVideoAd != null) {
                // Parses Baidu's eCPM level text, so "12.5" gives 12.5f; text that is not a number
                // falls back to the configured price.
                return Float.parseFloat(fullScreenVideoAd.getECPMLevel());
            }
        } catch (NumberFormatException e) {
            // no price from the network: the configured one
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        // Replaced on every loadAd, so a second load drops the reference to the earlier Baidu ad.
        fullScreenVideoAd = new FullScreenVideoAd(context, adConfig.getCodeId(), new ScreenVideoAdListener() {
            @Override
            public void onAdLoaded() {
                if (loadListener != null) {
                    loadListener.onInterstitialAdLoad(BaiduInterstitialOtherAd.this);
                }
            }

            @Override
            public void onAdFailed(String reason) {
                if (loadListener != null) {
                    // Every Baidu failure is passed on with this same fixed code, and Baidu's
                    // reason becomes the message.
                    loadListener.onError(-5436, reason);
                }
            }

            @Override
            public void onAdShow() {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                // The play ratio of the close callback is dropped.
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }

            // Skips are not forwarded to the interaction listener.
            @Override
            public void onAdSkip(float playScale) {
            }
        });
        fullScreenVideoAd.load();
    }

    @Override
    public void show(Context context) {
        // Does nothing until loadAd has created the Baidu ad.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.show();
        }
    }

    @Override
    public void setInteractionListener(AdInteractionListener l) {
        this.interactionListener = l;
    }

    @Override
    public void destroy() {
    }
}
