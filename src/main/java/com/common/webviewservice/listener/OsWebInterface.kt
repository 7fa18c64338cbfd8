/*
 * Exposes an embedded web view as a plain View, with calls to set a nullable OsWebAppCallback,
 * load a nullable URL and destroy it.
 */
package com.common.webviewservice.listener

import android.view.View

/**
 * 嵌入页面的 WebView 及其操作
 */
interface OsWebInterface {
    val webView: View

    fun setWebAppCallback(callback: OsWebAppCallback?)

    fun loadUrl(url: String?)

    fun onDestroy()
}
