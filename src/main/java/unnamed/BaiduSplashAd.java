/*
 * Adapts a Baidu splash ad to the SplashAd interface. loadAd builds default request parameters and
 * a Baidu SplashAd whose callback sends load success or failure to the load listener, and present,
 * click and dismiss to the interactive listener, then starts the load. showSplashView hands a
 * container to the Baidu ad. The price is the Baidu level when it parses, otherwise the configured
 * eCPM.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.SplashAd;

/**
 * Baidu splash ad: the SDK shows it into the container.
 */
public class BaiduSplashAd implements SplashAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public SplashAdLoadListener loadListener;
    public SplashAdInteractiveListener interactiveListener;
    /**
     * Fully qualified because the implemented interface is also named SplashAd.
     */
    public com.baidu.mobads.sdk.api.SplashAd splashAd;

    public BaiduSplashAd(Context context, AdSourceConfigBase adConfig, SplashAdLoadListener listener) {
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
            if (splashAd != null) {
                // "8.2" gives 8.2f; a level that is not a number uses the config price.
                return Float.parseFloat(splashAd.getECPMLevel());
            }
        } catch (NumberFormatException e) {
            // no price from the network: the configured one
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        // Built from an empty builder, so Baidu's default request options apply.
        RequestParameters parameters = new RequestParameters.Builder().build();
        splashAd = new com.baidu.mobads.sdk.api.SplashAd(context, adConfig.getCodeId(), parameters, new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                if (loadListener != null) {
                    loadListener.onSplashLoadSuccess(BaiduSplashAd.this);
                }
            }

            @Override
            public void onAdFailed(String reason) {
                if (loadListener != null) {
                    // All failures share this fixed code, with Baidu's reason as the message.
                    loadListener.onSplashLoadFail(-5436, reason);
                }
            }

            @Override
            public void onAdPresent() {
                if (interactiveListener != null) {
                    // Callbacks pass this wrapper rather than the Baidu ad, so listeners only see
                    // the SplashAd interface.
                    interactiveListener.onSplashAdShow(BaiduSplashAd.this);
                }
            }

            @Override
            public void onAdClick() {
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdClick(BaiduSplashAd.this);
                }
            }

            @Override
            public void onAdDismissed() {
                if (interactiveListener != null) {
                    // Dismiss carries no reason, so every close is reported as CLOSE_TYPE_UNKNOWN.
                    interactiveListener.onSplashAdClose(BaiduSplashAd.this, CLOSE_TYPE_UNKNOWN);
                }
            }
        });
        splashAd.load();
    }

    @Override
    public void showSplashView(ViewGroup viewGroup) {
        // Needs both a loaded ad and a container; without either the call does nothing.
        if (splashAd != null && viewGroup != null) {
            splashAd.show(viewGroup);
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
