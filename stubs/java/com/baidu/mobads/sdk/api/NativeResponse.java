// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAd.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdShakeViewListener {
        void onDismiss();
    }

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    int getDownloadStatus();

    View renderShakeView(int width, int height, AdShakeViewListener listener);

    View renderSlideView(int width, int height, int repeat, AdShakeViewListener listener);

    String getBrandName();

    String getPublisher();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    List<String> getMultiPicUrls();

    String getImageUrl();

    MaterialType getMaterialType();

    int getMainPicWidth();

    int getMainPicHeight();

    boolean isNeedDownloadApp();

    String getAppPackage();

    String getDesc();

    String getTitle();

    String getBaiduLogoUrl();

    String getAppFunctionLink();

    String getAppVersion();

    String getECPMLevel();
}
