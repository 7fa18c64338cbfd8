/*
 * Shows a vertical list of tool entries built from a bundled JSON asset, and opens a function
 * screen when an entry is tapped. initData parses the asset and flattens it into mDataList.
 * lazyData then builds the RecyclerView and its adapter from that list and reports a page show.
 * The click handler indexes the same list the adapter holds, so positions line up.
 */
package com.module.tools.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.function.helper.FunctionHelper
import com.component.statistic.helper.StatisticHelper
import com.module.tools.adpater.ToolsAdapter
import com.module.tools.bean.SubFeature
import com.module.tools.bean.ToolsItemBean
import com.module.tools.databinding.FragmentToolsBinding
import com.sdk.common.base.fragment.BaseBusinessFragment
import com.sdk.common.utils.AssetsUtil
import com.sdk.common.utils.GsonUtils
import unnamed.ItemClickListener

class ToolsFragment : BaseBusinessFragment<FragmentToolsBinding>() {

    private var mAdapter: ToolsAdapter? = null
    /**
     * initData replaces this list. The adapter keeps whichever instance is held when
     * initRecyclerView runs, so initData must come first for the parsed entries to show.
     */
    private var mDataList: MutableList<SubFeature> = ArrayList<SubFeature>()

    /**
     * Reads and parses the asset again on every access. An empty read gives null, and so does a
     * null Gson wrapper.
     */
    private val locationAssetsJson: ToolsItemBean?
        get() {
            val json = AssetsUtil.getJsonByName(requireActivity(), "data/def_home.json")
            return if (TextUtils.isEmpty(json)) null else GsonUtils.init()?.fromJsonObject(
                json,
                ToolsItemBean::class.java,
            )
        }

    /**
     * Builds one flat list: a leading style-3 entry, then, for each group whose style is not 3, an
     * entry with its title and style followed by its subFeatures. Example: groups A (style 1, two
     * subs), B (style 3) and C (style 1, one sub) give six entries: the lead, A, A's two subs, C
     * and C's sub.
     */
    private fun handleData(data: ToolsItemBean): MutableList<SubFeature> {
        val lists: MutableList<SubFeature> = ArrayList()
        lists.add(SubFeature("", 3, ""))
        for (itemData in data.list) {
            if (itemData.style == 3) {
                continue
            }
            lists.add(
                SubFeature(
                    itemData.title,
                    itemData.style,
                    ""
                )
            )
            lists.addAll(itemData.subFeatures)
        }

        return lists
    }

    private fun init() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false) //线性布局
        binding.recyclerView.setLayoutManager(layoutManager)

        mAdapter = ToolsAdapter(mDataList!!)
        binding.recyclerView.setAdapter(mAdapter)
        // Only style-2 entries launch a function screen. The type, sort and title are read from
        // mDataList at the tapped position, not from data.
        mAdapter!!.setItemClickListener(ItemClickListener { view, data, pos ->
            if (data?.style == 2) {
                val type = mDataList!![pos].type
                val sort = mDataList!![pos].sort
                val title = mDataList!![pos].title
                FunctionHelper.startFunctionActivity(
                    requireActivity(),
                    type,
                    title,
                    sort,
                    "example_page"
                )
            }
        })
    }

    override fun initData() {
        val toolsItemBean = locationAssetsJson
        // If the asset is missing or cannot be parsed, the list stays empty and no entries are
        // shown.
        if (toolsItemBean != null) {
            mDataList = handleData(toolsItemBean)
            initListener()
        }
    }

    private fun initListener() {
    }

    override fun initStatusBar() {
        val layoutParams = binding.layoutRoot.layoutParams
        if (layoutParams != null) {
            setStatusBarHeight(layoutParams)
        }
    }

    override fun lazyData() {
        super.lazyData()
        init()
        StatisticHelper.eventPageShow("example_page")
    }
}
