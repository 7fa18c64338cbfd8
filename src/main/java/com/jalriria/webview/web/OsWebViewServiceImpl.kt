/*
 * An ARouter service that builds a JavaScript-enabled WebView with OsJsBridge attached and hands
 * it out through an OsWebInterface. The owner of that interface loads urls into the view and must
 * call onDestroy to free it.
 */
package com.jalriria.webview.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface

/**
 * 可嵌入页面的 WebView（带 JS 桥 OsJsBridge），如扫描结果页中的付费页
 */
@Route(path = "/webPage/webpagenew/WebViewService")
class OsWebViewServiceImpl : OsWebViewService {
    override fun init(context: Context?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun getWebInterface(activity: Activity): OsWebInterface? {
        // The bridge needs a ComponentActivity, so any other activity gets null and no view.
        val componentActivity = activity as? ComponentActivity ?: return null
        val view = WebView(activity)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        val bridge = OsJsBridge(componentActivity)
        // The client is installed before any load so the bridge sees every page url.
        view.webViewClient = bridge.webViewClient
        view.addJavascriptInterface(bridge, OsJsBridge.NAME)
        return object : OsWebInterface {
            override val webView: View = view

            override fun setWebAppCallback(callback: OsWebAppCallback?) {
            }

            override fun loadUrl(url: String?) {
                // A null or empty url leaves the view as it is.
                if (!url.isNullOrEmpty()) {
                    view.loadUrl(url)
                }
            }

            override fun onDestroy() {
                view.destroy()
            }
        }
    }
}
