/*
 * One callback per stage of an ad's life, each carrying the ad's bean; all arguments are nullable,
 * so implementations must cope with null.
 */
package com.comm.ads.callback

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.ads.callback.bean.OsAdStatisticBean

/**
 * Ad events the ad library reports to the app's statistics through ARouter.
 */
interface OsCallbackStatisticService : IProvider {
    fun onAdRequest(bean: OsAdStatisticBean?)

    fun onAdSuccess(bean: OsAdStatisticBean?)

    fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?)

    fun onAdExposed(bean: OsAdStatisticBean?)

    fun onAdClicked(bean: OsAdStatisticBean?)

    fun onAdClose(bean: OsAdStatisticBean?)

    /**
     * The one callback without a bean: an event code and an untyped extra map.
     */
    fun onAdEvent(eventCode: String?, extra: MutableMap<Any, Any>?)

    fun onAdSkipped(bean: OsAdStatisticBean?)
}
