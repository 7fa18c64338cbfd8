// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled unless a test hands one in through
// TTAdSdk.setTestAdNative.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    Map<String, Object> getMediaExtraInfo();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    void destroy();
}
