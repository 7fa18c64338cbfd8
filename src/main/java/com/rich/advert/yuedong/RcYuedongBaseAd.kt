/*
 * Provides do-nothing lifecycle defaults for Yuedong ad adapters, copies the price the SDK reports
 * into the shared ad info, and delays ad requests until the Yuedong plugin signals that init is
 * done. Subclasses pass rq a callback that starts their SDK load. Their load-success handlers call
 * addECpmInAdInfo before they report success.
 */
package com.rich.advert.yuedong

import com.rich.adbusiness.provider.RcAlliancePluginProvider
import com.rich.adcore.abs.RcAbsBaseAd
import com.rich.adcore.utils.RcActionUtils
import com.rich.adcore.utils.RcAdLog
import com.rich.adcore.widget.logviewer.RcTraceAdLogger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.math.roundToInt

open class RcYuedongBaseAd : RcAbsBaseAd() {

    override fun requestAd() {

    }

    override fun showAd() {

    }

    override fun bindingSuccessAd() {

    }

    override fun bindingFailAd(errorCode: Int, price: Int) {

    }

    override fun bindingFailAd(errorCode: Int){

    }

    override fun isVideoSoundMute(): Boolean {
        return false
    }

    override fun setVideoSoundMute(mute: Boolean) {

    }

    /**
     * 同步价格
     */
    fun addECpmInAdInfo(eCpm: Int) {
        // The rounded ecpm becomes chargePrice as a string, so an ecpm of 12.6 gives "13". Any
        // exception is caught here and does not leave this method.
        try {
            RcActionUtils.filterRtbModeAssignment(adInfoModel, eCpm)
            adInfoModel.chargePrice = "" + adInfoModel.ecpm.roundToInt()
            RcAdLog.e("RcHaloBaseAd", "addECpmInAdInfo: " + adInfoModel.ecpm)
        } catch ( e: Exception) {
        }
    }

    /**
     * Kept so the subscription can dispose of itself after the first true init result.
     */
    var disposable: Disposable? = null

    /**
     * 初始化成功回调
     * @param rqCallback
     */
    open fun rq(rqCallback: RqCallback) {
        val pluginMap = RcAlliancePluginProvider.getsInstance().alliancePluginMap
        // If the plugin is not registered or has no subject, the callback never runs and no error
        // is reported here.
        if (pluginMap != null && pluginMap.size > 0 && pluginMap.containsKey("yuedong")) {
            val plugin = pluginMap.get("yuedong")
            val yuedongPlugin = plugin as RcYuedongPlugin?
            val singleSubject = yuedongPlugin!!.singleSubject
            if (singleSubject != null) {
                disposable = singleSubject.subscribe(object : Consumer<Boolean> {
                    override fun accept(ret: Boolean) {
                        RcTraceAdLogger.log(">>> init request singleSubject send callback")
                        // A false result leaves the subscription open, so a later true emission
                        // can still start the request.
                        if (ret) {
                            rqCallback.callback()
                            if (disposable != null && !disposable!!.isDisposed) {
                                disposable!!.dispose()
                            }
                        }
                    }
                })
            }
        }
    }

    interface RqCallback {
        fun callback()
    }

    companion object {

        const val EC_PM_MAP_KEY = "price" //不同广告的价格的key值
    }
}
