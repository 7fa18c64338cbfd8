/*
 * Shows a popup with one text row per QSVideo resolution and highlights the row at index. A tap
 * passes that row's position to the OnItemListener and dismisses the popup. The content is
 * measured once in init so showTop can place the popup directly above its anchor.
 */
package com.rich.richplayer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.takecaresm.rdkj.R

class VideoPopWindow(context: Context, qsVideos: List<QSVideo>, index: Int) : PopupWindow(), View.OnClickListener {
    private var itemListener: OnItemListener? = null
    var h = 0

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.rc_pop_definition, FrameLayout(context), false)
        val row = contentView as ViewGroup
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        for (i in qsVideos.indices) {
            val video = qsVideos[i]
            val item = TextView(context)
            // The view id is the list position, which onClick hands back to the listener.
            item.id = i
            item.setPadding(padding, padding / 2, padding, padding / 2)
            item.text = video.resolution()
            item.textSize = 14f
            item.setOnClickListener(this)
            item.setTextColor(if (index == i) context.resources.getColor(R.color.os_colorMain) else Color.WHITE)
            row.addView(item)
        }
        // Measuring up front with AT_MOST bounds of 1080 by 1920 gives the content height h before
        // the popup is ever shown.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        h = row.measuredHeight
        setContentView(row)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    override fun onClick(v: View) {
        // setOnItemListener must have been called before any row is tapped, or this throws.
        itemListener!!.OnClick(v.id)
        super@VideoPopWindow.dismiss()
    }

    /**
     * 设置菜单项点击监听
     */
    fun setOnItemListener(listener: OnItemListener?) {
        itemListener = listener
    }

    interface OnItemListener {
        fun OnClick(position: Int)
    }

    fun showTop(view: View) {
        // showAsDropDown places the popup below the anchor, so shifting up by both heights puts
        // its bottom at the anchor's top, e.g. anchor 100 and h 300 give a y offset of -400.
        showAsDropDown(view, 0, -h - view.measuredHeight)
    }

}
