// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
