/*
 * Shows a web page on a screen built in code: a title bar above a WebView that takes the rest of
 * the height, with OsJsBridge attached. The url, title and isShowTitleBar extras are read once in
 * onCreate. Back presses and the title bar's back arrow walk the WebView's history before closing
 * the screen, and jsCallback lets app code call a function in the page.
 */
package com.jalriria.webview.web.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.widget.title.CommonTitleLayout
import com.jalriria.webview.web.OsJsBridge

/**
 * 网页页面：标题栏（标题与返回）和 WebView，网页通过 OsJsBridge 调用 App。
 * 参数：url、title（为空时取网页标题）、isShowTitleBar。
 */
@Route(path = "/webPage/webpagenew/WebPageWithoutTitleActivity")
class OsWebPageWithoutTitleActivity : AppCompatActivity() {

    /**
     * Both are set in onCreate, so reading them before it throws.
     */
    lateinit var titleLayout: CommonTitleLayout
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        titleLayout = CommonTitleLayout(this, null)
        titleLayout.setSpecialLeftFinish { onBackPressed() }
        if (!TextUtils.isEmpty(title)) {
            titleLayout.setTitle(title)
        }
        // A missing extra counts as true, so the bar shows unless a caller passes false.
        titleLayout.visibility = if (intent.getBooleanExtra("isShowTitleBar", true)) View.VISIBLE else View.GONE
        webView = WebView(this)
        root.addView(titleLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // A height of 0 with weight 1 gives the WebView all the space left under the title bar.
        root.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val bridge = OsJsBridge(this)
        webView.addJavascriptInterface(bridge, OsJsBridge.NAME)
        webView.webViewClient = bridge.webViewClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                super.onReceivedTitle(view, pageTitle)
                // A non-empty title extra always wins; the page's title is used only when no title
                // was given.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    titleLayout.setTitle(pageTitle)
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url!!)
        }
    }

    /**
     * 调用网页中的 JS 函数 name，参数为 json
     */
    fun jsCallback(name: String, json: String?) {
        // Runs on the UI thread because the WebView must be used there. The json is pasted in as
        // is: name paymentCallback with json {"status":0} runs paymentCallback({"status":0}), and
        // a null json becomes the text null.
        runOnUiThread {
            webView.evaluateJavascript("javascript:$name($json)", null)
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The view is destroyed before the activity's own teardown runs.
        webView.destroy()
        super.onDestroy()
    }
}
