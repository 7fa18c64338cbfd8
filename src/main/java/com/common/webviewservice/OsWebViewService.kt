/*
 * Gives any page an embeddable web view wrapper through ARouter. getWebInterface may return null,
 * so callers must check the result.
 */
package com.common.webviewservice

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.listener.OsWebInterface

/**
 * 提供可嵌入任意页面的 WebView
 */
interface OsWebViewService : IProvider {
    fun getWebInterface(activity: Activity): OsWebInterface?
}
