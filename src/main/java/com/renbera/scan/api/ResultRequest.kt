/*
 * Exposes callback-style entry points that start their work on GlobalScope and report back through
 * the supplied block. The erase path is the one spelled out here: the bitmap becomes a base64 JSON
 * body and is posted through ResultApi. The reply payload then goes through DataDecoder and gzip
 * decompression and is rebuilt as a bitmap. That bitmap is saved as a JPEG in the image cache
 * directory, and the block receives the path, or null, on the main thread. The other entry points
 * pick their arguments and hand the work to other functions inside a launched coroutine.
 */
package com.renbera.scan.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.google.gson.Gson
import com.sdk.common.helper.FileHelper
import com.sdk.common.utils.FileUtils
import com.sdk.common.utils.ImageUtils
import com.service.bean.IdentifyObjectResult
import com.service.bean.IdentifyTextResult
import com.service.bean.ScanTranslateResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.DataDecoder

class ResultRequest {

    companion object {


        /**
         * A single shared Gson instance that serializes every JSON request map built here.
         */
        val mGson = Gson()

        /**
         * Media type string parsed into the OkHttp MediaType for each JSON request body.
         */
        val ParseType = "application/json;charset=utf-8"

        fun getScanTranslateResult(
            imgPath: String,
            from: String = "auto",
            to: String = "zh",
            block: (ScanTranslateResult?) -> Unit
        ) {
            val file = File(imgPath)
            // A missing file returns before any coroutine starts, so the block is never invoked in
            // that case.
            if (!file.exists()) {
                return
            }
            // The decoded bitmap is used only to log its size; the request itself is sent with the
            // File.
            val bitmap = BitmapFactory.decodeFile(imgPath)
            TsLog.e("ResultRequest", "getScanFileResult: ${bitmap?.width} ${bitmap?.height}");
            GlobalScope.launch {
                scanTranslateRequest(file, from, to, block)
            }
        }

        fun getScanFileResult(
            context: Context,
            bitmap: Bitmap,
            cropImage: Int,
            block: (String?) -> Unit
        ) {
            GlobalScope.launch {
                bitmap.scanFileResultSafely(context, cropImage, block)
            }
        }

        fun getEraseFileResult(context: Context, bitmap: Bitmap, block: (String?) -> Unit) {
            GlobalScope.launch {
                try {
                    // The coroutineScope wraps the work so the early return below and any thrown
                    // exception both stay inside this launch and reach the catch.
                    coroutineScope {
                        // The file name is the current time in milliseconds, for example a value
                        // like 1700000000000 gives "<cacheDir>/1700000000000.jpg".
                        val imagePath = StringBuilder()
                            .append(FileUtils.getImageCacheDir(context))
                            .append(File.separator)
                            .append(System.currentTimeMillis())
                            .append(".jpg")
                            .toString()
                        val map = HashMap<String, String>()
                        TsLog.e("ResultRequest", "getEraseFileResult: 转化成base64")
                        // If the conversion yields null, an empty string is sent rather than
                        // failing here.
                        map["fileStream"] = FileHelper.bitmapToBase64(bitmap) ?: ""
                        TsLog.e("ResultRequest", "getEraseFileResult: 转化完了")
                        val body = RequestBody.create(
                            MediaType.parse(ParseType),
                            mGson.toJson(map)
                        )
                        // A null retrofit instance ends the scope silently, and then the block is
                        // never called.
                        val response = OsTimeOkHttpWrapper.instance.retrofit
                            ?.create(ResultApi::class.java)
                            ?.getEraseResult(body) ?: return@coroutineScope
                        // A non-success response is turned into an exception so that it reaches
                        // the catch and the caller gets null.
                        if (!response.isSuccess()) {
                            throw RuntimeException("服务端返回状态码异常")
                        }
                        val data = response.getData()
                        TsLog.e("ResultRequest", "getScanFileResult: 返回了data" + data)
                        // decode the payload, then decompress it into the base64 image
                        val decodeData = DataDecoder.decode(data)
                        val resultBitmap = FileHelper.base64ToBitmap(TsGZipUtils.decompress(decodeData))
                        TsLog.e("ResultRequest", "getEraseFileResult: 转化成bitmap" + resultBitmap)
                        // A payload that does not rebuild into a bitmap is reported as null, and
                        // nothing is saved.
                        if (resultBitmap == null) {
                            withContext(Dispatchers.Main) {
                                block(null)
                            }
                        } else {
                            // The image is saved before the callback, so the path handed to the
                            // block already refers to a written file.
                            ImageUtils.save(resultBitmap, imagePath, Bitmap.CompressFormat.JPEG)
                            TsLog.e("ResultRequest", "getEraseFileResult: 存储到目录" + imagePath)
                            withContext(Dispatchers.Main) {
                                block(imagePath)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Every failure in the steps above ends here, including decoding and
                    // decompression errors, and the block receives null on the main thread.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block(null)
                    }
                }
            }
        }

        fun getIdentifyObjectResult(type: String, bitmap: Bitmap,block: (IdentifyObjectResult?)-> kotlin.Unit) {
            // An unknown type throws synchronously in the caller's thread before any coroutine
            // starts; both object types map to the same path segment.
            val path = when(type) {
                "IDENTIFY_ANIMAL" -> {"animal"}
                "IDENTIFY_OBJECT" ->{"advanced_general"}
                "TOP_IDENTIFY_OBJECT" ->{"advanced_general"}
                "IDENTIFY_PLANT" ->{"plant"}
                else -> {throw Exception("需要指定type")}
            }
              GlobalScope.launch {
                  requestObjectResult(bitmap, path, block)
              }

        }

        fun getIdentifyTextResult(bitmap: Bitmap,block: (IdentifyTextResult?)-> kotlin.Unit) {
            // Runs in a new GlobalScope coroutine, so the caller returns at once and the result
            // arrives only through the block.
            GlobalScope.launch {
                bitmap.identifyTextResultSafely(block)
            }
        }
    }
}
