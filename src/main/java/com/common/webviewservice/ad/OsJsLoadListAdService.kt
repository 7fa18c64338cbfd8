/*
 * Provides list-page ad hooks through ARouter. The activity, URL and WebView are given through
 * separate setters rather than one call, and updateLayout accepts a nullable OsJsAdConfig list.
 */
package com.common.webviewservice.ad

import android.app.Activity
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.entity.OsJsAdConfig

/**
 * 网页列表中由 JS 触发的广告
 */
interface OsJsLoadListAdService : IProvider {
    fun setActivity(activity: Activity)

    fun setUrl(url: String)

    fun setWebView(webView: WebView)

    fun updateLayout(adInfoJson: List<OsJsAdConfig>?)

    fun callbackJavaByJs(url: String)
}
