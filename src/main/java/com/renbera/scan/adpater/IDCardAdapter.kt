/*
 * Shows a list of ID-card item beans in a RecyclerView, inflating idcard_item for every row and
 * binding it through an IDCardItemHolder that is told whether the row is the final one. The
 * backing list can be read back or swapped as a whole, which redraws every row. When the adapter
 * attaches to a RecyclerView, and again when each row view attaches to the window, it notifies
 * ExposureReporter twice, once with 1 and once with 3.
 */
package com.renbera.scan.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.adpater.BaseRecyclerViewAdapter
import com.comm.widget.holder.CommItemHolder
import com.renbera.scan.adpater.holder.IDCardItemHolder
import com.renbera.scan.bean.IDCardItemBean
import com.renbera.scan.databinding.IdcardItemBinding
import com.takecaresm.rdkj.R
import unnamed.ExposureReporter

class IDCardAdapter(data: MutableList<IDCardItemBean>?) :
    BaseRecyclerViewAdapter<IDCardItemBean>(data) {
    private fun setData(holder: CommItemHolder<IDCardItemBean>?, bean: IDCardItemBean, position: Int) {
        // The last-row flag compares the position with the current list size: with four items only
        // position 3 gets true, so only that row hides its dash line.
        holder!!.bindData(bean, position == mData?.size!! - 1)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.idcard_item

    override fun getItemHolder(parent: ViewGroup, viewType: Int): CommItemHolder<IDCardItemBean>? {
        return IDCardItemHolder(IdcardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context)
    }

    fun getList(): MutableList<IDCardItemBean>? {
        return mData
    }

    fun replace(list: MutableList<IDCardItemBean>?) {
        // The given list object itself becomes the data, not a copy, so later edits to it by the
        // caller show up on the next bind; notifyDataSetChanged rebinds all rows because no
        // item-level diff is computed.
        mData = list
        notifyDataSetChanged()
    }

    override fun bindData(holder: CommItemHolder<IDCardItemBean>?, viewType: Int, position: Int, item: IDCardItemBean) {
        setData(holder, item, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        ExposureReporter.onAttachedToRecyclerView(recyclerView, this, 1)
        ExposureReporter.onAttachedToRecyclerView(recyclerView, this, 3)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<IDCardItemBean>) {
        super.onViewAttachedToWindow(holder)
        ExposureReporter.onViewAttachedToWindow(holder, this, 1)
        ExposureReporter.onViewAttachedToWindow(holder, this, 3)
    }
}
