/*
 * Holds the callbacks a hosting page gives the web view. getCurActivity and getPageSource may
 * return null.
 */
package com.common.webviewservice.listener

import android.app.Activity

/**
 * 嵌入 WebView 的页面向网页提供的回调
 */
interface OsWebAppCallback {
    fun onWebviewBack()

    fun getCurActivity(): Activity?

    fun getPageSource(): String?

    fun onActivityBack(i: Int)
}
