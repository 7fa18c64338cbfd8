/*
 * Requests a file conversion and reports the outcome through OsRequstCallback. fileConvert puts
 * the strings and the type into a JSON body and posts it through OsFileApi. When the response
 * succeeds with non-empty data, that data is Base64-decoded and then decompressed before being
 * passed to onSuccess. A null response, a failed response, empty data or any exception ends in
 * onError. That message falls back to an empty string when the source has none.
 */
package com.renbera.pdf.helper

import android.text.TextUtils
import com.renbera.pdf.api.OsFileApi
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.google.gson.Gson
import com.service.pdf.listener.OsRequstCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.CompressionUtils

class OsPdfRequestHelper {

    companion object {

        /**
         * One Gson instance is shared across calls and serializes only the request map.
         */
        val mGson = Gson();
        private const val parseType = "application/json;charset=utf-8"


        fun fileConvert(fileStream: Array<String>,fileType:String,callback: OsRequstCallback?) {
            // Runs off the main thread; every callback switches to Main.
            GlobalScope.launch {
                try {
                    coroutineScope {
                        var map = HashMap<String, Any>()
                        // The body becomes {"fileStream": [...], "type": fileType}, and Gson
                        // writes the array as a JSON array.
                        map.put("fileStream",fileStream)
                        map.put("type",fileType)
                        val body = RequestBody.create(MediaType.parse(parseType), mGson.toJson(map))
                        // retrofit!! throws when the wrapper holds no Retrofit instance, and the
                        // catch turns that into onError.
                        val iApi = OsTimeOkHttpWrapper.instance.retrofit!!.create(OsFileApi::class.java)
                        var res = iApi.fileConvert(body);
                        if (res == null){
                            // The throw lands in the catch, which reports the error.
                            throw RuntimeException("服务端数据异常");

                        }
                        if (res.isSuccess) {
                            var data = res.data
                            if (!TextUtils.isEmpty(data)) {
                                // The payload is Base64 text. It is decoded to bytes first, and
                                // then those bytes are decompressed.
                                var dataW  = CompressionUtils.decodeBase64Text(data)
                                var data3 = TsGZipUtils.decompress(dataW)
                                withContext(Dispatchers.Main) { callback?.onSuccess(data3) }
                            } else {
                                // A success response with empty data is still reported as an
                                // error, using the server's msg.
                                withContext(Dispatchers.Main) { callback?.onError(res.msg ?: "") }
                            }
                        } else {
                            withContext(Dispatchers.Main) { callback?.onError(res.msg ?: "") }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback?.onError(e.message ?: "")
                    }
                    e.printStackTrace()
                }
            }
        }

    }
}
