/*
 * Drives the splash screen against the shared local server and checks that the app config it
 * fetches is stored and then decides whether the height tool opens or leads to the VIP pay page.
 * Each test starts with the HTTP stack pointed at the server, no config in memory and the protocol
 * marked as accepted. The test then rewrites the endpoint's answer or makes it fail, and restore
 * puts all of that back. The companion's helpers are also used by other tests: they re-aim the
 * HTTP stack, give a port with no listener, and advance the main looper until a condition holds.
 */
package com.alnerio.common.net.config

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.component.function.helper.FunctionHelper
import com.galvitro.scan.main.activity.MainActivity
import com.galvitro.scan.main.flash.FlashActivity
import com.renbera.self.hight.AltimetryStatureActivity
import com.sdk.common.ads.AdEngineServiceTest
import com.takecaresm.rdkj.AppTestBase
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsHttpManager
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import localserver.Answers
import localserver.ConfigEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.ConfigEntityStore
import unnamed.ConfigRawStore
import java.net.ServerSocket
import java.time.Duration

/** Remote config: the splash fetches the config from the server; its values rule the app. */
class RemoteConfigTest : AppTestBase() {

    companion object {
        const val CONFIG = "/weatapi/config/app"
        /**
         * Kept so restore can put the endpoint's answer back after a test has rewritten
         * ConfigEndpoints.appConfig.
         */
        val defaultConfig: String = ConfigEndpoints.appConfig

        /** As a fresh start with this server setting (net.server.base.url). */
        fun pointAppAt(baseUrl: String) {
            System.setProperty("net.server.base.url", baseUrl)
            // Clearing the singleton field makes the next getInstance build a new manager, as on a
            // fresh start, so the property set just above takes effect instead of the URL of an
            // earlier test.
            ReflectionHelpers.setStaticField(OsHttpManager::class.java, "mInstance", null)
            OsHttpManager.getInstance()
            // The wrapper's Retrofit is dropped too, so no client built for the earlier base URL
            // is reused.
            ReflectionHelpers.setField(OsTimeOkHttpWrapper.instance, "mRetrofit", null)
        }

        /** A base URL on which nothing listens: the server is down. */
        fun deadUrl(): String = "http://localhost:" + ServerSocket(0).use { it.localPort } + "/"

        /** Lets the main looper's time pass (100 ms a round) until the condition holds. */
        fun waitFor(what: String, condition: () -> Boolean) {
            // At most 200 rounds of 100 ms of looper time, 20 s in all. The 25 ms real sleep gives
            // background threads, such as the HTTP call, time to finish before the next check.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (condition()) return
                Thread.sleep(25)
            }
            throw AssertionError("timed out: $what")
        }
    }

    /**
     * Server errors set here stay in force until clearErrors, which is why restore calls it.
     */
    private val server = AdEngineServiceTest.server()

    /** No config in memory, as in a new process (ConfigEntityStore is static). */
    private fun forgetConfig() {
        ConfigEntityStore.get().saveGlobalEntity(null)
        ConfigEntityStore.get().saveSwitchEntity(null)
    }

    @Before
    fun freshProcess() {
        pointAppAt(server.baseUrl())
        forgetConfig()
        // Marks the protocol as clicked, so the splash does not stop at the consent dialog and
        // goes on to fetch the config.
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", true)
    }

    @After
    fun restore() {
        ConfigEndpoints.appConfig = defaultConfig
        server.clearErrors()
        pointAppAt(server.baseUrl())
        forgetConfig()
    }

    private fun splash(): FlashActivity = Robolectric.buildActivity(FlashActivity::class.java).setup().get()

    private fun mainStartedBy(flash: FlashActivity) = waitFor("main screen") {
        // peek leaves the intent queued, so the check can run each round without consuming it.
        shadowOf(flash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
    }

    /** The height tool through the function entry: its screen, or else the VIP pay page. */
    private fun openHeightTool(): String {
        // Lets pending work from the splash settle before the tool is opened.
        idle()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FunctionHelper.startFunctionActivity(host, "TOOLS_MEASURE_HEIGHT", "测量高度", "1", "example_page")
        val intent = shadowOf(host).nextStartedActivity
        // Anything other than the tool screen comes back as the full intent URI, so the caller can
        // look for the pay page's path, such as scanVip, in it.
        return if (intent.component?.className == AltimetryStatureActivity::class.java.name) "tool" else intent.toUri(0)
    }

    @Test
    fun splashStoresTheConfigAndItsFreeTrialNumberRulesTheTool() {
        // The raw strings keep their backslashes, so the match is against the JSON as it sits
        // escaped in the endpoint's answer. The height tool's number goes from 1 to 0.
        ConfigEndpoints.appConfig = defaultConfig.replace("""TOOLS_MEASURE_HEIGHT\",\"number\":1""", """TOOLS_MEASURE_HEIGHT\",\"number\":0""")
        splash()
        waitFor("config stored") { ConfigRawStore.get().rawConfig().isNotEmpty() }
        assertTrue(AppConfigMgr.switchVip)
        // With the VIP switch on and number 0 for the tool, opening it lands on the pay page.
        assertTrue(openHeightTool().contains("scanVip"))

        ConfigEndpoints.appConfig = defaultConfig
        // The second splash must replace the stored raw config, so the wait is for it to differ
        // from this value.
        val before = ConfigRawStore.get().rawConfig()
        splash()
        waitFor("new config stored") { ConfigRawStore.get().rawConfig() != before }
        assertEquals("tool", openHeightTool())
    }

    @Test
    fun serverErrorKeepsTheEarlierConfigAndTheAppStarts() {
        // The earlier config has aov 0 where the default has 1, so switchVip being false at the
        // end shows that the kept config is the one in use.
        val earlier = Answers.encode(defaultConfig.replace("\"aov\": 1", "\"aov\": 0"))
        ConfigRawStore.get().saveRawConfig(earlier)
        server.answerError(CONFIG, 500, "server error")
        // Counting first lets the wait see a request made by this splash, not one left from an
        // earlier test.
        val asked = server.received(CONFIG).size
        val flash = splash()
        waitFor("config asked") { server.received(CONFIG).size > asked }
        mainStartedBy(flash)
        // The failed fetch leaves the stored raw config exactly as it was saved.
        assertEquals(earlier, ConfigRawStore.get().rawConfig())
        assertFalse(AppConfigMgr.switchVip)
    }

    @Test
    fun serverDownTheAppStartsWithTheDefaults() {
        pointAppAt(deadUrl())
        mainStartedBy(splash())
        // With no answer at all, no raw config was ever stored, and the VIP switch stays off.
        assertEquals("", ConfigRawStore.get().rawConfig())
        assertFalse(AppConfigMgr.switchVip)
    }
}
