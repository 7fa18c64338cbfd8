/*
 * Sends a bitmap to the scan endpoint as base64 JSON with a crop flag and a fixed enhance mode. It
 * then decodes the returned payload and saves it as a timestamped JPEG in the success-image cache
 * directory. Each invocation of the callback happens on the main dispatcher. The callback receives
 * the saved path, or null when the payload does not decode to a bitmap. A non-success response
 * throws instead, so scanFileResultSafely turns it into a null callback.
 */
package com.renbera.scan.api

import android.content.Context
import android.graphics.Bitmap
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.sdk.common.helper.FileHelper
import com.sdk.common.utils.FileUtils
import com.sdk.common.utils.ImageUtils
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.CompressionUtils

suspend fun Bitmap.fetchScanFileResult(
    context: Context,
    cropImage: Int,
    block: (String?) -> Unit
) = coroutineScope {
    // 文件存储目录
    val fileDirPath = FileUtils.getSuccessImageCacheDir(context)
    // The millisecond timestamp keeps successive results apart, and the path is fixed before the
    // request so it is the one handed to the callback.
    val fileNamePath =
        fileDirPath + File.separator + System.currentTimeMillis() + ".jpg"

    val requestBodyMap = HashMap<String, Any>()
    TsLog.e("ResultRequest", "getScanFileResult: 转化成base64")
    val base64 = FileHelper.bitmapToBase64(this@fetchScanFileResult)
    // A failed conversion sends an empty string instead of dropping the field.
    requestBodyMap["fileStream"] = base64 ?: ""
    requestBodyMap["enhanceMode"] = 5
    requestBodyMap["cropImage"] = cropImage
    TsLog.e("ResultRequest", "getScanFileResult: 转化完了")
    val jsonString: String = ResultRequest.mGson.toJson(requestBodyMap)
    val requestBody: RequestBody = RequestBody.create(
        MediaType.parse(ResultRequest.ParseType), jsonString
    )

    val retrofit = OsTimeOkHttpWrapper.instance.retrofit

    val apiResponse = retrofit?.create(ResultApi::class.java)?.getScanFileResult(requestBody)

    if (apiResponse != null) {
        if (apiResponse.isSuccess) {
            // The payload is unwrapped in three steps: outer base64 to text, gzip decompression,
            // then inner base64 to a bitmap.
            val decodeData: String =
                CompressionUtils.decodeBase64Text(apiResponse.data)
            val decompress: String = TsGZipUtils.decompress(decodeData)
            val bitmap: Bitmap? = FileHelper.base64ToBitmap(decompress)
            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    block(null)  // ✅ 返回 null
                }
                return@coroutineScope
            }
            ImageUtils.save(bitmap, fileNamePath, Bitmap.CompressFormat.JPEG)
            TsLog.e("ResultRequest", "getScanFileResult: 存储到目录" + fileNamePath)
            withContext(Dispatchers.Main) {
                block(fileNamePath)
            }
        } else {
            throw RuntimeException("服务端返回状态码异常")
        }

    }

}
