/*
 * Provides ad hooks for a page's WebView through ARouter. loadFirstAd takes the activity, view and
 * URL, and updateLayout accepts a nullable OsJsAdConfig list.
 */
package com.common.webviewservice.ad

import android.app.Activity
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.entity.OsJsAdConfig

/**
 * 网页中由 JS 触发的广告
 */
interface OsJsLoadAdService : IProvider {
    fun loadFirstAd(activity: Activity, webView: WebView, url: String)

    fun updateLayout(adInfoJson: List<OsJsAdConfig>?)
}
