// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    interface AppMiitInfo {
        String getAppName();

        String getAuthorName();

        String getPermissionsUrl();

        String getPrivacyAgreement();

        String getVersionName();

        String getDescriptionUrl();
    }

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener);

    String getButtonText();

    String getTitle();

    String getDesc();

    List<String> getImgList();

    String getImgUrl();

    boolean isAppAd();

    int getAdPatternType();

    int getPictureWidth();

    int getPictureHeight();

    int getECPM();

    void destroy();

    AppMiitInfo getAppMiitInfo();
}
