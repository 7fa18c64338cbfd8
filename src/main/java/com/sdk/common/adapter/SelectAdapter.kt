/*
 * Keeps single or multiple selection state for a BaseQuickAdapter list whose items carry a
 * selected flag. Each item stores its own flag, and single-select mode also tracks one
 * selectIndex. setNewData rebuilds that index from the incoming flags. clickTag updates the flags
 * and the index together and redraws the changed rows, and convert passes the resulting state on
 * to the subclass.
 */
package com.sdk.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class SelectAdapter<U : SelectInterface,V : BaseViewHolder> : BaseQuickAdapter<U, V> {
    /**
     * -1 means nothing is selected; the index is only consulted in single-select mode.
     */
    var selectIndex = -1
    var multSelect = false

    constructor(layoutResId: Int,multSelect: Boolean = false) : super(layoutResId) {
        this.multSelect=multSelect
    }

    constructor(multSelect: Boolean = false) : super(null) {
        this.multSelect=multSelect
    }

    constructor(data: MutableList<U>?,multSelect: Boolean = false) : super(data) {
        this.multSelect=multSelect
    }

    constructor(layoutResId: Int,data: MutableList<U>?,multSelect: Boolean = false) : super(layoutResId, data) {
       this.multSelect=multSelect
    }


    override fun setNewData(list: MutableList<U>?) {
        selectIndex = -1
        // If several incoming items are already selected, the last one wins: flags at 1 and 3
        // leave selectIndex at 3.
        list?.forEachIndexed { index, any ->
            if (any.selected) selectIndex = index
        }
        super.setNewData(list)
    }
    fun clickTag(position: Int) {
        if (position < 0 || position >= data.size) return

        if (!multSelect) {
            // Clicking the row that is already chosen clears the index; the shared toggle below
            // then turns its flag off.
            if (position == selectIndex) {
                selectIndex = -1
            } else {
                //list size
                val size = data.size

                //上次选中的position
                val lastSelectIndex= selectIndex

                //保证存在上次选中
                if (lastSelectIndex in 0 until size) {
                    // Example: with item 0 selected, a click on 2 flips item 0 off and sets
                    // selectIndex to 2, then the toggle below flips item 2 on, and both rows are
                    // redrawn.
                    data[lastSelectIndex].selected = !data[lastSelectIndex].selected
                    notifyItemChanged( lastSelectIndex)
                }
                selectIndex = position

            }
        }
        data[position].selected = !data[position].selected
        notifyItemChanged(position)
    }

    abstract fun convert(helper: V, item: U, isSelect: Boolean)

    override fun convert(helper: V, item: U) {
        // Single mode decides by comparing the row position with selectIndex, multi mode by the
        // item's own flag.
        convert(helper, item, if (!multSelect) helper.layoutPosition == selectIndex else item.selected)
    }

    fun getSelectIndexList():ArrayList<Int>{
        val list=ArrayList<Int>()
        data.forEachIndexed { index, any ->
            if (any.selected) list.add(index)
        }
        return list
    }

    fun getSelectList():ArrayList<U>{
        val list=ArrayList<U>()
        data.forEach { any ->
            if (any.selected) list.add(any)
        }
        return list
    }

    //单个选中时
    fun getSelectSingle():U?{
        // Returns null in multi-select mode even when items are selected.
        if (!multSelect && selectIndex != -1) return data.get(selectIndex)
        return null
    }


}
