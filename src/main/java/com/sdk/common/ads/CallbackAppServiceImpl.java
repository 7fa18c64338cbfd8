/*
 * Registered under an ARouter path so the ad library can look it up. init does nothing, and
 * isShowIntervalDay answers true whatever adPosition it receives.
 */
package com.sdk.common.ads;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.callback.OsCallbackAppService;

/**
 * The app's answers to the ad library (found through ARouter by OsCallbackAppService).
 */
@Route(path = "/weatherServer/callback")
public class CallbackAppServiceImpl implements OsCallbackAppService {

    @Override
    public void init(Context context) {
    }

    /**
     * Every position of the app keeps its configured show interval.
     */
    @Override
    public boolean isShowIntervalDay(String adPosition) {
        return true;
    }
}
