/*
 * Builds the tools fragment from ToolsService in a themed host and checks its rows: one header row
 * and the same five section titles as the home grid. A SCAN_DOCUMENT row is then tapped, and so is
 * its play button, and each must start the expected activity.
 */
package com.module.tools

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.module.tools.adpater.ToolsAdapter
import com.module.tools.fragment.ToolsFragment
import com.renbera.scan.ui.IDCardActivity
import com.service.tools.ToolsService
import com.takecaresm.rdkj.AppTestBase
import com.takecaresm.rdkj.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The tools list from data/def_home.json; a row starts its tool, its play button a web page. */
class ToolsTabTest : AppTestBase() {

    @Test
    fun listShowsTheSectionsAndARowStartsItsTool() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val fragment = ARouter.getInstance().navigation(ToolsService::class.java).provideToolsFragment() as ToolsFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val list: RecyclerView = fragment.binding.recyclerView
        // Read after idle(), so the rows reflect the loaded data.
        val rows = (list.adapter as ToolsAdapter).list!!
        // one header row first; the home page's top section (style 3) is left out
        assertEquals(3, rows[0].style)
        // Exactly one style-3 row is present.
        assertEquals(1, rows.count { it.style == 3 })
        assertEquals(listOf("扫描文件", "智能识别", "学习工具", "测量工具", "文件转换"), rows.filter { it.style == 1 }.map { it.title })

        val position = rows.indexOfFirst { it.type == "SCAN_DOCUMENT" }
        // Scroll and idle so the holder at this position is bound before reading it.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        click(row)
        // Tapping the SCAN_DOCUMENT row starts IDCardActivity.
        assertEquals(IDCardActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        click(row.findViewById<View>(R.id.lyPlay))
        val web = shadowOf(host).nextStartedActivity
        // The play button passes that row's video value as the url extra.
        assertEquals(rows[position].video, web.getStringExtra("url"))
    }
}
