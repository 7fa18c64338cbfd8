/*
 * Checks that the statistics reporters exist only after the user agrees on the splash, that a
 * screen's show event reaches all three of them, and how the attribution post behaves when the
 * network is down or the server refuses it. Each test begins with every reporter field nulled and
 * the UMConfigure init flag cleared, as in a new process. Tests borrow pointAppAt, deadUrl and
 * waitFor from RemoteConfigTest to switch the HTTP stack between the shared server and a dead
 * port.
 */
package com.component.statistic

import android.content.Intent
import android.net.ConnectivityManager
import com.alnerio.common.net.config.RemoteConfigTest.Companion.deadUrl
import com.alnerio.common.net.config.RemoteConfigTest.Companion.pointAppAt
import com.alnerio.common.net.config.RemoteConfigTest.Companion.waitFor
import com.component.statistic.applog.AppLogFixUtil
import com.component.statistic.applog.AppLogUtil
import com.component.statistic.constant.Constant
import com.component.statistic.gravity.GravityEUtil
import com.component.statistic.utils.StatisticCacheUtil
import com.galvitro.scan.main.flash.FlashActivity
import com.renbera.self.hight.AltimetryStatureActivity
import com.sdk.common.ads.AdEngineServiceTest
import com.takecaresm.rdkj.AppTestBase
import com.takecaresm.rdkj.R
import com.umeng.commonsdk.UMConfigure
import cn.gravity.android.GravityEngineSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Statistics and attribution: screens' events reach the reporters, after consent only. */
class StatisticTest : AppTestBase() {

    private val server = AdEngineServiceTest.server()
    private val attribution = "/weatapi/user-attribution"
    /**
     * A getter, not a stored value, so each read sees the private static field as it is now,
     * reached through reflection.
     */
    private val gravity get() = ReflectionHelpers.getStaticField<GravityEngineSDK?>(GravityEUtil::class.java, "geSDK")

    /** A fresh process: no reporter made yet. */
    @Before
    fun freshProcess() {
        pointAppAt(server.baseUrl())
        // The reporters live in static fields, so without these resets one made in an earlier test
        // would decide the outcome of the consent test.
        AppLogUtil.sSaasAppLog = null
        AppLogFixUtil.sSaasAppLog = null
        ReflectionHelpers.setStaticField(GravityEUtil::class.java, "geSDK", null)
        GravityEUtil.mCurTime = 0
        UMConfigure.initDone = false
    }

    @After
    fun restore() {
        server.clearErrors()
        pointAppAt(server.baseUrl())
    }

    /** Starts the splash; with agree, gives consent in its dialog as the user does. */
    private fun startSplash(agree: Boolean) {
        Robolectric.buildActivity(FlashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // vConfirmCommon is the dialog's agree button. Without the click the dialog stays open.
        if (agree) click(ShadowDialog.getLatestDialog().findViewById(R.id.vConfirmCommon))
    }

    private fun openHeightScreen() {
        Robolectric.buildActivity(AltimetryStatureActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun screenEventReachesEveryReporter() {
        startSplash(agree = true)
        openHeightScreen()
        // The height screen's show event, looked up by name in each reporter's events.
        val code = Constant.EventCode.Measur.MEASUR_HEIGHT_PAGE_SHOW_ONE
        assertTrue(AppLogUtil.sSaasAppLog.events.any { it.name == code })
        assertTrue(AppLogFixUtil.sSaasAppLog.events.any { it.name == code })
        assertTrue(gravity!!.events.any { it.name == code })
    }

    @Test
    fun nothingIsReportedBeforeConsent() {
        // Counting attribution posts before the splash lets the last assert show that none were
        // added.
        val posted = server.received(attribution).size
        startSplash(agree = false)
        openHeightScreen()
        // An extra idle gives any delayed start-up work a chance to run before the asserts that
        // nothing happened.
        idle()
        assertNull(AppLogUtil.sSaasAppLog)
        assertNull(AppLogFixUtil.sSaasAppLog)
        assertNull(gravity)
        assertFalse(UMConfigure.initDone)
        assertEquals(posted, server.received(attribution).size)
    }

    @Test
    fun attributionIsKeptWhileOfflineAndPostedWhenTheNetworkReturns() {
        // With the server down the attribution post fails, and its JSON is kept in
        // StatisticCacheUtil.
        pointAppAt(deadUrl())
        startSplash(agree = true)
        waitFor("attribution kept") { StatisticCacheUtil.getAttributionDataY().isNotEmpty() }
        val kept = StatisticCacheUtil.getAttributionDataY()
        // kept is the assert message, so a failure prints the kept JSON. A fresh install is
        // expected to be attributed as organic.
        assertTrue(kept, kept.contains("\"activationType\":\"organic\""))

        // The app is pointed back at the server before the broadcast, so the retry can succeed.
        pointAppAt(server.baseUrl())
        val posted = server.received(attribution).size
        // A connectivity broadcast is what makes the app send the kept attribution again.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The cache is emptied once the post succeeds.
        waitFor("attribution posted") { StatisticCacheUtil.getAttributionDataY().isEmpty() }
        // drop(posted) skips earlier posts, so the first new body must equal the kept JSON
        // exactly.
        assertEquals(kept, server.received(attribution).drop(posted).first().bodyText())
    }

    @Test
    fun attributionRefusedByTheServerIsReportedAndKept() {
        // The server answers this path with code 1001 and the message refused.
        server.answerError(attribution, 1001, "refused")
        startSplash(agree = true)
        waitFor("attribution kept") { StatisticCacheUtil.getAttributionDataY().isNotEmpty() }
        // single requires exactly one GUIYIN_FAIL event, carrying the server's code and the
        // activation type.
        val fail = AppLogUtil.sSaasAppLog.events.single { it.name == Constant.EventCode.Attribution.GUIYIN_FAIL }
        assertEquals(1001, fail.params.getInt("code"))
        assertEquals("organic", fail.params.getString("activation_type"))
    }
}
