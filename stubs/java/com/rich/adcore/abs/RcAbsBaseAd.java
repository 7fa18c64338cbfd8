// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.abs;

import com.rich.adcore.callback.RcAdBusinessCallback;
import com.rich.adcore.callback.RcAdViewCallback;
import com.rich.adcore.model.RcAdInfoModel;

/**
 * Base of an ad network adapter: it loads (requestAd) and shows (showAd) the ad of adInfoModel and
 * reports each event to the business callback.
 */
public abstract class RcAbsBaseAd {
    public RcAdInfoModel adInfoModel;
    public RcAdBusinessCallback adBusinessCallback;
    public RcAdViewCallback viewCallback;
    public boolean isDoubleSplashRequest;

    public abstract void requestAd();

    public abstract void showAd();

    public abstract void bindingSuccessAd();

    public abstract void bindingFailAd(int errorCode, int price);

    public abstract void bindingFailAd(int errorCode);

    public abstract boolean isVideoSoundMute();

    public abstract void setVideoSoundMute(boolean mute);

    /** registers this adapter on its ad info */
    public void setSplashAdapter() {
        if (adInfoModel != null) {
            adInfoModel.adapter = this;
        }
    }

    public void onLoadSuccess() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdLoaded(adInfoModel);
        }
    }

    public void onLoadError(String code, String msg) {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdLoadError(adInfoModel, code, msg);
        }
    }

    /** exposure reported by the network */
    public void onAdShowExposure() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdExposure(adInfoModel);
        }
    }

    /** exposure as the app shows the ad */
    public void onAdShowByAppExposure() {
    }

    public void onAdClick() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdClick(adInfoModel);
        }
    }

    public void onAdClose() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdClose(adInfoModel);
        }
        if (viewCallback != null) {
            viewCallback.onAdViewClose(adInfoModel);
        }
    }

    public void onAdVideoComplete() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdVideoComplete(adInfoModel);
        }
    }

    /** the splash is being shown */
    public void innerSplashShow() {
    }

    /** tells the business side that the splash shown was loaded */
    public void callbackSplashBusinessOnAdLoaded() {
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdLoaded(adInfoModel);
        }
    }
}
