/*
 * Receives ad lifecycle callbacks through an ARouter-registered service and does work on only two
 * of them: exposure, which is forwarded to GravityEUtil and logged, and generic ad events, which
 * go to XtStatistic; the other callbacks are empty.
 */
package com.component.statistic.event

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.XtStatistic
import com.component.statistic.gravity.GravityEUtil

/**
 * ARouter callers can obtain this implementation by this path instead of by class.
 */
@Route(path = "/ad_statistic/callback", name = "回调业务接口")
class CallbackStatisticServiceImpl : OsCallbackStatisticService {

    override fun init(context: Context?) {
    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {


    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        GravityEUtil.onAdExposed(bean)
        Log.w("dkk", "广告 bean = " + bean)
        // A null bean is still passed on and logged; the safe call prints null here.
        Log.w("dkk", "广告 bean = " + bean?.adMotivating)
    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {
    }

    override fun onAdClose(bean: OsAdStatisticBean?) {
    }

    override fun onAdEvent(eventCode: String?, extra: MutableMap<Any, Any>?) {
        XtStatistic.onAdEvent(eventCode, extra)
    }

    override fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    companion object {
        /**
         * Joins code and message, so "500" and "timeout" give "500:timeout"; a null message
         * appends the text null.
         */
        fun getErrorInfo(errorCode: String, errorMsg: String?): String {
            return StringBuilder().apply {
                append(errorCode)
                append(":")
                append(errorMsg)
            }.toString()
        }

    }
}
