/*
 * Wraps a splash ad from the YDSplashAd SDK as an RcYuedongBaseAd. requestAd builds and loads the
 * SDK ad on the UI thread. On load success, the offscreen FrameLayout, the SDK ad and this
 * instance are stored in adInfoModel's three cache slots. showAd later reads those slots back,
 * binds the container into the current activity and shows the ad into it after 500 ms. Listener
 * events go to the base class's exposure, click, close and load hooks, and a lifecycle callback
 * destroys the SDK ad when the activity owning adInfoModel.view is destroyed.
 */
package com.rich.advert.yuedong.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.rich.adcore.impl.RcSimpleAdCallback
import com.rich.adcore.provider.RcLifeCycleManager
import com.rich.adcore.utils.RcActionUtils
import com.rich.adcore.utils.RcAdLog
import com.rich.adcore.utils.RcViewUtils
import com.rich.adcore.utils.app.RcThreadUtils
import com.rich.advert.yuedong.RcYuedongBaseAd
import com.sdk.export.splash.YDSplashAd
import com.sdk.export.splash.YDSplashAdListener

class RcYuedongSplashAd : RcYuedongBaseAd() {

    /**
     * Set in requestSplashAd and cleared when the owning activity is destroyed; showAd shows the
     * copy cached in adInfoModel rather than this field.
     */
    var splashAd: YDSplashAd? = null

    override fun requestAd() {
        super.requestAd()
        // Splash-specific setup runs first; the SDK request itself only starts from rq's callback.
        setSplashAdapter()
        rq(object : RqCallback {
            override fun callback() {
                requestSplashAd()
            }
        })
    }

    override fun showAd() {
        super.showAd()
        val activity = RcActionUtils.getCurrentActivity()
        // Without a current activity there is nothing to bind the container into, so the show is
        // skipped silently.
        if (activity == null) {
            return
        }
        val viewId = adInfoModel?.extraCacheObject
        val cacheObject = adInfoModel?.cacheObject
        // Both slots are filled only by onLoadSuccess, so before a successful load, or if the
        // slots hold other types, nothing is shown.
        if (viewId == null || cacheObject !is YDSplashAd || viewId !is FrameLayout) {
            return
        }
        viewId.visibility = View.VISIBLE
        val adCallback = RcSimpleAdCallback()
        adCallback.setExtraInfo(adInfoModel, adBusinessCallback)
        val splashAd = cacheObject
        // extraCacheObject2 holds the instance whose listener loaded the ad, which need not be
        // this object, so the current business and view callbacks are copied onto it for its SDK
        // events to reach the current caller.
        val adData = adInfoModel!!.extraCacheObject2
        (adData as RcYuedongSplashAd).adBusinessCallback = adBusinessCallback
        adData.viewCallback = viewCallback
        RcActionUtils.bindSplashView(activity, viewId, adInfoModel, adCallback)
        callbackSplashBusinessOnAdLoaded()
        // Show the splash into the container once it has been bound
        RcThreadUtils.runOnUiThreadDelayed({
            splashAd.showAd(viewId)
        }, 500L)
        // The inner show hook is skipped for double-splash requests, while the app-exposure call
        // below always runs.
        if (!isDoubleSplashRequest) {
            innerSplashShow()
        }
        onAdShowByAppExposure()
    }

    override fun innerSplashShow() {
        super.innerSplashShow()
    }

    private fun requestSplashAd() {
        val activity = RcActionUtils.getCurrentActivity()
        if (activity == null) {
            return
        }

        RcThreadUtils.runOnUiThread {
            // Runs later on the UI thread, so adInfoModel must still be set by then or this
            // throws.
            val posId = adInfoModel!!.parallelStrategy.adId
            // This container is never attached here; onLoadSuccess caches it and showAd makes it
            // visible and shows the ad into it.
            val frameLayout = FrameLayout(activity)
            splashAd = YDSplashAd(activity, posId)
            splashAd?.setListener(object : YDSplashAdListener {
                override fun onAdShow(p0: YDSplashAd?) {
                    RcAdLog.e("RcYuedongSplashAd", "onAdShow: " + "p0:" + p0)
                    onAdShowExposure()
                }

                override fun onAdClick(p0: YDSplashAd?) {
                    RcAdLog.e("RcYuedongSplashAd", "onAdClick: " + "p0:" + p0)
                    onAdClick()
                }

                override fun onAdClose(p0: YDSplashAd?) {
                    RcAdLog.e("RcYuedongSplashAd", "onAdClose: " + "p0:" + p0)
                    onAdClose()
                }

                override fun onLoadSuccess(p0: YDSplashAd?) {
                    RcAdLog.e("RcYuedongSplashAd", "onLoadSuccess: " + "p0:" + p0)
                    adInfoModel?.extraCacheObject = frameLayout
                    adInfoModel!!.cacheObject = p0
                    adInfoModel!!.extraCacheObject2 = this@RcYuedongSplashAd
                    // A null ad from the SDK is recorded as an eCPM of -1.
                    this@RcYuedongSplashAd.addECpmInAdInfo(p0?.getECPM() ?: -1)
                    onLoadSuccess()
                }

                override fun onLoadFail(p0: YDSplashAd?, p1: Int, p2: String?) {
                    RcAdLog.e("RcYuedongSplashAd", "onLoadFail: " + "p0:" + p0 + " " + "p1:" + p1 + " " + "p2:" + p2)
                    // A failed load is reported both as an error and as a close.
                    onLoadError(p1.toString(), p2)
                    onAdClose()
                }
            })
            RcLifeCycleManager.getInstance().registerLifeCycleCallback(object : RcLifeCycleManager.OnLifeCycleCallback {
                override fun onResume(activity: Activity?) {

                }

                override fun onPause(activity: Activity?) {
                }

                override fun onDestroy(activity: Activity?) {
                    try {
                        if (adInfoModel == null) {
                            return
                        }
                        // Only the destruction of the activity hosting adInfoModel.view releases
                        // the SDK ad and unregisters this callback; other activities' destroys
                        // leave it untouched.
                        if (RcViewUtils.getActivityFromView(adInfoModel!!.view) == activity) {
                            Log.e("RcHaloSplashAd", "onDestroy")
                            if (splashAd != null) {
                                splashAd?.destroy()
                                splashAd = null
                            }
                            RcLifeCycleManager.getInstance().unRegisterLifeCycleCallback(this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            RcAdLog.e("RcYuedongSplashAd", "loadAd")
            splashAd?.loadAd()
        }
    }

}
