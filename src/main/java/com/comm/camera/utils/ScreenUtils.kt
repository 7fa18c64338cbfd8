/*
 * The value follows the given context's resources and their configuration.
 */
package com.comm.camera.utils

import android.content.Context

/**
 * 屏幕工具类
 */
object ScreenUtils {

    /**
     * 屏幕高度（像素）
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
