/*
 * Reports install attribution to a server through a Retrofit API built from the shared OkHttp
 * wrapper, running each request in a GlobalScope coroutine. The first overload builds a JSON body
 * from its parameters and reports any failure to the statistics helper. On failure or exception it
 * caches that JSON, and on success it clears the cache and records the activation time. For
 * "organic" activations it also schedules the listener's config request on the main thread. The
 * second overload resends cached JSON as is, clearing the cache only on success.
 */
package com.component.statistic

import android.os.Handler
import android.util.Log
import com.component.statistic.api.TsAttributionApi
import com.component.statistic.applog.AppLogListener
import com.component.statistic.helper.AttributionStatisticHelper
import com.component.statistic.utils.StatisticCacheUtil
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.ApiResponse

class TsAttributionRequestHelper {
    companion object {
        val mGson = Gson()
        private val parseType = "application/json;charset=utf-8"

        @JvmField
        var TYPE_TT = "tt"

        @JvmField
        var TYPE_YL = "yl"
        /**
         * Only the TYPE_YL platform touches the cache, so any other or null platform makes this a
         * no-op.
         */
        private fun reset(platform: String?) {
            if (TYPE_YL == platform) {
                StatisticCacheUtil.saveAttributionDataY("")
                StatisticCacheUtil.saveActivationTimeY()
            }
        }

        /**
         * Same platform rule as reset: only TYPE_YL data is kept for a later resend.
         */
        private fun saveData(platform: String?, attributionData: String?) {
            if (TYPE_YL == platform) {
                StatisticCacheUtil.saveAttributionDataY(attributionData)
            }
        }

        /**
         * 参数如下： activationType 激活方式 String attributionTime 归因时间 long installType 安装类型
         * String platform 归因平台 string
         */
        fun attribute(activationType: String?, attributionTime: String?, installType: String?, listener: AppLogListener?, platform: String?) {
            GlobalScope.launch {
                // Declared outside coroutineScope so the catch block can save whatever JSON had
                // been built; it keeps its initial value if an exception comes before the JSON is
                // built.
                var attributionData = ""
                try {
                    coroutineScope {
                        val requestParams: MutableMap<String, Any?> = HashMap()
                        requestParams["activationType"] = activationType
                        if (attributionTime != null) {
                            // A non-numeric time throws NumberFormatException here, which the
                            // catch below handles before any JSON exists.
                            requestParams["attributionTime"] = attributionTime.toLong()
                        }
                        requestParams["installType"] = installType
                        requestParams["platform"] = platform
                        val body = RequestBody.create(MediaType.parse(parseType), mGson.toJson(requestParams))
                        // The same JSON as the body, kept so the second overload can resend it
                        // unchanged.
                        attributionData = mGson.toJson(requestParams)
                        // Throws if the wrapper has no Retrofit instance; the catch below then
                        // caches the data.
                        val retrofit = OsTimeOkHttpWrapper.instance.retrofit!!
                        val api = retrofit.create(TsAttributionApi::class.java)
                        val response: ApiResponse<String?>? = api.attribute(body)
                        if (response == null) {
                            // The failure is reported first, then the throw routes control to the
                            // catch, which caches the request.
                            AttributionStatisticHelper.guiyinFail(activationType, 444, "服务端数据异常")
                            throw (RuntimeException("服务端数据异常"))
                        }
                        if (!response.isSuccess) {
                            AttributionStatisticHelper.guiyinFail(activationType, response.code, response.msg)
                            saveData(platform, attributionData)
                        } else {
                            reset(platform)
                        }
                        // Runs whether or not the server reported success, but is skipped when the
                        // response was null or the call threw.
                        if ("organic" == activationType) {
                            StatisticCacheUtil.saveDelayTime(System.currentTimeMillis())
                            val diffTime = StatisticCacheUtil.diffTime
                            Log.w("AttributionRequest", "延迟时间 $diffTime")
                            // Ask the listener to request its config after the stored delay, on the main thread
                            withContext(Dispatchers.Main) {
                                // Handler() binds to the current thread's looper, which is the
                                // main one inside Dispatchers.Main, so the callback runs there
                                // after diffTime milliseconds.
                                Handler().postDelayed({
                                    if (listener != null) {
                                        Log.w("AttributionRequest", "开始执行请求...")
                                        listener.requestConfig()
                                    }
                                }, diffTime)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure lands here, so the listener is never called and the request data
                    // is kept for a resend.
                    saveData(platform, attributionData)
                }
            }
        }

        /**
         * Expects JSON previously stored by saveData and posts it without validating it.
         */
        fun attribute(attributionData: String, platform: String?) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val body = RequestBody.create(MediaType.parse(parseType), attributionData)
                        val retrofit = OsTimeOkHttpWrapper.instance.retrofit!!
                        val api = retrofit.create(TsAttributionApi::class.java)
                        val response: ApiResponse<String?>? = api.attribute(body)
                        if (response == null) {
                            throw (RuntimeException("服务端数据异常"))
                        }
                        // On a failed response the cached data stays, so a later call can retry
                        // it.
                        if (response.isSuccess) {
                            reset(platform)
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only printed; nothing is reported or re-cached.
                    e.printStackTrace()
                }
            }
        }
    }
}
