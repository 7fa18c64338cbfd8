// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.impl;

import com.rich.adcore.callback.RcAdBusinessCallback;
import com.rich.adcore.model.RcAdInfoModel;

/**
 * The ad info and business callback of a shown ad, handed to the view binding.
 */
public class RcSimpleAdCallback {
    private RcAdInfoModel adInfoModel;
    private RcAdBusinessCallback businessCallback;

    public void setExtraInfo(RcAdInfoModel adInfoModel, RcAdBusinessCallback businessCallback) {
        this.adInfoModel = adInfoModel;
        this.businessCallback = businessCallback;
    }

    public RcAdInfoModel getAdInfoModel() {
        return adInfoModel;
    }

    public RcAdBusinessCallback getBusinessCallback() {
        return businessCallback;
    }
}
