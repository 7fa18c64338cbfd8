/*
 * Implements the native side of calls made from web pages: config lookups, payload decoding,
 * login, payment, scanning, customer service, page navigation and statistics. UserService is
 * looked up through ARouter, so when it is unavailable the call does nothing. Results reach the
 * page through jsCallback, but only when the activity passed in is an
 * OsWebPageWithoutTitleActivity. Many members return empty values or have empty bodies.
 */
package com.module.webview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.component.function.helper.FunctionHelper
import com.component.statistic.api.StatisticApi
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sdk.common.helper.ActivityHelper
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.GsonUtils
import com.sdk.common.utils.addEventBus
import com.service.user.UserService
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.CompressionUtils
import com.alnerio.common.net.config.AppConfigMgr
import unnamed.H5HeadersHelper
import unnamed.PayEvent

@Route(path = "/AppMou/webPage/AppJsActionService")
class AppJsActionServiceImpl : OsAppJsActionService {
    override fun init(context: Context) {
    }

    /**
     * Resolved once, on first use, and read only by vipPaySuccess; the other methods look the
     * service up again on each call.
     */
    private val userService: UserService? by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }

    override fun reload(activity: ComponentActivity?) {
    }

    /**
     * Serializes the switch config with Gson, then reads one key back through org.json. A missing
     * key, or config that does not serialize to a JSON object, throws JSONException and yields an
     * empty string.
     */
    override fun getSwitchEntity(key: String): String {
        val entity = AppConfigMgr.getSwitchEntity()
        val entityStr = GsonUtils.init().toJson(entity)
        try {
            val jsonObject = JSONObject(entityStr)
            return jsonObject.getString(key)
        } catch (e: JSONException) {
            return ""
        }
    }

    /**
     * Same lookup as getSwitchEntity, but against the global config entity.
     */
    override fun getGlobalEntity(key: String): String {
        val entity = AppConfigMgr.getGlobalEntity()
        val entityStr = GsonUtils.init().toJson(entity)
        try {
            val jsonObject = JSONObject(entityStr)
            return jsonObject.getString(key)
        } catch (e: JSONException) {
            return ""
        }
    }

    /**
     * Null or empty input returns null. Otherwise the text goes through decodeBase64Text first,
     * and decodeGzipBase64 then consumes that output.
     */
    override fun getPlaintext(ciphertext: String?): String? {
        if (TextUtils.isEmpty(ciphertext)) {
            return null
        }
        return CompressionUtils.decodeGzipBase64(CompressionUtils.decodeBase64Text(ciphertext?:""))
    }

    override fun getHeadersToJsonObject(): String {
        return H5HeadersHelper.getH5HeadersString()
    }

    override fun getBubbleStatus(id: String): JsonObject {
        val jsonObject = JsonObject()
        return jsonObject
    }

    override fun dealPageTurn(page: String?) {
    }

    override fun addPlug(key: String, activity: ComponentActivity?) {
    }

    override fun getChoujiangDetailsBack(activity: ComponentActivity?): JsonObject {
        return JsonObject()
    }

    override fun vipPaySuccess(activity: ComponentActivity?) {
        userService?.vipPaySuccess(activity)
    }

    override fun getCurrentCityData(): String {
        return ""
    }

    override fun share(url: String?, titlte: String?) {
    }

    /**
     * Does nothing when the user service or the activity is missing. After login, the page
     * receives loginCallback with status 1 for a true flag (0 otherwise) plus the original
     * fromSource. A null fromSource reaches the service as an empty string.
     */
    override fun startLogin(activity: ComponentActivity?, fromSource: String?, type: String?) {
        ARouter.getInstance().navigation(UserService::class.java)?.let { userService ->
            activity?.let {
                userService.startLoginActivity(it, { loginEvent ->
                    if (activity is OsWebPageWithoutTitleActivity) {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("status", if (loginEvent.flag) 1 else 0)
                        jsonObject.addProperty("fromSource", fromSource)
                        activity.jsCallback("loginCallback", jsonObject.toString())
                    }
                }, fromSource ?: "")
            }
        }
    }

    /**
     * Tags payment requests made here, so the subscriber below ignores PayEvents that carry other
     * request codes.
     */
    private val cwssPayRequestCode = 1 //h5请求支付
    override fun applyPay(
        activity: ComponentActivity?,
        orderType: String?,
        orderInfo: String?,
        bindWechatShowType: String?
    ) {
        val userService = ARouter.getInstance().navigation(UserService::class.java)
        if (userService != null && activity != null) {
            // The subscriber is attached to the activity before applyPay is called, so a result
            // event posted afterwards finds it. It runs on the main thread.
            activity.addEventBus(
                object {
                    @Subscriber(mode = ThreadMode.MAIN)
                    fun onPayEvent(event: PayEvent) {
                        if (event.requestCode == cwssPayRequestCode) {
                            if (activity is OsWebPageWithoutTitleActivity) {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("status", if (event.success) 1 else 0)
                                jsonObject.addProperty("__code__", "0")
                                jsonObject.addProperty("__message__", "SUCCESS")
                                // The page must read the outcome from status alone, because
                                // __code__ and __message__ are the same for both results.
                                activity.jsCallback("paymentCallback", jsonObject.toString())
                            }
                            // Only a successful payment triggers checkVisitorAfterPay, which goes
                            // through a fresh service lookup.
                            if (event.success) {
                                Log.e("AppJsActionServiceImpl", "onPayEvent: 支付成功")
                                ARouter.getInstance().navigation(UserService::class.java)
                                    ?.checkVisitorAfterPay(activity)
                            }
                        }
                    }
                })
            userService.applyPay(
                activity,
                orderType,
                orderInfo,
                cwssPayRequestCode
            )
        }
    }

    override fun startScanActivity(key: String, activity: ComponentActivity?) {
        TsLog.i("H5调用，startScanActivity！")
        // The free-trial check on key gates the launch. When it fails, only a short centered toast
        // is shown.
        if (FreeTrialHelper.isFreeTrial(key, false)) {
            TsLog.i("H5调用，startFunctionActivity！")
            // When no FragmentActivity is passed, including null, the launch falls back to
            // ActivityHelper.currActivity.
            if (activity is FragmentActivity) {
                FunctionHelper.startFunctionActivity(
                    activity,
                    key,
                    "",
                    "",
                    ""
                )
            } else {
                FunctionHelper.startFunctionActivity(
                    ActivityHelper.currActivity as FragmentActivity,
                    key,
                    "",
                    "",
                    ""
                )
            }
        } else {
            TsToastUtils.setToastStrShortCenter("免费体验次数用完啦，付款之后永久使用哦！")
        }
    }

    /**
     * extras is a JSON array of WebViewExtra objects. Each pair is copied into the bundle after
     * url, so an extra keyed url replaces it. Example: [{"key":"id","value":"7"}] routes to path
     * with url plus id=7.
     */
    override fun startActivity(activity: ComponentActivity?, path: String?, url: String?, extras: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        if (!TextUtils.isEmpty(extras)) {
            val list = GsonUtils.init()
                .fromJsonArray(extras ?: "", WebViewExtra::class.java).toList()
            if (list.isNotEmpty()) {
                list.forEach {
                    bundle.putString(it.key, it.value)
                }
            }
        }
        ARouter.getInstance().build(path).with(bundle).navigation()
    }

    override fun refreshNoAd(activity: ComponentActivity?) {
    }

    override fun gotoLikeModule(activity: ComponentActivity?, moduleName: String) {
    }

    override fun contactCustomer(activity: ComponentActivity?) {
    }

    /**
     * An empty or null customerUrl falls back to a fixed default address.
     */
    override fun startCustomerService(activity: ComponentActivity?, customerUrl: String?) {
        ARouter.getInstance().navigation(UserService::class.java)?.let {
            if (!TextUtils.isEmpty(customerUrl)) {
                it.openCustomerService(activity, customerUrl, activity)
            } else {
                it.openCustomerService(
                    activity,
                    "https://work.weixin.qq.com/kfid/YOUR_KFID",
                    activity
                )
            }
        }
    }

    override fun getUserInfo(): String {
        return ""
    }

    override fun showAd(activity: ComponentActivity?, pagePostion: String?) {
    }

    override fun rankShare(bitmap: String?) {
    }

    override fun getBannerStatusToJsonObject(): String {
        return JsonObject().toString()
    }

    /**
     * Always opens the fixed web page route, with an empty title and fixed style flags.
     */
    override fun goToWebPage(url: String?) {
        val bundle = Bundle()
        bundle.putString("title", "")
        bundle.putString("url", url)
        bundle.putBoolean("isDarkFont", false)
        bundle.putBoolean("isBlueStyle", true)

        ARouter.getInstance().build("/webPage/webpagenew/webpageactivity").with(bundle).navigation()
    }

    override fun getLocationCityData(): String {
        return JsonObject().toString()
    }

    /**
     * Only the eventType values click and show are reported, under eventCode. The whole JSON,
     * including eventType and eventCode themselves, is sent as the parameter map. An empty or
     * missing eventType returns early, and a missing eventCode is sent as an empty string.
     */
    override fun dealParams(toString: String?) {
        val jsonObject = JsonParser().parse(toString).asJsonObject
        val eventType = if (jsonObject.has("eventType")) jsonObject["eventType"].asString else ""
        val eventCode = if (jsonObject.has("eventCode")) jsonObject["eventCode"].asString else ""
        if (TextUtils.isEmpty(eventType)) {
            return
        }
        if (eventType == "click") {
            StatisticApi.onClick(
                eventCode,
                TsGsonUtils.fromJson(toString, HashMap::class.java) as HashMap<String, Any>?
            )
        } else if (eventType == "show") {
            StatisticApi.onShow(
                eventCode,
                TsGsonUtils.fromJson(toString, HashMap::class.java) as HashMap<String, Any>?
            )
        }
    }

    override fun startAlarmClock(activity: ComponentActivity?, fromSource: String?) {
    }

    override fun startH5Location(callback: String?) {
    }

    override fun getTabHeight(activity: ComponentActivity?): JsonObject {
        return JsonObject()
    }

    /**
     * payType holds the string form of the service's recommendation. Without the service, the
     * returned object stays empty.
     */
    override fun getRecommendPayType(activity: ComponentActivity?): JsonObject {
        val jsonObject = JsonObject()
        val recommendPayType = ARouter.getInstance().navigation(UserService::class.java)
        if (recommendPayType != null) {
            jsonObject.addProperty("payType", "${recommendPayType.getRecommendPayType(activity)}")
        }
        return jsonObject
    }

    override fun onH5VipEvent() {
    }

    /**
     * Does nothing when the user service is unavailable.
     */
    override fun gotoWxMiniProgram(activity: ComponentActivity?, oid: String?, path: String?) {
        ARouter.getInstance().navigation(UserService::class.java)?.let {
            it.openMiniProgram(activity, oid, path)
        }
    }

    override fun shoppingVipPaySuccess(activity: ComponentActivity?) {
    }
}
