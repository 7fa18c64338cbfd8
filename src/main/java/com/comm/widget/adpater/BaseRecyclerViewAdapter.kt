/*
 * Base RecyclerView adapter over a nullable mutable list: subclasses build holders in
 * getItemHolder and fill them in bindData, and onCreateViewHolder and onBindViewHolder call those
 * hooks. Each list edit (add, delete, setData, addMoreData) changes mData and then sends the
 * matching notify call, so edits should go through these methods to keep the view in step. Attach
 * events are passed to ExposureReporter together with the adapter and TYPE_STICKY_HEAD.
 */
package com.comm.widget.adpater

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.comm.widget.holder.CommItemHolder

import unnamed.ExposureReporter
import unnamed.ItemClickListener

abstract class BaseRecyclerViewAdapter<T>(@JvmField var mData: MutableList<T>?) :
    RecyclerView.Adapter<CommItemHolder<T>>() {

    companion object {
        const val TYPE_DATA = 0x02
        const val TYPE_STICKY_HEAD = 0x01
        const val TYPE_HEAD = 0x03
    }

    var mItemClickListener : ItemClickListener<T>? = null
    var mActivity: FragmentActivity?=null

    /**
     * The one-argument constructor leaves mActivity null; this one also stores the activity.
     */
    constructor(data: MutableList<T>?, activity:FragmentActivity):this(data){
        mActivity=activity
    }

    /**
     * Returns 0 for every position unless overridden, so getItemHolder and bindData receive 0, not
     * one of the TYPE_ constants.
     */
    override fun getItemViewType(position:Int):Int{
        return 0
    }

    fun setItemClickListener(itemClickListener : ItemClickListener<T>?){
        mItemClickListener = itemClickListener
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<T>) {
        ExposureReporter.reportViewAttached(holder, this, TYPE_STICKY_HEAD)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        ExposureReporter.reportAttached(recyclerView, this, TYPE_STICKY_HEAD)
    }



    /**
     * 覆写此方式
     */
    abstract  fun getItemHolder(parent: ViewGroup, viewType: Int): CommItemHolder<T>?

    /**
     * 覆写此方式
     */
    abstract  fun getItemLayoutId(viewType: Int): Int

    abstract  fun bindData(holder: CommItemHolder<T>?, viewType:Int, position: Int, item: T)

    fun getData():MutableList<T>?{
        return mData
    }

    fun add(pos : Int, item : T) {
        // Throws if mData is null; pos must lie between 0 and the current list size.
        mData!!.add(pos, item)
        notifyItemInserted(pos)
    }

    fun delete(pos : Int) {
        mData!!.removeAt(pos)
        notifyItemRemoved(pos)
    }


    fun setData(data : MutableList<T>?) {
        mData = data
        notifyDataSetChanged()
    }
    fun addMoreData(data : List<T>) {
        // The start is read before addAll: with 5 existing items and 3 new ones, the inserted
        // range starts at 5 with a count of 3.
        val posi:Int=mData!!.size
        mData!!.addAll(data)
        notifyItemRangeInserted(posi,data.size)
    }

    override fun onBindViewHolder(holder: CommItemHolder<T>, position: Int) {
        val itemViewType=getItemViewType(position)
        bindData(holder,itemViewType,position, mData!![position] )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<T> {
        val itemHolder = getItemHolder(parent, viewType)
        itemHolder ?: throw SecurityException("====holder 必须实现=======")
        // The click handler is attached only if a listener was set before this holder was created.
        mItemClickListener?.let {
            itemHolder.itemView.setOnClickListener { view ->
                val layoutPosition = itemHolder.layoutPosition
                mItemClickListener!!.onItemClick(view,getData()?.get(layoutPosition),layoutPosition)
            }
        }
        return itemHolder
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }
}
