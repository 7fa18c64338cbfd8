// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.callback;

import com.rich.adcore.model.RcAdInfoModel;

/**
 * Tells the view side when the ad's view goes away.
 */
public interface RcAdViewCallback {
    void onAdViewClose(RcAdInfoModel adInfoModel);
}
