// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onError.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface KsNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    int getECPM();

    void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener);

    int getInteractionType();

    void setDownloadListener(KsApkDownloadListener listener);

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void setVideoPlayListener(VideoPlayListener listener);

    String getAppPrivacyUrl();

    String getCorporationName();

    List<KsImage> getImageList();

    String getAppName();

    String getProductName();

    String getAdDescription();

    KsImage getVideoCoverImage();

    String getAdSourceLogoUrl(int type);

    String getIntroductionInfoUrl();

    String getAppVersion();

    String getAdSource();

    int getMaterialType();

    String getActionDescription();

    String getPermissionInfoUrl();
}
