/*
 * Robolectric tests that run user flows end to end against a LocalServer: WeChat sign-in, logging
 * out, the order list, a failed token check, the pay page behind a gated feature, the JS bridge's
 * host check and sharing a saved file. Before each test, the session is logged out, the cached
 * WeChat API is dropped and the HTTP client is rebuilt after the server address is set, so each
 * test starts signed out with no queued orders or error answers. Screens are opened from the
 * intents recorded by the shadow application or host, and waitFor keeps idling until a condition
 * holds or fails the test.
 */
package com.module.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alnerio.common.net.config.AppConfigMgr
import com.jalriria.webview.web.OsJsBridge
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity
import com.module.core.pay.activity.OsOrderListActivity
import com.module.core.user.activity.OsAccountsActivity
import com.module.core.user.activity.OsLoginActivity
import com.module.core.user.fragment.MineFragment
import com.sdk.common.bean.VipData
import com.service.user.UserService
import com.service.user.bean.OsUserCenter
import com.takecaresm.rdkj.AppTestBase
import com.takecaresm.rdkj.R
import com.takecaresm.rdkj.wxapi.WXEntryActivity
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsHttpManager
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.service.OsShareServerDelegate
import localserver.ConfigEndpoints
import localserver.LocalServer
import localserver.UserEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.ConfigCallback
import unnamed.LocalStorage
import unnamed.ConfigRequestManager
import java.io.File

class UserJobsTest : AppTestBase() {

    companion object {
        val server: LocalServer by lazy { LocalServer.start(0) }
    }

    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private val userService get() = ARouter.getInstance().navigation(UserService::class.java)

    @Before
    fun signedOutWithTheLocalServer() {
        OsUserCenter.getInstance().setLogout()
        // The WeChat API object keeps the context it was made with; a new install makes a new one.
        ReflectionHelpers.setStaticField(unnamed.ThirdPartyServiceHelper::class.java, "wxApi", null)
        // The property is set first and the OsHttpManager singleton cleared afterwards, so the
        // next instance is built while the property holds this server's address.
        System.setProperty("net.server.base.url", server.baseUrl())
        ReflectionHelpers.setStaticField(OsHttpManager::class.java, "mInstance", null)
        OsHttpManager.getInstance()
        server.clearErrors()
        // Emptied under the same lock the tests hold when adding, so the order list starts empty.
        UserEndpoints.orders.let { synchronized(it) { while (!it.isEmpty) it.remove(0) } }
    }

    /**
     * The message names the condition, so a timeout says which wait failed.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = assertTrue("timed out: $what", idleUntil { condition() })

    /** Signs in as the login screen does: the stored user JSON and token. */
    private fun signedIn(id: String = "u1", openId: String = "openid-1") {
        // The token is derived from the id: the default id u1 gives token-u1, the value the bridge
        // test's header check looks for.
        LocalStorage.putValue(LocalStorage.KEY_USER, """{"id":"$id","token":"token-$id","nickName":"微信用户","openId":"$openId"}""")
        TsMmkvUtils.getInstance().putString("access-token", "token-$id")
    }

    private fun <T : Activity> start(intent: Intent?, type: Class<T>): T {
        // setup() takes the activity through create, start and resume, so its views are ready on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun mineTab(): MineFragment {
        val host = host()
        val fragment = userService.provideSettingFragment() as MineFragment
        // commitNow adds the fragment at once, so its binding can be read straight away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun loadConfig(appConfig: String = ConfigEndpoints.appConfig) {
        // The config text is swapped only for this one request and restored afterwards. done is
        // set on success and failure alike, so a failed config also ends the wait.
        val saved = ConfigEndpoints.appConfig
        ConfigEndpoints.appConfig = appConfig
        var done = false
        ConfigRequestManager.getInstance().requestConfig(app, object : ConfigCallback {
            override fun onConfigSuccess() { done = true }
            override fun onConfigFailed(code: Int) { done = true }
        })
        waitFor("config") { done }
        ConfigEndpoints.appConfig = saved
    }

