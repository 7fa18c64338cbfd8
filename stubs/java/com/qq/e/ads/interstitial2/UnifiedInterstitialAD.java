// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onNoAD synchronously inside loadAD, unlike the real SDK, which answers asynchronously.
     */
    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no fill"));
        }
    }

    public void show() {
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
    }
}
