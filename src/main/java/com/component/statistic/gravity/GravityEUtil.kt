/*
 * Wraps a single GravityEngineSDK instance for analytics and attribution. init sets it up once and
 * calls initialize, which registers the device and channel and turns on auto-tracking of install,
 * end, crash, screen-view and click events. On a successful initialize, a Handler polls
 * AppLogFixUtil.getDid() until it returns a non-empty value or the time budget runs out. Once the
 * id is present, it maps click_company from the response to an activation type, caches it, and
 * starts an attribution request. Ad exposure beans are translated to the SDK's ad type and network
 * strings and sent as "ad_show" through onEvent.
 */
package com.component.statistic.gravity

import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import cn.gravity.android.GEConfig
import cn.gravity.android.GravityEngineSDK
import cn.gravity.android.InitializeCallback

import com.comm.ads.callback.bean.OsAdStatisticBean

import com.component.statistic.TsAttributionRequestHelper
import com.component.statistic.applog.AppLogFixUtil
import com.component.statistic.utils.AQlAndroidUtil
import com.component.statistic.utils.StatisticCacheUtil
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class GravityEUtil {
    companion object {
        /**
         * Null until init runs. Every tracking call uses a safe call on it, so events sent before
         * init are silently dropped.
         */
        private var geSDK: GravityEngineSDK? = null

        val TAG = "GravityEUtil"

        private val mGson: Gson = Gson()

        /**
         * Maps the caller's ad kind key to the analytics ad type. Any unmatched or null key, such
         * as "banner", falls back to "native".
         */
        private fun getGeAdType(adUnion: String?): String {
            return when (adUnion) {
                "insert_ad" -> "interstitial"
                "drawvideo_ad" -> "drawvideo"
                "reward_ad" -> "reward"
                "flash_ad" -> "splash"
                else -> "native"
            }
        }

        /**
         * Maps the caller's ad network key to the short network name sent with events. Anything
         * unmatched, including null, becomes "other".
         */
        private fun getGeAdUninon(adUnion: String?): String {
            return when (adUnion) {
                "baiqingteng" -> "baidu"
                "adUnion" -> "csj"
                "youlianghui" -> "gdt"
                "kuaishou" -> "ks"
                else -> "other"
            }
        }

        /**
         * Empty or "natural" yields "organic". Every other value, null included, yields
         * "promotion", so "kuaishou" gives "promotion". The result is never null despite the
         * nullable return type.
         */
        fun getActivationType(clickCompany: String?): String? {
            return if ("" == clickCompany || "natural" == clickCompany) {
                "organic"
            } else "promotion"
        }

        @JvmStatic
        fun init(application: Application, channel: String) {
            // The null check makes repeated init calls no-ops, so setup and initialize run only
            // once through this path.
            if (geSDK == null) {
                val config = GEConfig.getInstance(application, ACCESS_TOKEN)
                config.setMode(GEConfig.ModeEnum.NORMAL)
                //启动并初始化SDK
                geSDK = GravityEngineSDK.setupAndStart(config)
                initialize(application, channel)
            }

        }

        private var ENABLE_SYNC_ATTRIBUTION = true
        /**
         * SDK ACCESS_TOKEN
         */
        private val ACCESS_TOKEN = "YOUR_GRAVITY_ACCESS_TOKEN"

        fun initialize(application: Application, channelName: String) {
            val deviceId = AQlAndroidUtil.getDeviceID()
            // The callback starts the did polling below only on success. A failure is just logged,
            // so no activation type is cached and no attribution is sent.
            geSDK?.initialize(ACCESS_TOKEN, deviceId, "", channelName, object : InitializeCallback {
                override fun onSuccess(responseJson: JSONObject, initializeBody: JSONObject?) {
                    Log.d(TAG, "initialize success responseJson = $responseJson")
                    Log.d(TAG, "initialize success initializeBody = $initializeBody")
                    // Handler() binds to the looper of the thread running onSuccess, so every poll
                    // message is handled on that thread.
                    sHandler = object : Handler() {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            if (msg.what == 1) {
                                // Attribution is sent only once this id is non-empty, which is why
                                // the handler keeps polling for it.
                                val yid = AppLogFixUtil.getDid()
                                if (!TextUtils.isEmpty(yid)) {
                                    if (null != sHandler) {
                                        // Clearing pending messages stops further polls, so the
                                        // attribution request goes out once.
                                        sHandler!!.removeCallbacksAndMessages(null)
                                    }
                                    try {
                                        if (responseJson != null) {
                                            // getString throws a JSONException when click_company
                                            // is absent. The catch then skips both caching and
                                            // attribution.
                                            val clickCompany =
                                                responseJson.getString("click_company")
                                            Log.d(
                                                TAG,
                                                "initialize success clickCompany = $clickCompany , yid = $yid"
                                            )
                                            val activationType = getActivationType(clickCompany)
                                            StatisticCacheUtil.saveActivationTypeY(activationType)
                                            TsAttributionRequestHelper.attribute(activationType, System.currentTimeMillis().toString(),
                                                    "", null, TsAttributionRequestHelper.TYPE_YL)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    // Each empty poll adds 800 ms. After the immediate check,
                                    // retries are scheduled while the sum is 800 through 4800. At
                                    // 5600 it reaches mTotalTime of 5000 and polling stops, giving
                                    // seven checks in about 4.8 s. mCurTime is never reset here.
                                    mCurTime += mIntervalTime
                                    if (mCurTime < mTotalTime) {
                                        if (null != sHandler) sHandler!!.sendEmptyMessageDelayed(
                                            1,
                                            mIntervalTime
                                        )
                                    } else {
                                        if (null != sHandler) sHandler!!.removeCallbacksAndMessages(null)
                                    }
                                }
                            }
                        }
                    }

                    // Runs the first poll immediately rather than after a delay.
                    sHandler?.sendEmptyMessage(1)
                }

                override fun onFailed(errorMsg: String, initializeBody: JSONObject?) {
                    Log.d(TAG, "initialize failed $errorMsg")
                }
            }, ENABLE_SYNC_ATTRIBUTION)
            // Auto-tracking is enabled right after initialize is requested, without waiting for
            // its callback.
            val autoTrackEventTypeList = ArrayList<GravityEngineSDK.AutoTrackEventType>()
            autoTrackEventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_INSTALL)
            autoTrackEventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_END)
            autoTrackEventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_CRASH)
            autoTrackEventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_VIEW_SCREEN)
            autoTrackEventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_CLICK)
            geSDK?.enableAutoTrack(autoTrackEventTypeList)
        }

        var mTotalTime = 5 * 1000//轮询时间

        var mIntervalTime: Long = 800//轮询间隔

        /**
         * Elapsed polling time in milliseconds, shared by all polls and compared against
         * mTotalTime.
         */
        var mCurTime: Long = 0

        var sHandler : Handler?= null

        /**
         * 广告曝光上报
         */
        @JvmStatic
        fun onAdExposed(bean: OsAdStatisticBean?) {
            if (bean == null) {
                return
            }
            // bean.adType goes through the ad type table and bean.adUnion through the network
            // table. Position and ecpm pass through unchanged.
            val params = HashMap<String, Any?>()
            params["ad_type"] = getGeAdType(bean.adType)
            params["ad_union"] = getGeAdUninon(bean.adUnion)
            params["ad_position"] = bean.adPosition
            params["ecpm"] = bean.ecpm
            onEvent("ad_show", params)
        }

        @JvmStatic
        fun onEvent(eventType: String?, data: Map<*, *>?) {
            try {
                // Gson turns the map into JSON text, which is parsed back into a JSONObject. A
                // null map serializes to "null", which JSONObject rejects with a JSONException.
                // That exception is caught, so no event is sent. Only JSONException is caught.
                geSDK?.track(eventType, JSONObject(mGson.toJson(data)))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }


    }


}
