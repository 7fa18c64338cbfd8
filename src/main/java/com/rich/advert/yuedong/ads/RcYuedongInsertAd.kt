/*
 * Runs the Yuedong SDK's interstitial ad through the shared ad lifecycle. requestAd waits for
 * plugin init through rq, then builds and loads a YDInterstitialAd on the UI thread. On load
 * success the SDK ad and this adapter are cached in adInfoModel. showAd later reads both back,
 * moves its callbacks onto the cached adapter and shows the ad in the current activity. SDK
 * listener events are passed on to the base class's show, click, close and error hooks.
 */
package com.rich.advert.yuedong.ads

import com.rich.adcore.utils.RcActionUtils
import com.rich.adcore.utils.RcAdLog
import com.rich.adcore.utils.app.RcThreadUtils
import com.rich.advert.yuedong.RcYuedongBaseAd
import com.sdk.export.interstitial.YDInterstitialAd
import com.sdk.export.interstitial.YDInterstitialAdListener

class RcYuedongInsertAd : RcYuedongBaseAd() {

    private var mHlInsertAd: YDInterstitialAd? = null

    override fun requestAd() {
        super.requestAd()
        if (adInfoModel != null) {
            // Registers this instance as the adapter in the ad info before loading starts.
            adInfoModel!!.adapter = this
        }
        rq(object : RqCallback {
            override fun callback() {
                requestSelfRenderAd()
            }
        })
    }

    private fun requestSelfRenderAd() {
        val activity = RcActionUtils.getCurrentActivity()
        // With no current activity, nothing is loaded and no error is raised.
        if (activity != null) {
            RcThreadUtils.runOnUiThread {
                val adId = adInfoModel!!.parallelStrategy.adId
                mHlInsertAd = YDInterstitialAd(activity,adId)
                mHlInsertAd?.setListener(object : YDInterstitialAdListener {
                    override fun onAdShow() {
                        onAdShowExposure()
                    }

                    override fun onAdClick() {
                        this@RcYuedongInsertAd.onAdClick()
                    }

                    override fun onAdClose() {
                        this@RcYuedongInsertAd.onAdClose()
                    }

                    override fun onLoadFail(p0: Int, p1: String?) {
                        onLoadError(""+p0, p1)
                    }

                    override fun onLoadSuccess() {
                        RcAdLog.e("RcYuedongInsertAd","onLoadSuccess: mHlInsertAd："+mHlInsertAd)
                        adInfoModel!!.cacheObject = mHlInsertAd
                        // If the SDK ad or its price is null, -1 is used for the price sync.
                        addECpmInAdInfo(mHlInsertAd?.ecpm?:-1)
                        // Caching this adapter lets showAd, which may run on another instance,
                        // find the object whose SDK listener will fire the show, click and close
                        // events.
                        adInfoModel?.extraCacheObject = this@RcYuedongInsertAd
                        this@RcYuedongInsertAd.onLoadSuccess()
                    }

                })
                mHlInsertAd?.loadAd()
            }
        }
    }

    override fun showAd() {
        val extraObject = if (adInfoModel != null)adInfoModel!!.extraCacheObject else null
        val cacheObject = if (adInfoModel != null) adInfoModel!!.cacheObject else null
        if (cacheObject!= null && cacheObject is YDInterstitialAd) {
            val rewardVideoAd = cacheObject
            // The SDK listener calls back into the instance that loaded the ad, so that instance
            // gets this caller's callbacks before the ad is shown.
            if (extraObject is RcYuedongInsertAd) {
                extraObject.adBusinessCallback = adBusinessCallback
                extraObject.viewCallback = viewCallback
            }
            try {
                val activity = RcActionUtils.getCurrentActivity()
                if (activity != null) {
                    //显示
                    onAdShowByAppExposure()
                    rewardVideoAd.show(activity)
                } else {
                    // Both failure paths report the fixed code "4444" through the load-error hook.
                    onLoadError("4444", "Activity 已经被销毁")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onLoadError("4444", "广告显示异常....")
            }

        }
    }
    override fun bindingSuccessAd() {
    }

    override fun bindingFailAd(errorCode: Int) {

    }
}
