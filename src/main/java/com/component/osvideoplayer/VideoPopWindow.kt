/*
 * Builds a popup with one text row per video resolution, and colours the row at the given index as
 * selected. The content is measured in the constructor, so showTop can use its height to place the
 * popup above the anchor. Tapping a row sends its position to the listener and closes the popup.
 */
package com.component.osvideoplayer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.takecaresm.rdkj.R

class VideoPopWindow(
    context: Context,
    qsVideos: List<QSVideo>,
    index: Int
) : PopupWindow(), View.OnClickListener {

    /**
     * Measured content height in pixels. It is set in init and read by showTop.
     */
    var h = 0

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.os_pop_definition, FrameLayout(context), false) as ViewGroup
        val padding = (context.resources.displayMetrics.density * 12).toInt()

        var i = 0
        val size = qsVideos.size
        while (i < size) {
            val qsVideo = qsVideos[i]
            val tv = TextView(context)
            // The view id is the list position, which onClick passes back to the listener.
            tv.id = i
            tv.setPadding(padding, padding / 2, padding, padding / 2)
            tv.text = qsVideo.resolution()
            tv.textSize = 14.0f
            tv.setOnClickListener(this)
            tv.setTextColor(
                if (index == i) context.resources.getColor(R.color.os_colorMain) else -0x1
            )
            contentView.addView(tv)
            i++
        }
        // Measuring here fills measuredHeight before the popup is ever shown.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        h = contentView.measuredHeight
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    private var onItemListener: OnItemListener? = null

    override fun onClick(v: View) {
        // A listener must be set before any row is tapped.
        onItemListener!!.OnClick(v.id)
        dismiss()
    }

    fun setOnItemListener(onItemListener: OnItemListener?) {
        this.onItemListener = onItemListener
    }

    interface OnItemListener {
        fun OnClick(position: Int)
    }

    fun showTop(view: View) {
        val offX = 0
        // A drop-down sits below the anchor, so shifting up by the content height plus the anchor
        // height puts it above. For example, h=200 and an anchor of 100 give offY=-300.
        val offY = -h - view.measuredHeight
        showAsDropDown(view, offX, offY)
    }
}
