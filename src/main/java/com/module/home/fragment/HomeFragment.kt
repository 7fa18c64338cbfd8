/*
 * Shows the home screen as a two-column grid built from the bundled asset data/def_home.json.
 * initData parses the asset and flattens its sections into mDataList, then lazyData runs init,
 * which picks the top background by VIP state and binds the adapter. The adapter receives whatever
 * list mDataList holds when initRecyclerView runs, so initData must replace it first for any cell
 * to show. A VIP state event swaps the top background again.
 */
package com.module.home.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.component.function.helper.FunctionHelper
import com.component.statistic.helper.StatisticHelper
import com.module.home.adpater.SubFeatureAdapter
import com.module.home.bean.HomeItemBean
import com.module.home.bean.SubFeature
import com.module.home.databinding.FragmentHomeBinding
import com.sdk.common.base.fragment.BaseBusinessFragment
import com.sdk.common.bean.VipData
import com.sdk.common.utils.AssetsUtil
import com.sdk.common.utils.GsonUtils
import com.service.user.event.VipStateRefreshEvent
import com.takecaresm.rdkj.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class HomeFragment : BaseBusinessFragment<FragmentHomeBinding>() {
    private var mAdapter: SubFeatureAdapter? = null
    private var mDataList: MutableList<SubFeature> = mutableListOf()

    /**
     * Null when the asset text is empty, or when GsonUtils.init() returns null, through the safe
     * call.
     */
    private fun getLocationAssetsJson(): HomeItemBean? {
        val data = AssetsUtil.getJsonByName(requireActivity(), "data/def_home.json")
        return if (TextUtils.isEmpty(data)) null else GsonUtils.init()?.fromJsonObject<HomeItemBean>(
            data,
            HomeItemBean::class.java
        )
    }

    /**
     * A style 3 section becomes one cell holding its entries in topFeature. Any other section
     * gives a header cell plus its entries, padded to an even count. A section with 3 entries
     * yields 5 cells: the header, the 3 entries and 1 filler.
     */
    private fun handleData(data: HomeItemBean): MutableList<SubFeature> {
        val list = mutableListOf<SubFeature>()
        for (item in data.list) {
            if (item.style == 3) {
                list.add(
                    SubFeature(
                        topFeature = item.subFeatures,
                        style = item.style,
                        title = item.title,
                        icon = "",
                    )
                )
            } else {
                list.add(
                    SubFeature(
                        topFeature = null,
                        style = item.style,
                        title = item.title,
                        icon = "",
                    )
                )
                val size = item.subFeatures.size
                // An odd count gets a blank style 2 cell so entries fill both columns. This adds
                // it to the parsed section's own list.
                if (size % 2 != 0) {
                    item.subFeatures.add(
                        SubFeature(
                            topFeature = null,
                            style = 2,
                            title = "",
                            icon = ""
                        )
                    )
                }
                list.addAll(item.subFeatures)
            }
        }
        return list
    }

    private fun init() {
        // Reads the VIP flag only when init runs; later changes arrive through
        // onVipStateRefreshEvent.
        if (VipData.isVips) {
            binding.flyTop.background = resources.getDrawable(R.mipmap.fragment_bg_vip,null)
        } else {
            binding.flyTop.background = resources.getDrawable(R.mipmap.fragment_bg,null)
        }
        initRecyclerView()
    }

    private fun initRecyclerView(){
        val gridLayoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        mAdapter = SubFeatureAdapter(mDataList, requireActivity())
        binding.recyclerView.adapter = mAdapter
        // This listener acts only on style 2 cells and passes "home_page" as the source.
        mAdapter?.setItemClickListener { view, item, position ->
            // 点击事件
            item?.let { feature ->
                if (feature.style == 2){
                    FunctionHelper.startFunctionActivity(requireActivity(),feature.type,feature.title,feature.sort,"home_page")
                }
            }
        }
    }

    override fun initStatusBar() {
        binding.layoutRoot.layoutParams?.let { setStatusBarHeight(it) }
    }

    /**
     * If the asset is empty or fails to parse, mDataList stays the empty initial list.
     */
    override fun initData() {
        getLocationAssetsJson()?.let {
            mDataList = handleData(it).apply {
                initListener()
            }
        }
    }

    /**
     * Runs init before logging the page show event under the "home_page" key.
     */
    override fun lazyData() {
        init()
        // 统计页面-展示
        StatisticHelper.eventPageShow("home_page")
        super.lazyData()
    }

    private fun initListener() {

    }

    /**
     * Delivered on the main thread and uses the event's flag rather than VipData.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onVipStateRefreshEvent(event: VipStateRefreshEvent) {
        if (event.isVips) {
            binding.flyTop.background = resources.getDrawable(R.mipmap.fragment_bg_vip,null)
        } else {
            binding.flyTop.background = resources.getDrawable(R.mipmap.fragment_bg,null)
        }
    }
}
