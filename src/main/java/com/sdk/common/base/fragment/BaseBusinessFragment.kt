/*
 * Base fragment for status bar handling. It reads the system status bar height from the platform
 * dimension resource and sets it as a top margin on layout params. initCurrentData is an empty
 * hook that subclasses may override.
 */
package com.sdk.common.base.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

/*
* @Description 基础Fragment
*/

abstract class BaseBusinessFragment<Binding : ViewDataBinding> : BaseFragment<Binding>() {

    /**
     * The value is in pixels and is read again on each access. It is 0 when the platform has no
     * such resource, because getIdentifier returns 0 for an unknown name.
     */
    val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * Only these four LayoutParams types get the margin, and any other type is left unchanged.
     */
    fun setStatusBarHeight(layout: ViewGroup.LayoutParams) {
        if (layout is ConstraintLayout.LayoutParams) {
            layout.topMargin = statusBarHeight
        } else if (layout is FrameLayout.LayoutParams) {
            layout.topMargin = statusBarHeight
        } else if (layout is RelativeLayout.LayoutParams) {
            layout.topMargin = statusBarHeight
        } else if (layout is LinearLayout.LayoutParams) {
            layout.topMargin = statusBarHeight
        }

    }

    open fun initCurrentData(jumpType: Int) {
    }

}
