/*
 * Shows a list of WxFileItemBean rows in a RecyclerView. getItemHolder inflates a
 * WxFileItemBinding for each row and wraps it in a WxFileItemHolder. bindData passes each item to
 * setData, which also tells the holder whether the row is the last one. replace swaps the list
 * held in mData and redraws all rows, and getList returns that same list.
 */
package com.renbera.pdf.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.comm.widget.adpater.BaseRecyclerViewAdapter
import com.comm.widget.holder.CommItemHolder
import com.renbera.pdf.adpater.holder.WxFileItemHolder
import com.renbera.pdf.databinding.WxFileItemBinding
import com.service.pdf.bean.WxFileItemBean
import com.takecaresm.rdkj.R

class WxFileAdapter(data: MutableList<WxFileItemBean>?, activity: FragmentActivity)
    : BaseRecyclerViewAdapter<WxFileItemBean>(data, activity) {


    private fun setData(holder: CommItemHolder<WxFileItemBean>?, bean: WxFileItemBean, position: Int) {
        // isLast is true only at the final index; for example, with 3 items it is true at position
        // 2. The `!!` calls throw if either holder or mData is null.
        holder!!.bindData(bean, position == mData!!.size - 1)
    }


    override fun getItemHolder(parent: ViewGroup, viewType: Int): CommItemHolder<WxFileItemBean>? {
        // The last argument, false, leaves the row unattached, because RecyclerView adds the row
        // to its parent itself.
        var binding = WxFileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return WxFileItemHolder<WxFileItemBean>(binding, parent.context)
    }



    /**
     * 获取列表数据
     */
    fun getList(): MutableList<WxFileItemBean>? {
        return mData
    }

    /**
     * 更新数据
     */
    fun replace(list: MutableList<WxFileItemBean>?) {
        // The caller's list is stored by reference, so later changes to it are seen by the
        // adapter. notifyDataSetChanged then rebinds every row.
        mData = list
        notifyDataSetChanged()
    }

    override fun bindData(holder: CommItemHolder<WxFileItemBean>?, viewType: Int, position: Int, item: WxFileItemBean) {
        setData(holder, item, position);
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.wx_file_item;
    }

}
