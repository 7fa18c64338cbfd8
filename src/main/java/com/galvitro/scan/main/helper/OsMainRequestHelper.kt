/*
 * Fetches and reports order information through the shared Retrofit client, and launches each call
 * fire-and-forget on GlobalScope. Both functions take the same path: create OsMainApi, call the
 * endpoint, then Base64-decode and gzip-decompress the response data and pass the text to the
 * callback. requestIndent also parses that text into OrderingInformationBean and sends a
 * statistics event before reporting success. A failed response, empty data or a thrown exception
 * all end in onError, and only the exception path switches to the main thread.
 */
package com.galvitro.scan.main.helper

import android.text.TextUtils
import com.galvitro.scan.main.api.OsMainApi
import com.galvitro.scan.main.bean.OrderingInformationBean
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.sdk.common.callback.OsRequstCallback
import com.service.user.bean.OsUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CompressionUtils

/**
 * Keeps no state; callers use the companion functions directly.
 */
class OsMainRequestHelper {

    companion object {

        /**
         * 请求订单信息
         */
        fun requestIndent(
            callback: OsRequstCallback?
        ) {
            // Returns at once and is not tied to any lifecycle; the body runs on
            // Dispatchers.Default, so onSuccess and the onError calls inside the try arrive on a
            // background thread.
            GlobalScope.launch {
                try {
                    coroutineScope {
                        TsLog.i("OsMainRequestHelper", "requestIndent  userId=${OsUserCenter.getInstance().userId}")
                        val retrofit = OsTimeOkHttpWrapper.instance.retrofit
                        // If the wrapper has no Retrofit instance, the force-unwrap throws a
                        // NullPointerException that the catch below turns into onError.
                        val api = retrofit!!.create(OsMainApi::class.java)
                        val response = api.requestIndent()
                        if (response != null) {
                            if (response.isSuccess) {
                                //请求成功
                                val data = response.data
                                TsLog.i("OsMainRequestHelper", "requestIndent data=${data}")
                                // Null or empty data counts as a failure even when isSuccess is
                                // true, and the server's msg is passed on.
                                if (!TextUtils.isEmpty(data)) {
                                    //base64解码
                                    val base64DecodeStr = CompressionUtils.decodeBase64Text(data)
                                    //gzip解压
                                    val responseStr = TsGZipUtils.decompress(base64DecodeStr)
                                    TsLog.i("OsMainRequestHelper", "requestIndent responseStr=${responseStr}")
                                    //返回数据
                                    val orderingInformationBean =
                                        TsGsonUtils.fromJson(responseStr, OrderingInformationBean::class.java)
                                    // If JSON parsing yields null, the callback gets onError with
                                    // the message 数据为空 and no event is reported.
                                    if (orderingInformationBean !=null){
                                        //埋点上报
                                        StatisticHelper.reportIndentEvent(
                                            orderingInformationBean.orderNo,
                                            orderingInformationBean.commodityId,
                                            orderingInformationBean.commodityType,
                                            orderingInformationBean.price,
                                            orderingInformationBean.payMethod,
                                            //随机生成一个1-10的整数
                                            (1..10).random()
                                        )
                                        // The callback gets the decompressed JSON string, not the
                                        // parsed bean.
                                        callback?.onSuccess(responseStr)
                                    }else{
                                        callback?.onError("数据为空")
                                    }
                                } else {
                                    callback?.onError(response.msg)
                                }

                            } else {
                                //请求错误
                                callback?.onError(response.msg)
                            }
                        } else {
                            //服务端数据异常
                            callback?.onError("服务端数据异常")
                            // The exception is caught below, so the callback receives onError a
                            // second time with the same message, this time on the main thread.
                            throw RuntimeException("服务端数据异常")
                        }
                    }
                } catch (e: Exception) {
                    // If the exception has no message, its toString is used instead, for example
                    // java.lang.NullPointerException.
                    withContext(Dispatchers.Main) { callback?.onError(e.message ?: e.toString()) }
                    e.printStackTrace()
                }
            }
        }
        /**
         * Runs the same request, decode and decompress steps as requestIndent against the
         * reportIndent endpoint, but does no JSON parsing or statistics reporting.
         */
        fun reportIndent(callback: OsRequstCallback?) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        TsLog.i("OsMainRequestHelper", "requestIndent")
                        val retrofit = OsTimeOkHttpWrapper.instance.retrofit
                        val api = retrofit!!.create(OsMainApi::class.java)
                        val response = api.reportIndent()
                        if (response != null) {
                            if (response.isSuccess) {
                                //请求成功
                                val data = response.data
                                // As in requestIndent, empty data on a successful response is
                                // reported through onError with the server msg.
                                if (!TextUtils.isEmpty(data)) {
                                    //base64解码
                                    val base64DecodeStr = CompressionUtils.decodeBase64Text(data)
                                    //gzip解压
                                    val responseStr = TsGZipUtils.decompress(base64DecodeStr)
                                    //返回数据
                                    callback?.onSuccess(responseStr)
                                } else {
                                    callback?.onError(response.msg)
                                }

                            } else {
                                //请求错误
                                callback?.onError(response.msg)
                            }
                        } else {
                            //服务端数据异常
                            callback?.onError( "服务端数据异常")
                            // As in requestIndent, this throw makes the catch below call onError a
                            // second time.
                            throw java.lang.RuntimeException("服务端数据异常")
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { callback?.onError(e.message ?: e.toString()) }
                    e.printStackTrace()
                }
            }
        }
    }
}
