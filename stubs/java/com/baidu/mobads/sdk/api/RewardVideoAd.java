// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onAdFailed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    public interface RewardVideoAdListener extends ScreenVideoAdListener {
        void onRewardVerify(boolean rewardVerify);

        void onPlayCompletion();
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Always fails before returning, unlike the real asynchronous load.
        if (listener != null) {
            listener.onAdFailed("no fill");
        }
    }

    public void show() {
    }

    public String getECPMLevel() {
        return "";
    }
}
