// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onError.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    int getECPM();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);
}
