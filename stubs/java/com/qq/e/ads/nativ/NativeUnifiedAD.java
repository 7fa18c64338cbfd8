// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores count and calls onNoAD synchronously, unlike the real SDK, which answers
     * asynchronously.
     */
    public void loadData(int count) {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no fill"));
        }
    }
}
