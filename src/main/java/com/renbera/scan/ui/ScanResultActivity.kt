/*
 * Shows a fresh scan image and controls what happens when it is saved. When the user is not on a
 * free trial and PayAfterProgressHelper enables pay-after for the document type, saving is held
 * back: the count is bumped, file-name editing is turned off, and a full-size web page from
 * UserService's pay URL is shown over a shade layer. showResult registers this activity on the
 * event bus. A VipStateRefreshEvent then runs the base save and, for a VIP, removes the overlay
 * and turns file-name editing back on. The web interface is created in initWebView and released in
 * onDestroy.
 */
package com.renbera.scan.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import com.renbera.scan.databinding.ActivityScanResultBinding
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.helper.PayAfterProgressHelper
import com.sdk.common.utils.addEventBus
import com.sdk.common.utils.GlideUtil
import com.service.bean.ScanResult
import com.service.user.UserService
import com.service.user.event.VipStateRefreshEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ScanResultActivity : BaseScanResultActivity<ActivityScanResultBinding, ScanResult>(),
    OsWebAppCallback {

    private var mWebInterface: OsWebInterface? = null

    private val userService: UserService? by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }

    /**
     * Calls the base saveDocument directly, which skips this class's pay-after check; the save
     * happens before isVips is checked, so it runs in both branches.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onVipStateRefreshEvent(event: VipStateRefreshEvent) {
        super.saveDocument()

        if (event.isVips) {
            binding.vPayAfterToast.visibility = View.GONE
            binding.vt.binding.tvFileName.isEnabled = true
        } else {
            TsLog.e("ScanResultActivity", "onVipStateRefreshEvent: 拿到状态不是vip？应该不会出现这个情况")
        }
    }

    override fun onWebviewBack() {

    }

    override fun getCurActivity(): ScanResultActivity {
        return this
    }

    /**
     * Return type Nothing? allows only null.
     */
    override fun getPageSource(): Nothing? {
        return null
    }

    override fun onActivityBack(i: Int) {

    }

    /**
     * initWebView must run before addWebView, which dereferences mWebInterface with `!!`.
     */
    private fun showWebView() {
        binding.vPayAfterToast.visibility = View.VISIBLE
        // Swallow clicks on the shade layer
        binding.shadePayAfter.setOnClickListener {
        }
        initWebView()
        addWebView(binding.webViewParent)
    }

    fun addWebView(parentView: ViewGroup?) {
        if (null == parentView) return
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // mWebInterface must be non-null by now, or `!!` throws a NullPointerException.
        parentView.addView(mWebInterface!!.webView, params)
    }

    fun initWebView() {
        try {
            val service =
                ARouter.getInstance().navigation(
                    OsWebViewService::class.java
                )
            mWebInterface = service?.getWebInterface(this)
            mWebInterface?.setWebAppCallback(this@ScanResultActivity)
            // The URL falls back to "" when UserService cannot be found or returns null.
            var url: String = userService?.getVipPayUrlInWebView("", documentEntity.title) ?: ""
            if (TextUtils.isEmpty(url)) {
                Throwable("地址不能为空，请检查")
            }
            mWebInterface?.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web interface after the base teardown; it is null if the pay-after path
        // never ran.
        mWebInterface?.onDestroy()
    }

    override fun showResult(resultData: ScanResult) {
        aboveBottomView?.setTextLeft("扫描件已保存到")
        GlideUtil.loadAdImage(this, binding.vResult, resultData.imagePath)
        // Registration happens in showResult, so VIP events are received only after a result has
        // been shown.
        addEventBus(this)
    }

    override fun showSaveAlbum(): Boolean {
        return false
    }

    override fun showShareWechat(): Boolean {
        return true
    }

    override fun saveDocument() {
        // Example: with isFreeTrial false and pay-after enabled for the type, the save is deferred
        // to the web page; if either condition fails, the base save runs at once.
        if (!isFreeTrial && PayAfterProgressHelper.enablePayAfter(documentEntity.type)) {
            PayAfterProgressHelper.payAfterPlus(documentEntity.type)
            // Stays disabled until a VIP event turns editing back on.
            binding.vt.binding.tvFileName.isEnabled = false
            showWebView()
        } else {
            super.saveDocument()
        }
    }
}
