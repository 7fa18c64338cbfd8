/*
 * Chainable View extensions that edit the current layoutParams in place, assign them back and
 * return the same View. The margin, percent-height and gravity setters act only when the params
 * are of the matching subclass and otherwise do nothing.
 */
package com.sdk.common.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilor.libary.utils.TsDoubleClickUtils

/**
 * Any click for which isFastDoubleClick returns true is dropped. A null listener still installs a
 * handler that does nothing.
 */
fun View.setOnFastDoubleClickListener(listener: View.OnClickListener?) {
    this.setOnClickListener {
        if (TsDoubleClickUtils.isFastDoubleClick())
            return@setOnClickListener
        listener?.onClick(it)
    }
}

fun View.setSize(width:Int,height:Int):View{
    // Sizes are in pixels or the LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT (-2).
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    layoutParams.width=width
    layoutParams.height=height
    // Assigning the params back is what triggers a new layout; changing the fields alone does not.
    this.layoutParams=layoutParams
    return this
}

fun View.setWidth(width:Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    layoutParams.width=width
    this.layoutParams=layoutParams
    return this
}

fun View.setHeight(height:Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    layoutParams.height=height
    this.layoutParams=layoutParams
    return this
}

fun View.setHeightPercent(percent:Float):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    // The percent applies only when the height is 0 (match constraint). For example, 0.5f with
    // both vertical edges tied to the parent gives half the parent's height.
    if (layoutParams is ConstraintLayout.LayoutParams){
        layoutParams.topToTop=ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.matchConstraintPercentHeight=percent
        this.layoutParams=layoutParams
    }
    return this
}

fun View.setMarginStart(start:Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams){
        // Start and end follow the layout direction, so in right-to-left layouts start is the
        // right edge.
        layoutParams.marginStart = start
        this.layoutParams=layoutParams
    }
    return this
}

fun View.setMarginEnd(end:Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams){
        layoutParams.marginEnd = end
        this.layoutParams=layoutParams
    }
    return this
}

fun View.setMarginTop(top:Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams){
        layoutParams.topMargin = top
        this.layoutParams=layoutParams
    }
    return this
}
fun View.setMarginBottom(bottom:Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams){
        layoutParams.bottomMargin = bottom
        this.layoutParams=layoutParams
    }
    return this
}

/**
 * Any side that is not passed is reset to 0 rather than kept.
 */
fun View.setMargins(left:Int=0,top:Int=0,right:Int=0,bottom:Int=0):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams){
        layoutParams.setMargins(left,top,right,bottom)
        this.layoutParams=layoutParams
    }
    return this
}


fun View.setLayoutGravity(gravity: Int):View{
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    // Gravity is applied only under FrameLayout params.
    if (layoutParams is FrameLayout.LayoutParams){
        layoutParams.gravity = gravity
        this.layoutParams=layoutParams
    }
    return this
}
