/*
 * Uploads an image with source and target language codes as a multipart form and unpacks the
 * reply. On success the data field is decoded, gunzipped into JSON and delivered on the main
 * dispatcher. A failure status throws instead, and scanTranslateRequest reports it as null.
 */
package com.renbera.scan.api

import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.service.bean.ScanTranslateResult

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import unnamed.CompressionUtils

internal suspend fun uploadScanTranslate(
    file: File,
    from: String,
    to: String,
    block: ((ScanTranslateResult?) -> Unit)
) {
    // The whole file becomes the "i" part, keeping its original file name.
    val imageRequestBody = RequestBody.create(MultipartBody.FORM, file)

    val body = MultipartBody.Builder()
        .addFormDataPart("i", file.name, imageRequestBody)
        .addFormDataPart("f", from)
        .addFormDataPart("t", to)
        .build()

    TsLog.e("ResultRequest","getScanTranslateResult: 请求前")
    val wrapper = OsTimeOkHttpWrapper.instance
    val service = wrapper.retrofit?.create(ResultApi::class.java)
    // If the wrapper has no Retrofit instance, response stays null and the callback is never
    // called.
    val response = service?.getScanTranslateResult(body)

    response?.let {
        TsLog.e("ResultRequest","getScanTranslateResult: 请求后code:" + it.code + " msg:" + it.msg + " data:" + it.data)
        if (it.isSuccess) {
            // The payload is encoded and gzip-compressed JSON
            val base64DecodeToString = CompressionUtils.decodeBase64Text(it.data)
            val json = TsGZipUtils.decompress(base64DecodeToString)
            withContext(Dispatchers.Main) {
                deliverScanTranslateResult(block, json)
            }
        } else {
            // This throws rather than calling back, so the caller's catch reports the failure.
            throw RuntimeException("服务端返回状态码异常")
        }
    }
}
