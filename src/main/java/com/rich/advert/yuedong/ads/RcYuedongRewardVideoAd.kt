/*
 * Runs the Yuedong SDK's reward video ad through the shared ad lifecycle. requestAd waits for
 * plugin init through rq, then builds and loads a YDRewardVideoAd on the UI thread. On load
 * success the price is synced, and the SDK ad and this adapter are cached in adInfoModel. showAd
 * reads them back, hands its callbacks to the loading adapter and shows the video in the current
 * activity. The listener maps both the reward and the video-complete events to one completion
 * report.
 */
package com.rich.advert.yuedong.ads

import android.os.Bundle
import com.rich.adcore.utils.RcActionUtils
import com.rich.adcore.utils.RcAdLog
import com.rich.adcore.utils.app.RcThreadUtils
import com.rich.advert.yuedong.RcYuedongBaseAd
import com.sdk.export.reward.YDRewardVideoAd
import com.sdk.export.reward.YDRewardVideoAdListener

class RcYuedongRewardVideoAd : RcYuedongBaseAd() {

    var mHlVideoAd: YDRewardVideoAd? = null

    override fun requestAd() {
        setSplashAdapter()
        rq(object : RcYuedongBaseAd.RqCallback {
            override fun callback() {
                requestRewardAd()
            }
        })
    }

    private fun requestRewardAd() {
        val activity = RcActionUtils.getCurrentActivity()
        // With no current activity, nothing is loaded and no error is raised.
        if (activity != null) {
            RcThreadUtils.runOnUiThread {
                val adId = adInfoModel!!.parallelStrategy.adId
                mHlVideoAd = YDRewardVideoAd(activity,adId)
                mHlVideoAd?.setListener(object : YDRewardVideoAdListener {

                    override fun onAdShow() {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onAdShow: ")
                        onAdShowExposure()
                    }

                    override fun onAdClick() {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onAdClick: ")
                        this@RcYuedongRewardVideoAd.onAdClick()
                    }

                    override fun onAdClose() {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onAdClose: ")
                        this@RcYuedongRewardVideoAd.onAdClose()
                    }

                    override fun onLoadSuccess() {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onLoadSuccess: ")
                        // The price is synced before the ad is cached, and -1 is used when the SDK
                        // ad or its price is null.
                        addECpmInAdInfo(mHlVideoAd?.ecpm?:-1)
                        adInfoModel?.cacheObject = mHlVideoAd
                        // The cached adapter is the object whose listener fires later events, so
                        // showAd moves its callbacks onto this instance.
                        adInfoModel?.extraCacheObject = this@RcYuedongRewardVideoAd
                        this@RcYuedongRewardVideoAd.onLoadSuccess()
                    }

                    override fun onLoadFail(p0: Int, p1: String?) {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onLoadFail: p0:"+p0+" p1:"+p1)
                        onLoadError(""+p0, p1)
                    }

                    override fun onReward(p0: Bundle?) {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onReward: p0:$p0")
                        // onReward and onVideoComplete share the onVideoComplete flag, so
                        // whichever event fires first reports completion and the other is ignored.
                        // The flag lives in this listener object, so it starts at false for each
                        // load.
                        if (!onVideoComplete) {
                            onAdVideoComplete()
                            onVideoComplete = true
                        }
                    }

                    // Declared after its first use in onReward, which Kotlin allows because it is
                    // a property of the anonymous listener object.
                    var onVideoComplete = false
                    override fun onVideoComplete() {
                        RcAdLog.e("RcYuedongRewardVideoAd", "onVideoComplete: ")
                        if (!onVideoComplete) {
                            onAdVideoComplete()
                            onVideoComplete = true
                        }
                    }

                })
                mHlVideoAd?.loadAd()
            }
        }
    }

    override fun showAd() {
        val rewardVideoAd = if (adInfoModel != null)adInfoModel!!.cacheObject else null
        val extraObject = if (adInfoModel != null) adInfoModel!!.extraCacheObject else null
        val activity = RcActionUtils.getCurrentActivity()

        if (activity != null && rewardVideoAd != null) {
            // The video is shown only when the cache holds a YDRewardVideoAd and the adapter that
            // loaded it. Otherwise the call returns without reporting an error.
            if (rewardVideoAd is YDRewardVideoAd && extraObject != null) {
                if (extraObject is RcYuedongRewardVideoAd) {
                    extraObject.adBusinessCallback = adBusinessCallback
                    extraObject.viewCallback = viewCallback
                    rewardVideoAd.show(activity)
                    // App-side exposure is reported after show is called, while the interstitial
                    // adapter reports it before showing.
                    onAdShowByAppExposure()
                }
            }
        }
    }
}
