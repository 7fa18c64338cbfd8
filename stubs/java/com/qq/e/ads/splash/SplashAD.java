// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public int getECPM() {
        return 0;
    }

    /**
     * Calls onNoAD synchronously, unlike the real SDK, which answers asynchronously via onADLoaded
     * or onNoAD.
     */
    public void fetchAdOnly() {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no fill"));
        }
    }

    public void showAd(ViewGroup container) {
    }
}
