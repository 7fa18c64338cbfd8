// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public int getECPM() {
        return 0;
    }

    /**
     * Calls onError synchronously, unlike the real SDK, which answers asynchronously via onADLoad
     * or onError.
     */
    public void loadAD() {
        if (listener != null) {
            listener.onError(new AdError(5004, "no fill"));
        }
    }

    public void showAD() {
    }
}
