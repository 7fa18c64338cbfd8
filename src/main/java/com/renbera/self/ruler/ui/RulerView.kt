/*
 * Draws a centimetre ruler: an outlined box 200 px tall starting at mid-height, 91 ticks 20 px
 * apart hanging up from its bottom edge, and 20 labels from "0 cm" to 19 stepped 199 px apart.
 * Each tick is drawn at a fixed x of 60 while the canvas origin shifts right, and save/restore
 * returns to the unshifted origin before the labels. Tick length follows the counter's last digit,
 * so every tenth tick is longest and ticks ending in 6 are middle length.
 */
package com.renbera.self.ruler.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class RulerView : View {
    /**
     * Set only by the two-argument constructor; onDraw dereferences it with !!.
     */
    private var mPaint: Paint? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Stroke style makes the box an outline, and the labels drawn later with this paint are
        // stroked too.
        mPaint!!.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        mPaint!!.color = Color.BLACK
        mPaint?.strokeWidth = 1f

        // The box spans x 30 to width-30 and mid-height down 200 px; every tick starts from its
        // bottom edge at height/2+200.
        canvas.drawRoundRect(
            30f,
            (height / 2).toFloat(),
            (width - 30).toFloat(),
            (height / 2 + 200).toFloat(),
            10f,
            10f,
            mPaint!!
        )
        //画刻度
        var i = 1
        // Saves the unshifted origin so the 91 accumulated 20 px shifts can be undone before
        // drawing labels.
        canvas.save()

        while (true) {
            var text = i.toString()
            when {
                // For one-digit counters, 1 gives the longest tick (110 px), 6 a middle one (80
                // px) and the rest short ones (50 px).
                text.length == 1 -> {
                    if (text.contains("1")) {
                        canvas.drawLine(
                            60f,
                            (height / 2 + 200).toFloat(),
                            60f,
                            (height / 2 + 90).toFloat(),
                            mPaint!!
                        )
                    } else if (text.contains("6")) {
                        canvas.drawLine(
                            60f,
                            (height / 2 + 200).toFloat(),
                            60f,
                            (height / 2 + 120).toFloat(),
                            mPaint!!
                        )
                    } else {
                        canvas.drawLine(
                            60f,
                            (height / 2 + 200).toFloat(),
                            60f,
                            (height / 2 + 150).toFloat(),
                            mPaint!!
                        )
                    }
                }
                text.length > 1 -> {
                    // Splitting on an empty regex gives one entry per character plus empty ends,
                    // and the trailing empty is dropped, so the last entry is the last digit; e.g.
                    // 26 gives ["", "2", "6"] and a middle tick.
                    val strings =
                        text.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (TextUtils.equals(strings[strings.size - 1], "1")) {
                        canvas.drawLine(
                            60f,
                            (height / 2 + 200).toFloat(),
                            60f,
                            (height / 2 + 90).toFloat(),
                            mPaint!!
                        )
                    } else if (TextUtils.equals(strings[strings.size - 1], "6")) {
                        canvas.drawLine(
                            60f,
                            (height / 2 + 200).toFloat(),
                            60f,
                            (height / 2 + 120).toFloat(),
                            mPaint!!
                        )
                    } else {
                        canvas.drawLine(
                            60f,
                            (height / 2 + 200).toFloat(),
                            60f,
                            (height / 2 + 150).toFloat(),
                            mPaint!!
                        )
                    }
                }
            }
            // The origin moves 20 px per tick, so tick i sits at x = 60 + 20*(i-1); e.g. tick 11,
            // the second long one, is at 260.
            canvas.translate(20f, 0f)
            i++
            // 文字
            if (i > 91) {
                // Reached after tick 91 at x 1860; the labels then start again from the unshifted
                // origin.
                canvas.restore()
                mPaint?.textSize = 30f
                var j = 0
                while (true) {
                    // Only the first label carries the unit.
                    if (j == 0) {
                        canvas.drawText(
                            j.toString() + " cm",
                            50f,
                            (height / 2 + 70).toFloat(),
                            mPaint!!
                        )
                    } else {
                        canvas.drawText(
                            j.toString(),
                            50f,
                            (height / 2 + 70).toFloat(),
                            mPaint!!
                        )
                    }
                    // Label j starts at x 50 + 199*j, while long ticks fall every 200 px from x
                    // 60.
                    canvas.translate(199f, 0f)
                    j++
                    if (j > 19) {
                        // Stops after j 19, giving 20 labels.
                        break
                    }
                }
                break
            }
        }
    }
}