    @Test
    fun weChatSignInShowsTheUserOnTheMineTab() {
        userService.startLoginActivity(host())
        val login = start(shadowOf(app).nextStartedActivity, OsLoginActivity::class.java)
        login.findViewById<View>(R.id.login_protocal_checkbox).performClick()
        login.findViewById<View>(R.id.login_wx_login_rlyt).performClick()
        // The WeChat stand-in answers through the app's WXEntryActivity, as WeChat does.
        val answer = shadowOf(app).nextStartedActivity
        // The WeChat tap must launch the app's WXEntryActivity next. Starting it with that intent
        // is what lets the login screen finish.
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        start(answer, WXEntryActivity::class.java)
        waitFor("login finished") { login.isFinishing }

        assertTrue(OsUserCenter.getInstance().isLogin)
        assertFalse(OsUserCenter.getInstance().isVisitor)
        // The code the app stored must equal the code sent in the last login request: a body
        // holding "code":"abc" yields abc through the regex group.
        assertEquals(LocalStorage.getValue(LocalStorage.KEY_CODE),
            server.received("/users/wechat/v1/login").last().bodyText().let { Regex("\"code\":\"([^\"]+)\"").find(it)!!.groupValues[1] })
        val mine = mineTab()
        waitFor("mine header") { mine.binding.mineUserName.visibility == View.VISIBLE }
        assertEquals("微信用户", mine.binding.mineUserName.text.toString())
        assertEquals(View.GONE, mine.binding.rlUnLogin.visibility)
    }

    @Test
    fun logOutFromTheAccountScreenEndsTheSession() {
        signedIn()
        userService.startAccountActivity(host())
        val account = start(shadowOf(app).nextStartedActivity, OsAccountsActivity::class.java)
        click(account.findViewById(R.id.accountCommonExit))
        // Logging out takes the exit button and then the confirm button of the dialog it opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.vConfirmCommon))
        waitFor("logout") { account.isFinishing }

        // Exactly one logout request must reach the server, and the stored token must end up
        // empty.
        assertEquals(1, server.received("/users/user/v1/logout").size)
        assertFalse(OsUserCenter.getInstance().isLogin)
        assertEquals("", TsMmkvUtils.getInstance().getString("access-token", ""))
    }

    @Test
    fun orderListShowsEmptyViewThenAPage() {
        signedIn()
        userService.startOrderListActivity(host())
        val orders = start(shadowOf(app).nextStartedActivity, OsOrderListActivity::class.java)
        // The @Before cleared the orders, so the first load must show the empty view.
        waitFor("empty view") { orders.binding.noDataLayout.visibility == View.VISIBLE }

        synchronized(UserEndpoints.orders) {
            UserEndpoints.orders.add(com.google.gson.JsonParser.parseString(
                """{"commodityName":"会员","payPrice":"9.9","orderFlag":"2","payTime":"1700000000000","orderNo":"NO1"}"""))
        }
        // Refreshing after adding one order must fill the list with it, and the last request must
        // ask for page 1.
        orders.onRefresh(orders.binding.smartRefreshLayout)
        waitFor("one order") { orders.binding.recyclerview.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, orders.binding.recyclerview.visibility)
        assertTrue(server.received("/weatapi/od/order-list").last().query.contains("pageNum=1"))
    }

    @Test
    fun failedTokenCheckWipesTheSession() {
        signedIn()
        // The token check answers 406, so the callback must get false and the stored user and
        // token must both be emptied.
        server.answerError("/users/user/v1/checkToken", 406, "token expired")
        var result: Boolean? = null
        userService.checkToken(app) { result = it }
        waitFor("token check") { result != null }

        assertFalse(result!!)
        assertFalse(OsUserCenter.getInstance().isLogin)
        assertEquals("", LocalStorage.getValue(LocalStorage.KEY_USER))
        assertEquals("", TsMmkvUtils.getInstance().getString("access-token", ""))
    }

