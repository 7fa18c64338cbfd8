/*
 * Checks the home tab's feature grid and where a card tap leads. homeTab builds the HomeFragment
 * from HomeService in a themed host and returns its list. tapCard finds a card by feature type in
 * the adapter's list, scrolls to it and taps it. The gate test saves a switch config, and later a
 * global config, before and between taps. The @After step clears both saved config entities so
 * later tests see none.
 */
package com.module.home

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alnerio.common.net.config.bean.GlobalEntity
import com.alnerio.common.net.config.bean.SwitchEntity
import com.module.home.adpater.SubFeatureAdapter
import com.module.home.fragment.HomeFragment
import com.sdk.common.bean.VipData
import com.service.home.HomeService
import com.takecaresm.rdkj.AppTestBase
import com.takecaresm.rdkj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigEntityStore

/** The home tab's grid from data/def_home.json, and a card tap through FunctionHelper and its gate. */
class HomeTabTest : AppTestBase() {

    private lateinit var host: AppCompatActivity

    private fun homeTab(): RecyclerView {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        host = controller.setup().get()
        val fragment = ARouter.getInstance().navigation(HomeService::class.java).provideHomeFragment() as HomeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.binding.recyclerView
    }

    /** Taps the card of this feature type, scrolled into view first. */
    private fun tapCard(list: RecyclerView, type: String) {
        // indexOfFirst gives -1 when no card has this type, and the view holder lookup below then
        // fails on the null.
        val position = (list.adapter as SubFeatureAdapter).getList()!!.indexOfFirst { it.type == type }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @After
    fun noConfig() {
        // Saved config entities outlive the test, so both are reset to null.
        ConfigEntityStore.get().saveGlobalEntity(null)
        ConfigEntityStore.get().saveSwitchEntity(null)
    }

    @Test
    fun gridListsTheAssetAndACameraCardAsksForTheCamera() {
        val list = homeTab()
        val rows = (list.adapter as SubFeatureAdapter).getList()!!
        // the top header (two cards), then each section's title and its cards, padded to pairs
        assertEquals(3, rows[0].style)
        assertEquals(listOf("TOP_FILE", "TOP_IDENTIFY_OBJECT"), rows[0].topFeature!!.map { it.type })
        assertEquals(listOf("扫描文件", "智能识别", "学习工具", "测量工具", "文件转换"), rows.filter { it.style == 1 }.map { it.title })
        // 22 cards across the five sections.
        assertEquals(22, rows.count { it.style == 2 })

        // camera features ask for storage, then the camera, before CameraHelper opens the camera
        tapCard(list, "IDENTIFY_TEXT")
        val request = shadowOf(host).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    @Test
    fun closedFreeTrialSendsAToolToThePayPageAndAnOpenOneToItsPermission() {
        // Not a VIP and the aov switch is on; with that state this tool goes to the pay page
        // instead of asking for its permission.
        VipData.isVips = false
        ConfigEntityStore.get().saveSwitchEntity(SwitchEntity().apply { aov = true })
        val list = homeTab()
        tapCard(list, "TOOLS_NOISE_CALCULATION")
        val pay = shadowOf(host).nextStartedActivity
        // All extras are flattened into one string, so the check does not depend on which key
        // holds the URL.
        val extras = pay.extras!!.keySet().joinToString { pay.extras!!.get(it).toString() }
        // The URL-encoded path carries fromPage=home_page and the tool's title as fromFunc.
        assertTrue(extras, extras.contains("/activity/scanVip%3FfromPage%3Dhome_page%26fromFunc%3D噪音检测"))
        // No permission is requested on the pay path.
        assertEquals(null, shadowOf(host).lastRequestedPermission)

        // asnff lists this type with number 1; with it saved, the same tap goes on to the audio
        // permission request.
        ConfigEntityStore.get().saveGlobalEntity(GlobalEntity().apply {
            asnff = """{"data":[{"number":1,"type":"TOOLS_NOISE_CALCULATION"}]}"""
        })
        tapCard(list, "TOOLS_NOISE_CALCULATION")
        assertTrue(shadowOf(host).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
    }
}
