// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.utils;

import android.app.Activity;
import android.widget.FrameLayout;

import com.rich.adcore.impl.RcSimpleAdCallback;
import com.rich.adcore.model.RcAdInfoModel;
import com.rich.adcore.provider.RcLifeCycleManager;

public class RcActionUtils {
    public static Activity getCurrentActivity() {
        return RcLifeCycleManager.getInstance().getCurrentActivity();
    }

    /**
     * Takes the network's price as the ad's eCPM (a negative price keeps the one it had).
     */
    public static void filterRtbModeAssignment(RcAdInfoModel adInfoModel, int eCpm) {
        if (adInfoModel != null && eCpm >= 0) {
            adInfoModel.ecpm = eCpm;
        }
    }

    /**
     * The splash container becomes the ad's view.
     */
    public static void bindSplashView(Activity activity, FrameLayout container, RcAdInfoModel adInfoModel, RcSimpleAdCallback callback) {
        if (adInfoModel != null) {
            adInfoModel.view = container;
        }
    }
}
