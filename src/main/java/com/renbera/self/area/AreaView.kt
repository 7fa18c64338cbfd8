/*
 * Lets the user trace a polygon over an image, tap one edge to give its real length, and then
 * shows every edge length and the polygon's area in that unit. Each tap inside the displayed image
 * adds a vertex to mLinePointF, with mLinePointF2 kept as a redo history for back and next, until
 * a tap lands near the first vertex and closes the shape. Once the shape is closed, a tap selects
 * an edge, highlights it and asks the listener for a length. setLineWidth turns that length into a
 * pixel-to-unit ratio, fills mLineLength and mArea, and onDraw paints the fill, the edge labels
 * and the area text at the centroid. onDraw also refreshes the image bounds through
 * getDrawablePosition, and onTouchEvent relies on those bounds, so no tap is accepted until a draw
 * has run.
 */
package com.renbera.self.area

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.helper.ActivityHelper
import kotlin.math.abs
import kotlin.math.sqrt
import unnamed.ReinvalidateTask

class AreaView : AppCompatImageView {

    companion object {
        /**
         * Prompts passed to LineClickListener.getStep as the user moves between drawing the shape,
         * choosing an edge and reading the area.
         */
        private const val firstStep = "步骤1：用手指在图片上拖动绘制出闭合的多边形"
        private const val secondStep = "步骤2：请点击多边形的任意一边，输入实际边长"
        private const val thirStep = "步骤3：计算面积"
        @JvmStatic
        fun reInvalidate(areaView: AreaView) {
            areaView.run {
                isBack = false
                invalidate()
            }
        }

        /**
         * Round to the nearest integer.
         *
         * @param f A float to be rounded.
         *
         * @return The rounded float as an integer.
         */
        fun toInt(f: Float): Int {
            // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2. NaN is rejected here,
            // where Math.round would otherwise return 0 for it.
            if (java.lang.Float.isNaN(f)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(f)
        }
    }

    /**
     * Paints are built once in init. onDraw recolours mLinePaint on every frame because the edge
     * highlight reuses it.
     */
    private var mLinePaint: Paint? = null
    private var mLineTextPaint: Paint? = null
    private var CirclePaint1: Paint? = null
    private var fillPaint: Paint? = null
    private var areaPaint: Paint? = null
    private var circlePaint: Paint? = null
    private var mPath: Path? = null

    /**
     * Coordinates of the last ACTION_DOWN, in view pixels.
     */
    private var eventX: Float = 0.toFloat()
    private var eventY: Float = 0.toFloat()
    /**
     * Scale factors read from the image matrix; mScaleX and mscaleY hold the displayed image size,
     * and mBitWidth and mBitHeigth hold its left and top offsets in the view.
     */
    private var floatscaleX: Float = 0.toFloat()
    private var floatscaleY: Float = 0.toFloat()
    private var mScaleX: Int = 0
    private var mscaleY: Int = 0
    private var mBitWidth: Int = 0
    private var mBitHeigth: Int = 0
    /**
     * One dp in pixels, as returned by dip2px; every radius and text offset below is a multiple of
     * it.
     */
    private var mLineA = 1
    private var isClose = false
    /**
     * Index of the selected edge, or -1 for none. Edge i runs from vertex i to vertex i+1, and the
     * last edge wraps back to vertex 0.
     */
    private var mDefaultIndex = 0
    private var isBack = false
    /**
     * Set when the shape is closed by tapping near the first vertex. With it set, back and next
     * toggle the closed state instead of removing or restoring a vertex.
     */
    private var isClickLine = false
    private var mArea :Float= 0f

    /**
     * mLinePointF holds the vertices currently shown. mLinePointF2 also keeps vertices removed by
     * back, so next can restore them in order.
     */
    private lateinit var mLinePointF: MutableList<PointF>
    private lateinit var mLinePointF2: MutableList<PointF>
    private lateinit var mMatrix: FloatArray
    /**
     * Real-unit length of each edge, indexed the same way as the edges, so its size equals the
     * vertex count once it is filled.
     */
    private lateinit var mLineLength: MutableList<Float>
    private var mUnit: String = ""
    private var mBackground: Bitmap? = null
    private var mLineClickListener: LineClickListener? = null


    /**
     * A null context throws a NullPointerException at the !! before the view is built.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet? = null) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Must run before any other member is used, because the lateinit lists and the matrix buffer
     * are created here.
     */
    fun initView() {
        mDefaultIndex = -1
        mLinePointF = ArrayList()
        mLinePointF2 = ArrayList()
        mLineLength = ArrayList()
        mMatrix = FloatArray(9)
        init()
    }

    private fun init() {
        mLineA = TsDisplayUtils.dip2px(context, 1f)
        mLinePaint = Paint()
        mLinePaint!!.strokeWidth = 6f
        mLinePaint!!.color = Color.parseColor("#3388FF")
        mLinePaint!!.style = Paint.Style.FILL
        fillPaint = Paint()
        fillPaint!!.color = Color.parseColor("#3388FF")
        fillPaint!!.style = Paint.Style.FILL
        // Alpha 175 of 255 keeps the image visible through the filled polygon.
        fillPaint!!.alpha = 175

        CirclePaint1 = Paint()
        CirclePaint1!!.strokeWidth = 6f
        CirclePaint1!!.color = Color.parseColor("#3388FF")
        CirclePaint1!!.style = Paint.Style.FILL
        CirclePaint1!!.isAntiAlias = true
        circlePaint = Paint()
        circlePaint!!.strokeWidth = 6f
        circlePaint!!.color = Color.parseColor("#FFFFFF")
        circlePaint!!.style = Paint.Style.FILL
        circlePaint!!.isAntiAlias = true
        mLineTextPaint = Paint()
        mLineTextPaint!!.color = Color.parseColor("#FFFFFF")
        mLineTextPaint!!.textSize = TsDisplayUtils.dip2px(context, 14f).toFloat()
        areaPaint = Paint()
        areaPaint!!.color = Color.parseColor("#FFFD5B")
        areaPaint!!.textSize = TsDisplayUtils.dip2px(context, 18f).toFloat()
        mPath = Path()
    }

    /**
     * Also clears mLinePointF2, so next has nothing to restore after a reset, and sends the
     * first-step prompt again.
     */
    fun clear() {
        mLinePointF.clear()
        mLinePointF2.clear()
        isClose = false
        mDefaultIndex = -1
        isClickLine = false
        isBack = false
        mArea = 0f
        mUnit = ""
        mLineLength.clear()
        if (mLineClickListener != null) {
            mLineClickListener!!.getStep(firstStep)
        }
        invalidate()
    }

    /**
     * Does nothing but store the unit unless the shape is closed and an edge is selected. Example:
     * the selected edge is 200 px and width is 5, giving ration 0.025. A pixel area of 40000 then
     * becomes 40000 × 0.025² = 25.
     */
    fun setLineWidth(width: Float, unit: String) {
        this.mUnit = unit
        if (isClose && mDefaultIndex != -1) {
            val pointF1 = mLinePointF[mDefaultIndex]
            val pointF2 = if (mDefaultIndex != mLinePointF.size - 1) mLinePointF[mDefaultIndex + 1]
            else mLinePointF[0]
            // effectiveLength appends one entry per edge, so clearing first keeps lengths from an
            // earlier entry from piling up.
            mLineLength.clear()
            TsLog.i("AreaView", " mDefaultIndex=$mDefaultIndex")
            val ration = effectiveLength(pointF1, pointF2, width)
            if (mLineLength.size > 0) {
                val list = ArrayList<Long>()
                if (mLinePointF.size > 0) {
                    for (index in 0 until mLinePointF.size) {
                        list.add(mLinePointF[index].x.toLong())
                        list.add(mLinePointF[index].y.toLong())

                    }
                }
                mArea = getArea(mLinePointF, ration)
            }
            isBack = false
            // Resetting the selection means the next frame draws no highlighted edge.
            mDefaultIndex = -1
            invalidate()
            if (mArea>0&&mLineClickListener != null) {
                mLineClickListener!!.goResult()
            }
        }
    }

    private fun getFormattedAreaString(): String {
        // Prints the absolute area to two decimals with the unit and a superscript two, for
        // example 25 with "m" gives "25.00m²". String.format uses the default locale, so the
        // decimal separator follows the device.
        return String.format( "%.2f", Math.abs(mArea)) + mUnit + "²"
    }

    /**
     * 获取area
     */
    fun getArea(): String {
        return getFormattedAreaString()
    }
    /**
     * The drawing order is the image through super, then the edges, the vertex rings while the
     * shape is open, the fill, the highlighted edge, the edge labels and finally the area text, so
     * later items sit on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            // The path is rebuilt from the current vertices on every frame, so rewinding drops the
            // previous frame's outline.
            mPath!!.rewind()
            getDrawablePosition()
            // The colour is reset here because the highlight branch below turns this same Paint
            // yellow.
            mLinePaint!!.color = Color.parseColor("#3A82F9")
            if (mLinePointF.size > 0) {
                for (index in 0 until mLinePointF.size) {
                    val pointF1 = mLinePointF[index]
                    if (mLinePointF.size > 1) {
                        // The last vertex is joined back to the first only once the shape is
                        // closed.
                        if (index != mLinePointF.size - 1) {
                            val pointF2 = mLinePointF[index + 1]
                            canvas.drawLine(pointF1.x, pointF1.y, pointF2.x, pointF2.y, mLinePaint!!)
                        } else {
                            if (isClose) {
                                val pointF2 = mLinePointF[0]
                                canvas.drawLine(pointF1.x, pointF1.y, pointF2.x, pointF2.y, mLinePaint!!)
                            }
                        }
                    }
                    // 画点
                    if (!isClose) {
                        canvas.drawCircle(pointF1.x, pointF1.y, (5 * mLineA).toFloat(), CirclePaint1!!)
                        canvas.drawCircle(pointF1.x, pointF1.y, (4.5 * mLineA).toFloat(), circlePaint!!)
                    }

                    // The first vertex starts the subpath, and each later vertex extends it with a
                    // line.
                    if (mPath!!.isEmpty) {
                        mPath!!.moveTo(pointF1.x, pointF1.y)

                    } else {
                        mPath!!.lineTo(pointF1.x, pointF1.y)

                    }
                }
            }
            if (isClose) {
                mPath!!.close()
                canvas.drawPath(mPath!!, fillPaint!!)
                if (isBack) {
                    val pointF = mLinePointF[mDefaultIndex]
                    val pointF1 = if (mDefaultIndex != mLinePointF.size - 1) mLinePointF[mDefaultIndex + 1]
                    else mLinePointF[0]
                    // mPaint1 is the same object as mLinePaint, so the yellow lasts until the
                    // colour is reset at the start of the next draw.
                    val mPaint1 = mLinePaint
                    mPaint1!!.color = Color.parseColor("#FBC01A")
                    canvas.drawLine(pointF.x, pointF.y, pointF1.x, pointF1.y, mPaint1)
                }
                if (mLineLength.size > 0) {
                    for (index in mLineLength.indices) {
                        val mLineText = mLineLength[index]
                        //绘制边长
                        drawLength(canvas, formatLength(mLineText), index)
                    }
                }

                //绘制面积
                if (mArea != 0f) {
                    drawArea(canvas, getFormattedAreaString())
                }
            }
        }
    }

    private fun formatLength(value : Float): String {
        return String.format("%.2f",  value) + mUnit
    }

    /**
     * Centres the text on the polygon centroid. Half the text width is subtracted from x, and half
     * its height is added to the baseline y.
     */
    private fun drawArea(canvas: Canvas, areas: String) {
        val pointF = drawPoint(mLinePointF)
        val textBound = Rect()
        areaPaint!!.getTextBounds(areas, 0, areas.length, textBound)
        val startX = pointF.x - textBound.width() / 2
        val startY = pointF.y + textBound.height() / 2
        canvas.drawText(areas, startX, startY, areaPaint!!)
    }

    private val screenSizeOfDevice: List<Float>
        get() {
            val lists = ArrayList<Float>()
            val point = Point()
            val activity = ActivityHelper.currActivity
            if (activity != null) {
                activity.windowManager?.defaultDisplay?.getRealSize(point)
            }
            val dm = resources.displayMetrics
            val screenPixels = (point.x * point.y).toFloat()
            TsLog.i("AreaActivity", "屏幕的总像素面积: $screenPixels")
            lists.clear()
            lists.add(screenPixels)
            val x = Math.pow((point.x / dm.xdpi).toDouble(), 2.0)
            val y = Math.pow((point.y / dm.ydpi).toDouble(), 2.0)
            val diagonalInches = Math.sqrt(x + y)
            lists.add((x * y).toFloat())
            TsLog.i("AreaActivity", "屏幕尺寸大小: $diagonalInches")
            return lists
        }

    /**
     *
     * @param point 起点
     * @param point1 终点
     * @param width 长度
     */
    fun effectiveLength(point: PointF, point1: PointF, width: Float): Float {
        val length = setLength(point, point1)
        TsLog.i("AreaView", "point=$point  point1=$point1")
        val ration = width / length
        for (index in 0..mLinePointF.size - 1) {
            val pointNext = if (index == mLinePointF.size - 1) mLinePointF[0] else mLinePointF[index + 1]
            val len = setLength(mLinePointF[index], pointNext)
            val lengths = len * ration
            TsLog.i("AreaView", "lenghts=$lengths  length=$len  ratio=$ration mLinePointF[index]=${mLinePointF[index]} pointNext=$pointNext")
            mLineLength.add(lengths)
        }
        return ration
    }

    /**
     * Index 0 of the matrix values is the x scale. The scaled size is rounded, and the offsets
     * assume the image is centred in the view. For example, a 1080 px wide view showing a 900 px
     * wide image gives a left offset of 90, using integer division.
     */
    private fun getDrawablePosition() {
        val drawable = drawable
        if (drawable != null) {
            val matrix = imageMatrix
            matrix.getValues(mMatrix)
            floatscaleX = mMatrix[0]
            floatscaleY = mMatrix[Matrix.MSCALE_Y]
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            mScaleX = toInt(drawableWidth * floatscaleX)
            mscaleY = toInt(drawableHeight * floatscaleY)
            mBitWidth = (width - mScaleX) / 2
            mBitHeigth = (height - mscaleY) / 2
        }
    }

    /**
     * @param objects 直角坐标系成的多边形坐标集合
     * @param ration  比例系数
     * @return 多边形面积
     */
    fun getArea(objects: List<PointF>, ration: Float): Float {
        TsLog.i("AreaView", "画图的面积1 : size=" + mLineLength.size)
        var area = 0f
        if (mLineLength.size == 3) {
            val p = (mLineLength[0] + mLineLength[1] + mLineLength[2]) / 2
            area = sqrt((p - mLineLength[0]) * p * (p - mLineLength[1]) * (p - mLineLength[2]))
            return abs(area)
        }
        if (mLineLength.size == 4) {
            TsLog.i(
                "AreaView",
                "画图的面积1 : 0 =" + mLineLength[0] + " 1=" + mLineLength[1] + "  2=" + mLineLength[2] + "  3=" + mLineLength[3]
            )
            // Four edges go on to the polygon sum below, so any quadrilateral, not only a
            // rectangle, gets its true area.
        }
        /**
         * 任意多边形面积计算公式
         * S = [(x1y2-y1x2)+(x2y3-y2x3)+…+(xny1-ynx1)] / 2
         */
        for (index in objects.indices) {
            area = area + objects[index].x * objects[(index + 1) % objects.size].y - objects[index].y * objects[(index + 1) % objects.size].x
        }
        area /= 2
        TsLog.i("AreaView", "画图的面积1 : $area  area[0]=${getArea()[0]} area[1]=${getArea()[1]}  ration=$ration")
        // The pixel area is scaled by ration squared; abs removes the sign that comes from the
        // drawing direction.
        return abs(area * ration * ration)
    }

    /**
     * Straight-line distance between two points, in pixels.
     */
    private fun setLength(ponit: PointF, ponit1: PointF): Float {
        //计算两个点之间的距离
        return sqrt((ponit.x - ponit1.x) * (ponit.x - ponit1.x) + (ponit.y - ponit1.y) * (ponit.y - ponit1.y))
    }

    private fun arrayLong(arrayList: ArrayList<*>): LongArray {
        val longs = LongArray(arrayList.size)
        for (index in 0..arrayList.size - 1) {
            longs[index] = arrayList[index] as Long
        }
        return longs
    }

    /**
     * 是否封闭
     */
    private fun isClose(aX: Float, aY: Float): Boolean {
        var yes = false
        // 半径为10dp
        var radiu = (10 * mLineA).toFloat()
        if (mLinePointF.size > 2) {
            val firstPointFX = mLinePointF[0].x
            val firstPointFY = mLinePointF[0].y
            val angle1 = abs(aX - firstPointFX)
            val angle2 = abs(aY - firstPointFY)
            if (angle1 * angle1 + angle2 * angle2 <= radiu * radiu) {
                yes = true
            }
        }
        return yes
    }

    /**
     * The text path runs from the edge's end vertex back to its start. The horizontal offset
     * centres the label along the edge: for a 300 px edge and a 60 px label it is 120. The
     * vertical offset of -4 dp lifts the label off the line.
     */
    private fun drawLength(canvas: Canvas, string: String, index: Int) {
        val textBound = Rect()
        mLineTextPaint!!.getTextBounds(string, 0, string.length, textBound)
        val pointF1 = mLinePointF[index]
        var pointF2 = mLinePointF[0]
        if (index != mLinePointF.size - 1) {
            pointF2 = mLinePointF[index + 1]
        }
        val path = Path()
        path.moveTo(pointF2.x, pointF2.y)
        path.lineTo(pointF1.x, pointF1.y)
        val pathMeasure = PathMeasure(path, false)
        val hvOffset = pathMeasure.length / 2 - textBound.width() / 2
        val vOffset = (-4 * mLineA).toFloat()
        canvas.drawTextOnPath(string, path, hvOffset, vOffset, mLineTextPaint!!)
    }

    /**
     * 计算中心点
     * @param points 点坐标
     * @return 点
     */
    private fun drawPoint(points: List<PointF>): PointF {
        var area = 0f
        val len = points.size
        var midX = 0f
        var midY = 0f
        for (i in 0 until len) {
            val ponit = points[i]
            val nextPonit = points[(i + 1) % points.size]
            //计算出面积
            val y = (nextPonit.x * ponit.y - nextPonit.y * ponit.x) / 2f
            area += y
            //计算X轴中心位置
            midX += ((nextPonit.x + ponit.x) * y / 3f)
            //计算Y轴中心位置
            midY += ((nextPonit.y + ponit.y) * y / 3f)
        }
        return PointF(midX / area, midY / area)
    }

    /**
     * Acts as redo. The closing check runs before a vertex is restored, so once every vertex is
     * back, one further call is needed to close the shape again.
     */
    fun next(){
        if (isClickLine&&!isClose){
            if (mLinePointF.size==mLinePointF2.size){
                isClose = true
            }
        }
        if (mLinePointF.size < mLinePointF2.size) {
            mLinePointF.add(mLinePointF2[mLinePointF.size])
        }
        invalidate()
        if (isClose) {
            if (mLineClickListener != null) {
                mLineClickListener!!.getStep(secondStep)
                if (mArea>0){
                    mLineClickListener!!.goResult()
                }
            }
        } else {
            if (mLineClickListener != null) {
                mLineClickListener!!.getStep(firstStep)
            }
        }
    }
    /**
     * Acts as undo. A shape closed by tapping is reopened first; otherwise the last vertex is
     * dropped. mLinePointF2 is left intact, so next can restore the dropped vertex.
     */
    fun back(){
        if (mLinePointF.size > 0) {
            if (isClickLine&&isClose){
                isClose = false
            }else{
                mLinePointF.removeAt(mLinePointF.size - 1)
            }
            invalidate()
        }
        if (isClose) {
            if (mLineClickListener != null) {
                mLineClickListener!!.getStep(secondStep)
            }
        } else {
            if (mLineClickListener != null) {
                mLineClickListener!!.getStep(firstStep)
            }
        }
    }

    /**
     * Returns true only when the shape is closed and an area has been computed; otherwise it shows
     * a toast for the missing step.
     */
    fun isMeasure(): Boolean {
        if (!isClose) {
            if (mLinePointF.size == 0) {
                TsToastUtils.setToastStrLong("请先用手指划出闭合的多边形")
            } else {
                TsToastUtils.setToastStrLong("请用手指连接第一个点和最后一个点让多边形闭合")
            }
            return false
        }
        if (mArea == 0f) {
            TsToastUtils.setToastStrLong("请点击多边形的任意一边，输入实际边长")
            return false
        }
        return true
    }

    /**
     * Only ACTION_DOWN is handled. A down event outside the displayed image is consumed by
     * returning true and changes nothing.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        motionEvent?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                eventX = it.x
                eventY = it.y
                if (eventX >= mBitWidth && eventX <= mBitWidth + mScaleX&& eventY>=mBitHeigth  && eventY  <= mBitHeigth + mscaleY) {
                    if (isClose) {
                        // 判断点击了哪条边
                        mDefaultIndex = getClickLine(eventX, eventY)
                        if (mDefaultIndex == -1) {
                            isBack = false
                        } else {
                            isBack = true
                            if (mLineClickListener != null) {
                                mLineClickListener!!.setLineWidth()
                            }
                        }
                        // Posts ReinvalidateTask to run after 500 ms.
                        postDelayed(ReinvalidateTask(this), 500)

                    } else {
                        //首先判断是否封闭
                        if (isClose(eventX, eventY)) {
                            isClose = true
                            isClickLine = true
                            if (mLineClickListener != null) {
                                mLineClickListener!!.getStep(secondStep)
                            }
                        } else {
                            mArea = 0f
                            isClose = false
                            mLineLength.clear()
                            // Adding a vertex after an undo discards the redo history. For
                            // example, with 3 vertices shown and 5 in history, the history is cut
                            // to 3 and both lists then grow to 4.
                            if (mLinePointF.size != mLinePointF2.size) {
                                mLinePointF2.clear()
                                mLinePointF2.addAll(mLinePointF)
                            }
                            mLinePointF.add(PointF(eventX, eventY))
                            mLinePointF2.add(PointF(eventX, eventY))
                            if (mLineClickListener != null) {
                                mLineClickListener!!.canvasPoint()
                            }
                        }
                    }
                    invalidate()
                    return super.onTouchEvent(motionEvent)
                }
                return true
            }
        }
        return super.onTouchEvent(motionEvent)
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        mBackground = bitmap
        invalidate()
    }

    /**
     * 判断点在那条线上
     * @param eventX X坐标
     * @param eventY Y坐标
     * @return 点在第几条线上
     */
    private fun getClickLine(eventX: Float, eventY: Float): Int {
        val size = mLinePointF.size
        if (size > 0) {
            for (index in 0 until size) {
                var radiu = 0f
                var pointF: PointF
                pointF = mLinePointF[index]
                val line = if (index != mLinePointF.size - 1) mLinePointF[index + 1] else mLinePointF[0]

                //两点在X轴上的距离
                val distance = abs(pointF.x - line.x)
                if (distance < (10 * mLineA)) {
                    radiu = (10 * mLineA).toFloat()
                }

                val angle1 = if (pointF.x >= line.x) {
                    !(eventX <= line.x - radiu || eventX >= pointF.x + radiu)
                } else {
                    !(eventX <= pointF.x - radiu || eventX >= line.x + radiu)
                }
                val distance1 = abs(pointF.y - line.y)
                if (distance1 < (10 * mLineA)) {
                    radiu = (10 * mLineA).toFloat()
                }

                val Y: Boolean = if (pointF.y >= line.y) {
                    !(eventY <= line.y - radiu || eventY >= pointF.y + radiu)
                } else {
                    !(eventY <= pointF.y - radiu || eventY >= line.y + radiu)
                }

                if (angle1 && Y) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * The first-step prompt is sent as soon as a listener is attached.
     */
    fun setLineClickListener(lineClickListener: LineClickListener?) {
        this.mLineClickListener = lineClickListener
        if (lineClickListener != null) {
            mLineClickListener!!.getStep(firstStep)
        }
    }

    /**
     * The view calls setLineWidth when an edge is tapped, canvasPoint after each new vertex,
     * getStep with the current prompt, and goResult once a positive area exists.
     */
    interface LineClickListener {
        fun setLineWidth()
        fun canvasPoint()
        fun getStep(str : String)
        fun goResult()
    }
}
