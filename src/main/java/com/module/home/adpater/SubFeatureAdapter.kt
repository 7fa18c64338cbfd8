/*
 * Shows a list of SubFeature items as three kinds of rows, chosen by each item's style field: 1
 * for a sticky section title, 2 for a feature entry and 3 for the top header. getItemViewType
 * reads the style, getItemHolder inflates the matching binding and wraps it in a holder, and
 * bindData passes the item on to that holder's own bindData. ExposureReporter is told about view
 * types 1 and 3 when the adapter joins a RecyclerView and again as each row attaches to the
 * window.
 */
package com.module.home.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.adpater.BaseRecyclerViewAdapter
import com.comm.widget.holder.CommItemHolder
import com.module.home.adpater.holder.HomeItemDataHolder
import com.module.home.adpater.holder.HomeItemHeadHolder
import com.module.home.adpater.holder.HomeItemStickyHeadHolder
import com.module.home.bean.SubFeature
import com.module.home.databinding.HomeItemDataBinding
import com.module.home.databinding.HomeItemHeaderBinding
import com.module.home.databinding.HomeItemStickyHeadBinding
import com.takecaresm.rdkj.R
import unnamed.ExposureReporter

//条目类型: 1 吸顶标题, 2 功能条目, 3 顶部头部
class SubFeatureAdapter(data: MutableList<SubFeature>?, activity: FragmentActivity) :
    BaseRecyclerViewAdapter<SubFeature>(data, activity) {

    /**
     * The style is used as the view type unchanged, so a null item or null style throws here. A
     * value other than 1, 2 or 3 makes getItemHolder return null; for example, style 3 gives the
     * header row.
     */
    override fun getItemViewType(position: Int): Int {
        val subFeature = mData!![position]
        val viewType = subFeature?.style!!
        return viewType
    }

    override fun getItemHolder(parent: ViewGroup, viewType: Int): CommItemHolder<SubFeature>? {
        when (viewType) {
            1 -> {
                val binding = HomeItemStickyHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HomeItemStickyHeadHolder(
                    binding,
                    parent.context
                )
            }
            2 -> {
                val binding = HomeItemDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HomeItemDataHolder(binding, parent.context)
            }
            3 -> {
                val binding = HomeItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The header holder sets its click handlers only when its context is a
                // FragmentActivity, so the activity is preferred over the parent's context.
                return if (mActivity != null) {
                    HomeItemHeadHolder(binding, mActivity!!)
                } else HomeItemHeadHolder(binding, parent.context)
            }
        }
        return null
    }

    /**
     * Kept in step with getItemHolder; an unknown view type gives 0.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        when (viewType) {
            1 -> return R.layout.home_item_sticky_head
            2 -> return R.layout.home_item_data
            3 -> return R.layout.home_item_header
        }
        return 0
    }

    /**
     * 设置数据源
     *
     * @param viewHolder 绑定的ViewHolder
     * @param bean       实体数据
     * @param position   数据下标
     */
    private fun setData(viewHolder: CommItemHolder<SubFeature>, bean: SubFeature, position: Int) {
        viewHolder.bindData(bean, position)
    }

    override fun bindData(
        holder: CommItemHolder<SubFeature>?,
        viewType: Int,
        position: Int,
        item: SubFeature
    ) {
        // Dispatch uses the holder's own view type, not the viewType argument. All three types
        // bind the same way, and any other type is left unbound.
        when (holder!!.itemViewType) {
            2 -> setData(holder, item, position)
            1 -> setData(holder, item, position)
            3 -> setData(holder, item, position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        ExposureReporter.onAttached(recyclerView, this, 1)
        ExposureReporter.onAttached(recyclerView, this, 3)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<SubFeature>) {
        super.onViewAttachedToWindow(holder)
        ExposureReporter.onViewAttached(holder, this, 1)
        ExposureReporter.onViewAttached(holder, this, 3)
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getList(): List<SubFeature>? {
        return mData
    }

    fun replace(list: List<SubFeature>?) {
        // The given list becomes the backing list as it is, and every row is rebound because no
        // change set is worked out.
        mData = list as MutableList<SubFeature>?
        notifyDataSetChanged()
    }
}