    @Test
    fun gatedFeatureOpensThePayPageWhosePaymentStaysUnpaid() {
        signedIn()
        // Loads a config in which every TOOLS_MEASURE_HEIGHT text is replaced by NONE, then
        // requires the VIP switch to be on before opening the feature.
        loadConfig(ConfigEndpoints.appConfig.replace("TOOLS_MEASURE_HEIGHT", "NONE"))
        assertTrue(AppConfigMgr.switchVip)
        val host = host()
        com.component.function.helper.FunctionHelper.startFunctionActivity(host, "TOP_MEASURE_HEIGHT", "测高", "1", "home_page")
        val intent = shadowOf(host).nextStartedActivity
        assertTrue(intent.getStringExtra("url")!!.startsWith(server.baseUrl() + "transfer?f=/activity/scanVip"))
        val page = start(intent, OsWebPageWithoutTitleActivity::class.java)
        // The page start is fired by hand. Without it the bridge has no page url, and every call
        // returns nothing.
        shadowOf(page.webView).webViewClient.onPageStarted(page.webView, intent.getStringExtra("url"), null)
        val bridge = shadowOf(page.webView).getJavascriptInterface(OsJsBridge.NAME) as OsJsBridge

        // The cashier page pays with the channel the app recommends; the pay stand-ins answer unpaid.
        bridge.applyPay("2", "standin_order", "")
        // The payment answer reaches the page through evaluateJavascript, so the test waits for a
        // script naming paymentCallback and then requires status 0 in it.
        waitFor("payment answer") { shadowOf(page.webView).lastEvaluatedJavascript?.contains("paymentCallback") == true }
        assertTrue(shadowOf(page.webView).lastEvaluatedJavascript.contains("\"status\":0"))
        bridge.vipPaySuccess()
        // vipPaySuccess must query the rights list. The main looper is then drained so the answer
        // is applied before isVips is checked.
        waitFor("rights checked") { server.received("/weatapi/urs/list").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(VipData.isVips)
    }

    @Test
    fun jsBridgeAnswersThePageServedByTheLocalServer() {
        signedIn()
        userService.toVipPayWeb(host(), "mine_page", "vip_banner")
        val page = start(shadowOf(app).nextStartedActivity, OsWebPageWithoutTitleActivity::class.java)
        val url = shadowOf(page.webView).lastLoadedUrl
        // The page is fetched straight from the server over HTTP to confirm that it calls
        // getRecommendPayType.
        val html = java.net.URL(url).readText()
        assertTrue(html.contains("window.android.getRecommendPayType()"))

        val bridge = shadowOf(page.webView).getJavascriptInterface(OsJsBridge.NAME) as OsJsBridge
        shadowOf(page.webView).webViewClient.onPageStarted(page.webView, url, null)
        // Only {"payType":"1"} or {"payType":"2"} match.
        assertTrue(bridge.getRecommendPayType()!!.matches(Regex("""\{"payType":"[12]"}""")))
        assertTrue(bridge.getHeadersToJsonObject()!!.contains("\"access-token\":\"token-u1\""))

        // A page of another site, opened in the same view, gets nothing from the bridge.
        shadowOf(page.webView).webViewClient.onPageStarted(page.webView, "https://legal.example/privacy.html", null)
        assertNull(bridge.getHeadersToJsonObject())
    }

    @Test
    fun sharingASavedResultOpensTheShareSheetWithTheFile() {
        val host = host()
        // The file only has to exist; the test checks the shared path, not the bytes.
        val saved = File(app.filesDir, "scanResults/result.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
            .UMShare(OsShareParamModel(host, path = saved.absolutePath))

        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared uri must use the app's file provider authority and end with the file's path
        // under filesDir.
        assertEquals("com.takecaresm.rdkj.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("scanResults/result.jpg"))
    }
}
