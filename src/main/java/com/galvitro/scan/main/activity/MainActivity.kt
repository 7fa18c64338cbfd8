/*
 * Builds the main screen's bottom tabs and the pages behind them. initView asks FragmentHelper for
 * one fragment per tab type. addTab adds the tab item, the fragment and its TabType together, so
 * the three lists share indexes. Selecting a tab moves the ViewPager2 to that index without
 * animation, and a ChangeTabEvent on the EventBus selects a tab by its type. The activity
 * registers with the EventBus in initView and unregisters in onDestroy.
 */
package com.galvitro.scan.main.activity

import androidx.fragment.app.Fragment
import com.galvitro.scan.databinding.ActivityMainBinding
import com.galvitro.scan.main.activity.adapter.BaseFragmentAdapter
import com.galvitro.scan.main.helper.FragmentHelper
import com.galvitro.scan.main.tab.BottomTab
import com.sdk.common.base.activity.BaseBusinessActivity
import com.service.TabType
import com.service.event.ChangeTabEvent
import com.takecaresm.rdkj.R
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 主页：首页、文档、工具、我的四个标签
 */
class MainActivity : BaseBusinessActivity<ActivityMainBinding>() {

    /**
     * The tab types in bar order. A tab whose fragment no provider supplies is left out.
     */
    private val tabTypes = mutableListOf<TabType>()
    /**
     * Null until initView builds it. The event handler uses ?., so an event that arrives earlier
     * does nothing.
     */
    private var navigationController: NavigationController? = null

    override fun initView() {
        // Paired with the unregister in onDestroy. onChangeTabEvent only receives events between
        // the two.
        EventBus.getDefault().register(this)
        val fragmentHelper = FragmentHelper.INSTANCE
        val fragments = mutableListOf<Fragment>()
        val builder = binding.navTab.custom()
        // The order of these calls sets both the tab order and the page order. A null fragment
        // drops its tab and shifts later indexes down: if documentFragment is null, tools becomes
        // index 1 and mine index 2.
        addTab(builder, fragments, TabType.TAB_HOME, fragmentHelper.homeFragment, R.mipmap.icon_tab_home, "home")
        addTab(builder, fragments, TabType.TAB_DOCUMENT, fragmentHelper.documentFragment, R.mipmap.icon_tab_document, "document")
        addTab(builder, fragments, TabType.TAB_TOOLS, fragmentHelper.toolsFragment, R.mipmap.icon_tab_tools, "tools")
        addTab(builder, fragments, TabType.TAB_MINE, fragmentHelper.mineFragment, R.mipmap.icon_tab_mine, "mine")

        val adapter = BaseFragmentAdapter(this)
        adapter.setList(fragments)
        // With swiping off, the tab listener is the only thing that changes pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter

        navigationController = builder.build()
        navigationController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // false skips the scroll animation. The tab index is also the page index because
                // addTab keeps the lists aligned.
                binding.viewPager.setCurrentItem(index, false)
            }

            // Tapping the tab that is already selected does nothing.
            override fun onRepeat(index: Int) {}
        })
    }

    private fun addTab(
        builder: PageNavigationView.CustomBuilder,
        fragments: MutableList<Fragment>,
        tabType: TabType,
        fragment: Fragment?,
        icon: Int,
        selectedAssetName: String
    ) {
        // A missing fragment skips the tab entirely, so the tab items, fragments and tabTypes
        // always grow together.
        fragment ?: return
        val tab = BottomTab(this)
        // The icon is a resource id and selectedAssetName is a name passed through as is. The
        // title comes from the TabType.
        tab.setIconAndTitle(icon, selectedAssetName, tabType.getTabName())
        builder.addItem(tab)
        fragments.add(fragment)
        tabTypes.add(tabType)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onChangeTabEvent(event: ChangeTabEvent) {
        // indexOf returns -1 for a type whose tab was left out, and the event is then ignored.
        val index = tabTypes.indexOf(event.type)
        if (index >= 0) {
            navigationController?.setSelect(index)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no later event is delivered to this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
