/*
 * Sets FLAG_SECURE on a window; BaseCenterDialogLife calls it before showing.
 */
package com.sdk.common.utils

import android.view.Window
import android.view.WindowManager

/**
 * 防截屏、防录屏：页面和弹窗的窗口内容不出现在截图、录屏和最近任务缩略图中
 */
fun Window.prevent() {
    setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}
