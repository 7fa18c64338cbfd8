/*
 * Sends a bitmap to the text-recognition endpoint and hands the parsed IdentifyTextResult to block
 * on the main thread. It follows the same encode, post, base64-decode and gunzip path as the
 * object request, but has no try/catch. A failed status, a bad cast or a decode or parse error
 * therefore propagates to the caller instead of producing a null callback.
 */
package com.renbera.scan.api

import android.graphics.Bitmap
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.sdk.common.helper.FileHelper
import com.service.bean.IdentifyTextResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.CompressionUtils

/**
 * 文字识别结果请求，结果在主线程回调
 */
internal suspend fun requestTextResult(bitmap: Bitmap,block:(IdentifyTextResult?) -> Unit) {
    val map = HashMap<String, String>()
    TsLog.e("ResultRequest", "getIdentifyTextResult: 转化成base64")
    val imageBase64 = FileHelper.bitmapToBase64(bitmap)
    // If base64 conversion yields null, an empty image string is sent.
    map["image"] = imageBase64 ?: ""
    TsLog.e("ResultRequest", "getIdentifyTextResult: 转化完了")
    val body = RequestBody.create(
        MediaType.parse(ResultRequest.ParseType),
        ResultRequest.mGson.toJson(map)
    )
    // A missing Retrofit instance or a null call result returns silently, and block is never
    // invoked.
    val result =
        OsTimeOkHttpWrapper.instance.retrofit?.create(ResultApi::class.java)
            ?.getIdentifyTextResult(body) ?: return
    TsLog.e(
        "ResultRequest",
        "getIdentifyTextResult: 请求后code:" + result.code + " msg:" + result.msg + " data:" + result.data
    )
    if (result.isSuccess) {
        val data: String = result.data as String
        // 先 base64 解码，再 gzip 解压
        val decodeBase64 = CompressionUtils.decodeBase64Text(data)
        val unzipData = TsGZipUtils.decompress(decodeBase64)
        withContext(Dispatchers.Main){
            block.invoke(ResultRequest.mGson.fromJson<IdentifyTextResult>(unzipData, IdentifyTextResult::class.java))
        }
    } else {
        // Nothing here catches this, so the caller must handle the exception.
        throw RuntimeException("服务端返回状态码异常")
    }

}
