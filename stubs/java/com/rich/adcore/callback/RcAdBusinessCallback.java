// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.callback;

import com.rich.adcore.model.RcAdInfoModel;

/**
 * Events of one ad request, told to the business side.
 */
public interface RcAdBusinessCallback {
    void onAdLoaded(RcAdInfoModel adInfoModel);

    void onAdLoadError(RcAdInfoModel adInfoModel, String code, String msg);

    void onAdExposure(RcAdInfoModel adInfoModel);

    void onAdClick(RcAdInfoModel adInfoModel);

    void onAdClose(RcAdInfoModel adInfoModel);

    void onAdVideoComplete(RcAdInfoModel adInfoModel);
}
