/*
 * A custom View in which the user taps out a polygon. Each ACTION_UP adds a vertex, draws a dot
 * and a segment from the previous vertex into an offscreen bitmap, and stores that segment's
 * bounding box. Tapping within 10 px of the first vertex closes and fills the shape and switches
 * the view from drawing to labelling. After that, tapping a stored box opens a dialog whose number
 * is taken as that side's real length, giving a cm-per-pixel ratio used to label the other sides.
 * onDraw only copies the bitmap, and every stroke goes through the nullable canvas, so
 * drawableImage must be called with a size before anything shows.
 */
package com.renbera.self.area

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.dialog.EditBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.ActivityHelper
import com.sdk.common.helper.DialogHelper
import com.takecaresm.rdkj.R
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

class AreaDraw : View {

    /**
     * All constructors require a non-null context and then build the paints through initView.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet? = null) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Fills the polygon through every vertex in the preview_mock colour; the style ends as FILL,
     * so the area is painted solid. close() joins the last vertex back to the first, and an empty
     * pointList throws on index 0.
     */
    private fun drawJuXing(canvas: Canvas) {
        val path = Path()
        val rectPaint = Paint()
        rectPaint.style = Paint.Style.STROKE
        rectPaint.color = context.resources.getColor(R.color.preview_mock)
        rectPaint.strokeWidth = 2f
        rectPaint.style = Paint.Style.FILL
        path.moveTo(pointList[0].x, pointList[0].y)
        pointList.forEach {
            path.lineTo(it.x,it.y)
        }
        path.close()
        canvas.drawPath(path,rectPaint)
    }

    /**
     * Keeps at most one decimal, rounded down: 12.37 gives "12.3" and 12.0 gives "12".
     */
    private fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.#")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }
    /**
     * Uses the longer side of the segment's bounding box as its pixel length, so a 30 by 40 box
     * counts as 40 px. The label sits at the box centre, moved up by half the height for a wide
     * box or left by half the width for a tall one. With no input, the label is ratio times the
     * pixel length; otherwise the input text is drawn as typed. Returns the pixel length.
     */
    private fun setLength(clickRectF: RectF,inputLength: String?,ratio2: Float): Float {
        var textX: Float
        var textY: Float
        val lengthv: Float
        //假设是一个 竖线或横线
        textX = clickRectF.centerX()
        textY = clickRectF.centerY()
        if (abs(clickRectF.left - clickRectF.right) > abs(clickRectF.top - clickRectF.bottom)) {
            //横线
            lengthv = abs(clickRectF.left - clickRectF.right)
            textY -= abs(clickRectF.top - clickRectF.bottom) / 2
        } else {
            //假设是竖线
            lengthv = abs(clickRectF.top - clickRectF.bottom)
            textX -= abs(clickRectF.left - clickRectF.right) / 2
        }
        if (inputLength.isNullOrEmpty()) {
            val length2 =
                getNoMoreThanTwoDigits(ratio2.toDouble() * lengthv)
            canvas?.drawText("$length2 cm", textX, textY, textPaint!!)
        } else {
            val getNoMoreThanTwoDigits =
                getNoMoreThanTwoDigits(inputLength.toDouble())
            canvas?.drawText("$inputLength cm", textX, textY, textPaint!!)
        }
        return lengthv
    }

    /**
     * Allocates a transparent ARGB bitmap of x by y with a canvas over it, which replaces anything
     * drawn before.
     */
    fun drawableImage(x: Int, y: Int) {
        bitmap = Bitmap.createBitmap(
            x.toInt(),
            y.toInt(),
            Bitmap.Config.ARGB_8888
        )
        canvas = Canvas(bitmap!!)
        canvas?.drawColor(Color.TRANSPARENT)
        postInvalidate()
    }

    /**
     * Non-numeric input returns before anything is redrawn. Example: a 200 px side entered as "50"
     * gives a ratio of 0.25 cm/px, so a 120 px side is then labelled "30 cm". The ratio is kept on
     * the first vertex. The clicked box is skipped by RectF equality, which compares coordinates.
     */
    fun effectiveLength(clickRectF: RectF, inputLength: String) {
        val input = inputLength.toFloatOrNull() ?: return
        redrawShape()
        val length = setLength(clickRectF, inputLength, -1f)
        val them = input / length
        pointList[0].ratio = them
        for (area in rectFList) {
            if (area == clickRectF) {
                continue
            }
            setLength(area, "", them)
        }
    }

    /**
     * Clears the bitmap and draws the closed shape again, without any side labels.
     */
    private fun redrawShape() {
        // After the shape closes, the last vertex is the first one again, so drawing lines between
        // neighbours also redraws the closing side.
        bitmap?.eraseColor(Color.TRANSPARENT)
        for (i in 1 until pointList.size) {
            canvas?.drawLine(pointList[i - 1].x, pointList[i - 1].y, pointList[i].x, pointList[i].y, paint!!)
        }
        pointList.forEach { canvas?.drawCircle(it.x, it.y, 15f, circlePaint!!) }
        canvas?.let { drawJuXing(it) }
    }

    /**
     * All drawing goes through these; bitmap and canvas stay null until drawableImage runs.
     */
    private var textPaint: Paint? = null
    private var paint: Paint? = null
    private var circlePaint: Paint? = null
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null


    /**
     * Vertices in tap order; once the shape closes, the last entry is the same object as the
     * first.
     */
    private val pointList = mutableListOf<AreaPointXY>()
    val listPointXY : List<AreaPointXY>
        get() = pointList


