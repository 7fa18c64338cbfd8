/*
 * Lets pages in a WebView call the app's OsAppJsActionService, which is found once through
 * ARouter, as window.android methods. The installed webViewClient records each page url as it
 * starts loading, and every call checks that url again. Only a page under the app host's root gets
 * the service; any other page gets null back and its actions are dropped. Calls that change the
 * screen are posted to the activity's UI thread, while getters answer at once on the thread the
 * WebView uses for bridge calls. The client has to be on the view before it loads, or no page ever
 * passes.
 */
package com.jalriria.webview.web

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import unnamed.AppHostProvider
import unnamed.JsActivityLauncher

/**
 * 网页中 window.android 的方法，转给 App 的 OsAppJsActionService。
 * 返回 JSON 对象的方法以字符串返回；界面操作在主线程执行。
 * 只有 App 自己服务端（AppHostProvider）的网页能用；WebView 须设 webViewClient，以记下当前网页。
 */
class OsJsBridge(val activity: ComponentActivity) {

    companion object {
        /**
         * Global name the bridge is added under. Both views shown use it, so pages call
         * window.android.xxx().
         */
        const val NAME = "android"
    }

    /**
     * Written by onPageStarted on the UI thread and read by bridge calls on another thread, hence
     * volatile. It stays null until the first page starts.
     */
    @Volatile
    private var pageUrl: String? = null

    val webViewClient = object : WebViewClient() {
        // Every navigation overwrites the url, so opening another site in the same view takes the
        // service away from that view at once.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            pageUrl = url
        }
    }

    /**
     * Looked up on first use only. If ARouter finds no implementation, the cached null turns every
     * call into a no-op.
     */
    private val appService: OsAppJsActionService? by lazy {
        ARouter.getInstance().navigation(OsAppJsActionService::class.java)
    }

    /**
     * Checked on each call. If getHost() returns H, a url passes only when it starts with H
     * followed by a slash: H/vip passes, while H with no slash, or H.other/x, fails.
     */
    private val jsService: OsAppJsActionService?
        get() = if (pageUrl?.startsWith(AppHostProvider.getHost() + "/") == true) appService else null

    private fun onUi(block: (OsAppJsActionService) -> Unit) {
        // The service is picked on the calling thread before posting, so the check reflects the
        // page at call time. When the check fails nothing is posted and the page gets undefined.
        val service = jsService ?: return
        activity.runOnUiThread { block(service) }
    }

    @JavascriptInterface
    fun goToWebPage(url: String?) = onUi { it.goToWebPage(url) }

    @JavascriptInterface
    fun startLogin(fromSource: String?, type: String?) = onUi { it.startLogin(activity, fromSource, type) }

    /**
     * Runs on the bridge thread, not the UI thread. It returns the service's string, or null for a
     * page off the app host.
     */
    @JavascriptInterface
    fun getUserInfo(): String? = jsService?.getUserInfo()

    @JavascriptInterface
    fun getPlaintext(ciphertext: String?): String? = jsService?.getPlaintext(ciphertext)

    /**
     * The service's answer goes out as its toString() text. The safe call keeps a null answer as
     * null instead of the text "null".
     */
    @JavascriptInterface
    fun getBubbleStatus(id: String): String? = jsService?.getBubbleStatus(id)?.toString()

    @JavascriptInterface
    fun getHeadersToJsonObject(): String? = jsService?.getHeadersToJsonObject()

    @JavascriptInterface
    fun getBannerStatusToJsonObject(): String? = jsService?.getBannerStatusToJsonObject()

    @JavascriptInterface
    fun reload() = onUi { it.reload(activity) }

    @JavascriptInterface
    fun share(url: String?, title: String?) = onUi { it.share(url, title) }

    @JavascriptInterface
    fun rankShare(bitmap: String?) = onUi { it.rankShare(bitmap) }

    @JavascriptInterface
    fun gotoWxMiniProgram(oid: String?, path: String?) = onUi { it.gotoWxMiniProgram(activity, oid, path) }

    @JavascriptInterface
    fun startH5Location(callback: String?) = onUi { it.startH5Location(callback) }

    @JavascriptInterface
    fun refreshNoAd() = onUi { it.refreshNoAd(activity) }

    @JavascriptInterface
    fun vipPaySuccess() = onUi { it.vipPaySuccess(activity) }

    @JavascriptInterface
    fun shoppingVipPaySuccess() = onUi { it.shoppingVipPaySuccess(activity) }

    @JavascriptInterface
    fun addPlug(key: String) = onUi { it.addPlug(key, activity) }

    @JavascriptInterface
    fun getChoujiangDetailsBack(): String? = jsService?.getChoujiangDetailsBack(activity)?.toString()

    @JavascriptInterface
    fun showAd(pagePostion: String?) = onUi { it.showAd(activity, pagePostion) }

    @JavascriptInterface
    fun gotoLikeModule(moduleName: String) = onUi { it.gotoLikeModule(activity, moduleName) }

    @JavascriptInterface
    fun getTabHeight(): String? = jsService?.getTabHeight(activity)?.toString()

    @JavascriptInterface
    fun startActivity(path: String, url: String?, extras: String?) =
        onUi { JsActivityLauncher.startActivity(it, activity, path, url, extras) }

    @JavascriptInterface
    fun startCustomerService(customerUrl: String?) = onUi { it.startCustomerService(activity, customerUrl) }

    @JavascriptInterface
    fun contactCustomer() = onUi { it.contactCustomer(activity) }

    @JavascriptInterface
    fun applyPay(orderType: String?, orderInfo: String?, bindWechatShowType: String?) =
        onUi { it.applyPay(activity, orderType, orderInfo, bindWechatShowType) }

    @JavascriptInterface
    fun startAlarmClock(fromSource: String?) = onUi { it.startAlarmClock(activity, fromSource) }

    @JavascriptInterface
    fun getRecommendPayType(): String? = jsService?.getRecommendPayType(activity)?.toString()

    @JavascriptInterface
    fun dealPageTurn(page: String?) = onUi { it.dealPageTurn(page) }

    @JavascriptInterface
    fun getGlobalEntity(key: String): String? = jsService?.getGlobalEntity(key)

    @JavascriptInterface
    fun getSwitchEntity(key: String): String? = jsService?.getSwitchEntity(key)

    @JavascriptInterface
    fun startScanActivity(key: String) = onUi { it.startScanActivity(key, activity) }

    @JavascriptInterface
    fun getLocationCityData(): String? = jsService?.getLocationCityData()

    @JavascriptInterface
    fun getCurrentCityData(): String? = jsService?.getCurrentCityData()

    @JavascriptInterface
    fun onH5VipEvent() = onUi { it.onH5VipEvent() }

    @JavascriptInterface
    fun dealParams(params: String?) = onUi { it.dealParams(params) }
}
