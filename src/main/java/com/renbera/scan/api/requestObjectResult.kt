/*
 * Sends a bitmap and a recognition type to the object-recognition endpoint and hands the parsed
 * objects to block on the main thread. The image is base64-encoded and put with the type into a
 * JSON body, which is posted through the shared Retrofit instance. On a success status, the data
 * string is base64-decoded, gunzipped and parsed into a list of IdentifyObject. Any exception
 * inside the coroutineScope, including the one thrown for a failed status, is caught and reported
 * to block as null on the main thread.
 */
package com.renbera.scan.api

import android.graphics.Bitmap
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.google.gson.reflect.TypeToken
import com.sdk.common.helper.FileHelper
import com.service.bean.IdentifyObject
import com.service.bean.IdentifyObjectResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.CompressionUtils

/**
 * 物体识别结果请求，失败时在主线程回调 null
 */
internal suspend fun requestObjectResult(
    bitmap: Bitmap,
    type: String,
    block: (IdentifyObjectResult?) -> Unit
) {
    try {
        coroutineScope {
            val map = HashMap<String, String>()
            TsLog.e("ResultRequest", "getIdentifyObjectResult: 转化成base64")
            val imageBase64 = FileHelper.bitmapToBase64(bitmap)
            // If base64 conversion yields null, an empty image string is sent rather than failing
            // here.
            map["image"] = imageBase64 ?: ""
            TsLog.e("ResultRequest", "getIdentifyObjectResult: 转化完了")
            map["type"] = type
            val body = RequestBody.create(
                MediaType.parse(ResultRequest.ParseType),
                ResultRequest.mGson.toJson(map)
            )
            // If the Retrofit instance or the call result is null, the scope ends without invoking
            // block, so the caller gets no callback at all.
            val result =
                OsTimeOkHttpWrapper.instance.retrofit?.create(ResultApi::class.java)
                    ?.getIdentifyObjectResult(body) ?: return@coroutineScope
            TsLog.e(
                "ResultRequest",
                "getIdentifyTextResult: 请求后code:" + result.code + " msg:" + result.msg + " data:" + result.data
            )
            if (result.isSuccess) {
                // A data value that is not a String throws here, which the catch turns into a null
                // callback.
                val data: String = result.data as String
                // 先 base64 解码，再 gzip 解压
                val decodeBase64 = CompressionUtils.decodeBase64Text(data)
                val unzipData = TsGZipUtils.decompress(decodeBase64)
                withContext(Dispatchers.Main){
                    // The anonymous TypeToken keeps the IdentifyObject element type; without it Gson
                    // would build maps instead.
                    block(IdentifyObjectResult(ResultRequest.mGson.fromJson<ArrayList<IdentifyObject>>(unzipData, object : TypeToken<ArrayList<IdentifyObject>>() {}.type)))
                }
            } else {
                // This exception goes to the catch below and so reaches the caller only as a null
                // result.
                throw RuntimeException("服务端返回状态码异常")
            }
        }
    }catch (e: Exception){
        e.printStackTrace()
        // Switching to Main keeps the failure callback on the same thread as the success callback.
        withContext(Dispatchers.Main){
            block.invoke(null)
        }
    }
}