    /**
     * Previous vertex; (0, 0) in both fields means no shape has been started yet.
     */
    private var mStartXs = 0f;

    private var mStartYs = 0f;

    private var mEndXs = 0f;

    private var mEndYs = 0f;
    /**
     * One bounding box per segment, in drawing order; after closing they act as the tap targets
     * for entering lengths.
     */
    private val rectFList = mutableListOf<RectF>()

    /**
     * True while vertices are being placed, false once the shape is closed.
     */
    private var isTouch = true
    fun initView() {
        isTouch = true
        // 创建画笔

        paint = Paint(Paint.DITHER_FLAG)
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeWidth = 5f
        paint!!.color = Color.BLUE
        paint!!.isAntiAlias = true
        paint!!.isDither = true
        paint!!.strokeJoin = Paint.Join.ROUND
        paint!!.strokeCap = Paint.Cap.ROUND
        circlePaint = Paint(Paint.DITHER_FLAG)
        circlePaint!!.color = Color.BLUE
        circlePaint!!.isAntiAlias = true
        circlePaint!!.isDither = true
        circlePaint!!.style = Paint.Style.FILL
        textPaint = Paint(Paint.DITHER_FLAG)
        textPaint!!.textSize = TsDisplayUtils.dp2px(context, 16f).toFloat()
        textPaint!!.color = Color.BLUE
        textPaint!!.isAntiAlias = true
        textPaint!!.isDither = true
        textPaint!!.style = Paint.Style.FILL

    }

    /**
     * Returns the first vertex when the tap is less than 10 px from it on both axes, otherwise
     * null; the list must not be empty.
     */
    fun isEnd(x: Float, y: Float): AreaPointXY? {
        val pointXY = pointList[0]
        TsLog.i(TAG," isEnd = x=${abs(pointXY.x - x)}"+"  y="+(pointXY.y - y))
        if (abs(pointXY.x - x) < 10 && abs(pointXY.y - y) < 10){
            return pointXY
        }
        return null
    }

    fun isIntersect(x: Float, y: Float): Boolean {

        for (areaPointXY in pointList) {


        }

        return false
    }

    /**
     * Only copies the offscreen bitmap at the origin; strokes made on canvas appear after the next
     * invalidate.
     */
    override fun onDraw(canvas1: Canvas) {
        super.onDraw(canvas1)
        bitmap?.let {
            canvas1.drawBitmap(it, 0f, 0f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP is handled, but every event still invalidates and returns true, so the
        // view consumes the whole gesture.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {

                // Labelling mode: every box that contains the tap opens its own dialog, so
                // overlapping boxes open several. The dialog is attached to
                // ActivityHelper.currActivity cast to FragmentActivity.
                if (!isTouch) {
                    rectFList.forEach {
                        if (it.contains(event.x, event.y)) {
                            DialogHelper.showRenameDialog((ActivityHelper.currActivity!! as FragmentActivity),
                                object : DialogCallback<EditBottomDialog> {
                                    override fun onConfirm(dialog: EditBottomDialog) {
                                        val text = dialog.edContent!!.text.toString()
                                        effectiveLength(it, text)
                                        dialog.dismiss()
                                        postInvalidate()
                                    }
                                })
                        }

                    }
                    return true
                } else {
                    //当是第一点
                    if (mStartXs == 0f && mStartYs == 0f) {
                        mStartXs = event.x
                        mStartYs = event.y
                        canvas?.drawCircle(
                            event.x,
                            event.y,
                            15f,
                            circlePaint!!
                        )
                        val xy = AreaPointXY(mStartXs, mStartYs)
                        pointList.add(xy)
                    } else {
                        val xy = isEnd(event.x, event.y)
                        //是否结束点
                        if (xy != null) {
                            // Closing tap: draws the last side to the first vertex, fills the
                            // shape, appends the first vertex again, then leaves drawing mode.
                            val path = Path()
                            path.moveTo(mStartXs, mStartYs)
                            path.lineTo(xy.x, xy.y)
                            canvas?.drawPath(path, paint!!)
                            val area = RectF()
                            path.computeBounds(area, true) // 计算出该闭合边界的举行
                            rectFList.add(area)
                            canvas?.drawCircle(xy.x, xy.y, 15f, circlePaint!!)
                            drawJuXing(canvas!!)
                            pointList.add(xy)
                            reset()
                        } else {
                            // Ordinary tap: draws the segment from the previous vertex, records
                            // its box, and makes this point the new start.
                            val path = Path()
                            path.moveTo(mStartXs, mStartYs)
                            path.lineTo(event.x, event.y)
                            canvas?.drawPath(path, paint!!)
                            val area = RectF()
                            path.computeBounds(area, true) // 计算出该闭合边界的举行


                            rectFList.add(area)
                            canvas?.drawCircle(
                                event.x,
                                event.y,
                                15f,
                                circlePaint!!
                            )
                            mStartXs = event.x
                            mStartYs = event.y
                            val temp = AreaPointXY(event.x, event.y)
                            pointList.add(temp)
                        }

                    }
                }

            }
        }
        invalidate()
        return true
    }

    /**
     * Clears the start point and leaves drawing mode; pointList and rectFList are kept, and in the
     * code shown only initView sets isTouch back to true.
     */
    fun reset() {
        isTouch = false
        mStartXs = 0f;
        mStartYs = 0f;
        mEndXs = 0f;
        mEndYs = 0f;

    }

    companion object {
        /**
         * Log tag used by isEnd.
         */
        private const val TAG = "Draw"
    }


}
