/*
 * Paint and path are created once and reused on each draw; stroke width and dash lengths scale
 * with screen density.
 */
package com.comm.widget.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 虚线分割线：沿视图宽度在竖直居中处画一条水平虚线
 */
class DashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E5E5")
        strokeWidth = resources.displayMetrics.density
        // Dashes 4dp on and 2dp off; at density 3 that is a 12px dash and 6px gap with a 3px
        // stroke.
        pathEffect = DashPathEffect(floatArrayOf(4 * resources.displayMetrics.density, 2 * resources.displayMetrics.density), 0f)
    }
    private val mPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // rewind empties the reused path so each frame draws one line, not one per earlier draw.
        mPath.rewind()
        mPath.moveTo(0f, height / 2f)
        mPath.lineTo(width.toFloat(), height / 2f)
        canvas.drawPath(mPath, mPaint)
    }
}
