/*
 * Runs the cold-start splash screen. When the base activity calls loadAd, it requests a double
 * splash ad into the ad container and then leaves through startMainActivityByAd. An error, a null
 * ad or a missing container makes it leave at once. A successful ad instead posts mAdCloseRunnable
 * with a 5000 ms delay. Both the error path and the close path remove that runnable before
 * leaving. Teardown clears the splash and slogan containers.
 */
package com.galvitro.scan.main.flash

import com.galvitro.scan.databinding.ActivityFlashBinding
import com.galvitro.scan.main.app.MainApp
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.ads.AdEngineService

class FlashActivity: LfAbsBaseActivity<ActivityFlashBinding>() {
    private fun loadRichAd() {
        TsLog.e("XtAbsBaseActivity==》》 ", "请求开屏广告....")
        TsLog.w(
            "XtAbsBaseActivity==》》 ",
            "开屏页面总展现时间：" + AdEngineService.getInstance().openAdTimeOut("fxsm_start_cold")
        )
        val params = OsAdRequestParams()
            ?.setActivity(this)
            ?.setDoubleSplash(true)
            ?.setAdContainer(binding.flAdsLayout)
            ?.setAdPosition("fxsm_start_cold")
            ?.setAdPosition2("fxsm_start_cold_2")
        AdEngineService.getInstance().loadAd(params, object : OsAdListener {

            override fun onAdError(advert: OsAdCommModel<*>?, code: Int, message: String?) {
                if (advert != null) TsLog.e(
                    "XtAbsBaseActivity==》》 ",
                    "adError 冷启动-----$code---$message--$advert"
                )
                MainApp.removeFromMain(mAdCloseRunnable)
                startMainActivityByAd()
            }

            override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                TsLog.d("XtAbsBaseActivity==》》 ", "onAdSuccess 冷启动")
                // Only a non-null ad with an existing container waits for the delayed runnable or
                // for onAdClose; every other success case leaves immediately.
                if (ad != null) {
                    if (binding.flAdsLayout == null) {
                        startMainActivityByAd()
                        return
                    }
                    MainApp.postToMainDelayed(mAdCloseRunnable, 5000L)
                } else {
                    startMainActivityByAd()
                }
            }

            override fun onAdExposed(advert: OsAdCommModel<*>?) {
                TsLog.d("XtAbsBaseActivity==》》 ", "adExposed 冷启动")
            }

            override fun onAdClicked(advert: OsAdCommModel<*>?) {
                TsLog.d("XtAbsBaseActivity==》》 ", "adClicked 冷启动")
            }

            override fun onAdClose(advert: OsAdCommModel<*>?) {
                TsLog.d("XtAbsBaseActivity==》》 ", "adClose 冷启动")
                MainApp.removeFromMain(mAdCloseRunnable)
                // canJump is set only on this path. The error and success paths call
                // startMainActivityByAd without setting it.
                canJump = true
                startMainActivityByAd()
            }

        }) }

    /**
     * 是否为热启动开屏
     */
    override fun isFlashHot(): Boolean {
        // Always false, so this activity reports itself as not being the hot-start splash.
        return false
    }

    override fun loadAd() {
        loadRichAd()
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        // Skips teardown when the binding was never set up.
        if (!bindingIsInitialized()) return
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews()
        }
        if (binding.flSloganLayout != null) {
            binding.flSloganLayout.removeAllViews()
        }
    }

    override fun currentPageId(): String? {
        return ""
    }

}
