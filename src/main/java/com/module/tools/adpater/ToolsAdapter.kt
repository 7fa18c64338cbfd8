/*
 * Shows SubFeature items in a RecyclerView as three row kinds, chosen by each item's style: 1 is a
 * sticky head, 2 a data row and 3 a header. The base adapter takes the style as the view type,
 * then gets a matching layout and binding holder, and bindData hands the item to that holder. Rows
 * of types 1 and 3 are also passed to ExposureReporter when the list attaches and when each row
 * view attaches.
 */
package com.module.tools.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.adpater.BaseRecyclerViewAdapter
import com.comm.widget.holder.CommItemHolder
import com.module.tools.adpater.holder.ToolsItemDataHolder
import com.module.tools.adpater.holder.ToolsItemHeadHolder
import com.module.tools.adpater.holder.ToolsItemStickyHeadHolder
import com.module.tools.bean.SubFeature
import com.module.tools.databinding.ToolsItemDataBinding
import com.module.tools.databinding.ToolsItemHeaderBinding
import com.module.tools.databinding.ToolsItemStickyHeadBinding
import com.takecaresm.rdkj.R
import unnamed.ExposureReporter

class ToolsAdapter(list: MutableList<SubFeature>?) : BaseRecyclerViewAdapter<SubFeature>(list) {
    override fun getItemLayoutId(viewType: Int): Int {

        // Any style other than 1, 2 or 3 maps to layout id 0, and getItemHolder returns no holder
        // for it.
        return when (viewType) {
            1 -> R.layout.tools_item_sticky_head
            2 -> R.layout.tools_item_data

            3 -> R.layout.tools_item_header
            else -> 0

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if the data list or the item's style is null. Otherwise the style is returned as
        // is, so style 2 gives a data row.
        return mData!![position]?.style!!
    }

    override fun getItemHolder(parent: ViewGroup, viewType: Int): CommItemHolder<SubFeature>? {

        return when (viewType) {

            2 -> {
                ToolsItemDataHolder(
                    ToolsItemDataBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context
                )
            }

            3 -> {
                ToolsItemHeadHolder(
                    ToolsItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context
                )
            }

            1 -> {
                ToolsItemStickyHeadHolder(
                    ToolsItemStickyHeadBinding.inflate(LayoutInflater.from(parent.context),parent, false), parent.context
                )
            }
            else -> null
        }
    }

    override fun bindData(holder: CommItemHolder<SubFeature>?, viewType: Int, position: Int, item: SubFeature) {

        // All three known types bind the same way, and any other type is skipped. A null holder
        // throws.
        when (holder!!.itemViewType) {
            3 -> {
                setData(holder, item, position)
            }

            2 -> {
                setData(holder, item, position)
            }

            1 -> {
                setData(holder, item, position)
            }
        }
    }


    private fun setData(holder: CommItemHolder<SubFeature>, bean: SubFeature, position: Int) {
        holder.bindData(bean, position)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        ExposureReporter.onAttachedToRecyclerView(recyclerView,this,1)
        ExposureReporter.onAttachedToRecyclerView(recyclerView,this,3)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<SubFeature>) {
        super.onViewAttachedToWindow(holder)
        ExposureReporter.onViewAttachedToWindow(holder,this,1)
        ExposureReporter.onViewAttachedToWindow(holder,this,3)
    }

    /**
     * Reads the base adapter's data list, so it reflects the last call to replace.
     */
    val list: List<SubFeature>?
        get() = mData


    fun replace(list: List<SubFeature>?) {
        // The given list becomes the backing data, and a full refresh is requested. A null list is
        // stored as is.
        mData = list as MutableList<SubFeature>?
        notifyDataSetChanged()
    }


}
