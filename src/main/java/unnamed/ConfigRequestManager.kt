/*
 * Fetches the app config on a GlobalScope IO coroutine and reports the outcome back on the main
 * thread. requestConfig calls the Retrofit service; only when the response says success does it
 * hand the data to save. save decodes the data in two steps, parses it with Gson into
 * ConfigPayload, and only then writes the raw string to ConfigRawStore and both entities to
 * ConfigEntityStore. Every path that does not end in a confirmed save falls through to
 * onConfigFailed.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * 请求 app 配置：成功且能解析时保存原始配置与解析后的实体，结果在主线程回调
 */
class ConfigRequestManager private constructor() {

    /**
     * A new service proxy is created from the shared Retrofit on every request; the suspend call
     * runs inside the IO coroutine.
     */
    interface ConfigApi {
        @GET("/weatapi/config/app")
        @Headers("Domain-Name: weather")
        suspend fun getConfig(): ApiResponse<String?>?
    }

    fun requestConfig(context: Context?, callback: ConfigCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Stays -1 when the call throws or returns null, so onConfigFailed gets -1. Once a
            // response arrives it holds the server code, even if decoding fails later.
            var code = -1
            try {
                // A null Retrofit throws here; the catch handles it and the request ends in
                // onConfigFailed(-1).
                val retrofit = OsTimeOkHttpWrapper.instance.retrofit!!
                val response = retrofit.create(ConfigApi::class.java).getConfig()
                if (response != null) {
                    code = response.code
                    // save runs only for a successful response. A success whose data then fails to
                    // decode or parse still reaches onConfigFailed with the server code, for
                    // example 200.
                    if (response.isSuccess && save(response.data)) {
                        withContext(Dispatchers.Main) {
                            callback?.onConfigSuccess()
                        }
                        // Leaves the coroutine so the failure callback below is not sent after the
                        // success callback.
                        return@launch
                    }
                }
            } catch (e: Exception) {
                TsLog.e(TAG, "requestConfig: 失败 ${e.message}")
            }
            withContext(Dispatchers.Main) {
                callback?.onConfigFailed(code)
            }
        }
    }

    /**
     * Like AppConfigMgr, saves nothing unless the data decodes and parses.
     */
    private fun save(configData: String?): Boolean {
        // decodeBase64Text runs first and decodeGzipBase64 runs on its output; a null or empty end
        // result stops the save before anything is written.
        val configJsonData = CompressionUtils.decodeGzipBase64(CompressionUtils.decodeBase64Text(configData))
        if (TextUtils.isEmpty(configJsonData)) {
            return false
        }
        // A parse exception and a null from Gson both become false through the elvis return, so
        // nothing is stored.
        val payload = try {
            Gson().fromJson(configJsonData, ConfigPayload::class.java)
        } catch (e: Exception) {
            null
        } ?: return false
        // The stored raw string is the still-encoded input, not the decoded JSON; either entity
        // saved below can be null when its key was missing.
        ConfigRawStore.get().saveRawConfig(configData)
        ConfigEntityStore.get().saveGlobalEntity(payload.globalEntity)
        ConfigEntityStore.get().saveSwitchEntity(payload.switchEntity)
        return true
    }

    companion object {
        private const val TAG = "ConfigRequestManager"
        /**
         * Created eagerly when the companion object loads.
         */
        private val instance = ConfigRequestManager()

        @JvmStatic
        fun getInstance(): ConfigRequestManager = instance
    }
}
