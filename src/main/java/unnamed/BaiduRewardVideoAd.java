/*
 * Adapts a Baidu reward video to the RewardVideoAd interface. loadAd creates the Baidu ad with a
 * callback that sends the load result to the load listener and forwards show, click, close, skip,
 * reward and completion to the reward listener, then starts the load. The price is the Baidu level
 * when it parses as a float, otherwise the configured one. Both listeners are read when each
 * callback fires, so setRewardListener can come any time before the events it should receive.
 */
package unnamed;

import android.content.Context;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.RewardVideoAd;

/**
 * Baidu reward video ad.
 */
public class BaiduRewardVideoAd implements RewardVideoAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public RewardVideoAdListener loadListener;
    public RewardAdInteractionListener interactionListener;
    /**
     * Fully qualified because the implemented interface shares the simple name RewardVideoAd.
     */
    public com.baidu.mobads.sdk.api.RewardVideoAd rewardVideoAd;

    public BaiduRewardVideoAd(Context context, AdSourceConfigBase adConfig, RewardVideoAdListener listener) {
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
            if (rewardVideoAd != null) {
                // A level of "30" gives 30.0f; text that is not a number falls back to the config
                // eCPM.
                return Float.parseFloat(rewardVideoAd.getECPMLevel());
            }
        } catch (NumberFormatException e) {
            // no price from the network: the configured one
        }
        return adConfig.getECpm();
    }

    @Override
    public void loadAd() {
        // Recreated on each loadAd, after which the previous Baidu ad is no longer referenced.
        rewardVideoAd = new com.baidu.mobads.sdk.api.RewardVideoAd(context, adConfig.getCodeId(),
                new com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                if (loadListener != null) {
                    loadListener.onRewardVideoAdLoad(BaiduRewardVideoAd.this);
                }
            }

            @Override
            public void onAdFailed(String reason) {
                if (loadListener != null) {
                    // All Baidu failures map to this one fixed code, with Baidu's reason text as
                    // the message.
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
                // The play ratio that comes with close and skip is dropped.
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                if (interactionListener != null) {
                    interactionListener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                if (interactionListener != null) {
                    // The amount comes from the config, not from Baidu, and is sent even when
                    // rewardVerify is false. The third argument is always null.
                    interactionListener.onRewardArrived(rewardVerify, adConfig.getRewardAmount(), null);
                }
            }

            @Override
            public void onPlayCompletion() {
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            }
        });
        rewardVideoAd.load();
    }

    @Override
    public void setRewardListener(RewardAdInteractionListener rewardAdInteractionListener) {
        this.interactionListener = rewardAdInteractionListener;
    }

    @Override
    public void show(Context context) {
        // No-op until loadAd has created the Baidu ad.
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }

    @Override
    public void destroy() {
    }
}
