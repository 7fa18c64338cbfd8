/*
 * A RecyclerView adapter for DocumentEntity rows built on BaseRecyclerViewAdapter. getItemHolder
 * inflates a DocumentItemBinding and wraps it in a DocumentItemHolder, and bindData passes each
 * item and its position on to that holder. replace swaps the whole backing list and then redraws
 * every row.
 */
package com.module.document.adpater

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.comm.entity.DocumentEntity
import com.comm.widget.adpater.BaseRecyclerViewAdapter
import com.comm.widget.holder.CommItemHolder
import com.module.document.adpater.holder.DocumentItemHolder
import com.module.document.databinding.DocumentItemBinding
import com.takecaresm.rdkj.R

class DocumentAdapter(activity: FragmentActivity, data: MutableList<DocumentEntity>?) :
    BaseRecyclerViewAdapter<DocumentEntity>(data, activity) {
    /**
     * Keeps only the most recently created holder; each getItemHolder call overwrites it.
     */
    private var mHolder: DocumentItemHolder<DocumentEntity>? = null
    private fun setData(holder: CommItemHolder<DocumentEntity>?, bean: DocumentEntity, position: Int) {
        // The holder must be non-null; a null holder throws a NullPointerException here.
        holder!!.bindData(bean, position)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Every viewType shares this one layout id.
        return R.layout.document_item
    }

    public override fun getItemHolder(parent: ViewGroup, viewType: Int): CommItemHolder<DocumentEntity>? {
        val binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Requires mActivity to be non-null when a holder is created.
        mHolder = DocumentItemHolder(binding, mActivity!!)
        return mHolder
    }

    override fun bindData(
        holder: CommItemHolder<DocumentEntity>?,
        viewType: Int,
        position: Int,
        item: DocumentEntity
    ) {
        setData(holder, item, position)
    }

    fun getList(): List<DocumentEntity>? {
        return mData
    }

    fun replace(list: List<DocumentEntity?>?) {
        // The passed list becomes mData itself, with no copy made, and notifyDataSetChanged
        // rebinds all rows because no per-item diff is computed.
        mData = list as MutableList<DocumentEntity>?
        notifyDataSetChanged()
    }
}
