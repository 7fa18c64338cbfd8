/*
 * Loads ad configuration from a bundled asset or from a remote service, decodes it and hands it to
 * OsAdConfigData, with results persisted through OsAdMmkv. A single instance is reached through
 * getInstance(), and its lazily recreated OsAppConfigService serves both network calls.
 * loadLocalConfig replaces the stored local copy only when the asset lists more rl entries than
 * that copy. requestAdConfig posts the ad positions and global params as JSON, refreshes and saves
 * the decoded reply, then calls requestYywConfig in one or two batches built from the id set
 * stored under "YYW_SDK_CONFIG_ID". Network work runs on the IO scheduler, and responses are
 * handled on the Android main thread.
 */
package com.comm.ads.config

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils

import com.comm.ads.config.api.OsAppConfigService
import com.comm.ads.config.bean.OsConfigBean
import com.comm.ads.config.cache.OsAdConfigData
import com.comm.ads.config.helper.OsAdCallbackHelper
import com.comm.ads.config.helper.OsAdMmkvHelper
import com.comm.ads.config.http.OsApiCreator
import com.comm.ads.config.listener.OsAdConfigListener
import com.comm.ads.config.response.OsBaseResponse
import com.comm.ads.config.utils.OsAdGZipUtils
import com.comm.ads.core.commbean.utils.OsAdGson
import com.comm.ads.core.commbean.utils.OsAdLog
import com.comm.ads.core.commbean.utils.OsAdMmkv
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.RequestBody

class OsAdConfigRequest private constructor() {
    private val mGson = Gson()
    /**
     * Created eagerly but nullable; the request getter below recreates it whenever it is null.
     */
    private var mRequest: OsAppConfigService? = OsApiCreator.createApi(OsAppConfigService::class.java)
    /**
     * Elapsed-realtime stamp of the last loadLocalConfig call that passed the 500 ms debounce.
     */
    private var mLastClickTime = 0L

    /**
     * Counts the rl entries of the parsed bean, giving 0 when the bean comes back null or rl is
     * null or empty, so unreadable input never outranks a readable config.
     */
    private fun getConfigSize(json: String?): Int {
        val bean = OsAdGson.fromJson(json, OsConfigBean::class.java)
        var num = 0
        if (bean != null) {
            val rl = bean.getRl()
            if (!rl.isNullOrEmpty()) {
                num = rl!!.size
            }
        }
        return num
    }

    private val request: OsAppConfigService
        get() {
            if (mRequest == null) {
                mRequest = OsApiCreator.createApi(OsAppConfigService::class.java)
            }
            return mRequest!!
        }

    fun loadLocalConfig(context: Context, fileName: String?) {
        try {
            //500毫秒内不重复加载
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // A null or empty fileName falls back to "ad_config_zg.json".
            val assetFileName = if (TextUtils.isEmpty(fileName)) "ad_config_zg.json" else fileName
            // readDataFromAsset returns null on IOException, which counts as 0 entries, so the
            // check below keeps the stored copy.
            val json = readDataFromAsset(context, assetFileName)
            val oldConfig = OsAdMmkv.getInstance().getString("KEY_CONFIG_LOCALDATA")
            val configSize = getConfigSize(json)
            val oldConfigSize = getConfigSize(oldConfig)
            // A tie keeps the stored copy: stored 5 and asset 5 returns here, while asset 6
            // overwrites the copy and refreshes OsAdConfigData.
            if (oldConfigSize >= configSize) {
                OsAdLog.w("不更新本地广告配置")
                return
            }
            OsAdMmkv.getInstance().putString("KEY_CONFIG_LOCALDATA", json)
            OsAdConfigData.refreshAdConfig(json)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    fun requestAdConfig(
        context: Context?,
        adPositionParams: String?,
        adConfigListener: OsAdConfigListener?
    ) {
        // A null context returns without notifying adConfigListener.
        if (context == null) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        OsAdLog.e(TAG, "->requestAdConfig()")
        // globalParams are merged after "adPosition", so a global entry under that key replaces
        // it.
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map["adPosition"] = adPositionParams ?: ""
        val globalParams = OsAdCallbackHelper.getParams()
        if (globalParams != null) {
            map.putAll(globalParams)
        }
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            mGson.toJson(map)
        )
        // If the service returns null, nothing is subscribed and adConfigListener is never called.
        request.requestAdConfig(body)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<OsBaseResponse<String>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(response: OsBaseResponse<String>) {
                if (response.isSuccess()) {
                    val data: String? = response.getData()
                    if (TextUtils.isEmpty(data)) {
                        OsAdLog.e(TAG, "请求新 配置失败 data = null...")
                        adConfigListener?.onFailed(-1, "请求新 配置失败 data = null")
                        return
                    }
                    OsAdLog.w(TAG, "请求新 配置成功...")
                    OsAdLog.w(TAG, "新 配置密文: $data")
                    // The payload is decoded first and then decompressed; an empty result is
                    // reported as failure code -1.
                    val dataString = OsAdGZipUtils.decompress(OsAdGZipUtils.decode(data))
                    if (TextUtils.isEmpty(dataString)) {
                        OsAdLog.e("dkk", "请求新 配置失败...")
                        adConfigListener?.onFailed(-1, "请求新 配置失败 解密数据异常")
                        return
                    }
                    OsAdLog.w(TAG, "新 配置明文: $dataString")
                    OsAdLog.e(
                        TAG, "请求广告配置新接口->" +
                                "requestAdConfig()," +
                                "成功耗时：" + (System.currentTimeMillis() - currentTimeMillis)
                    )
                    // Refreshes the in-memory config before persisting the same plaintext.
                    OsAdConfigData.refreshAdConfig(dataString)
                    OsAdMmkvHelper.saveAdConfig(dataString)
                    val operateId = OsAdMmkv.getInstance().getString("YYW_SDK_CONFIG_ID")
                    if (!TextUtils.isEmpty(operateId)) {
                        val operateIdHead = StringBuffer()
                        val operateIdFoot = StringBuffer()
                        // The stored value is read as a JSON array of ids; if parsing yields null,
                        // this returns before adConfigListener.onSuccess.
                        val hashset = OsAdGson.fromJson<HashSet<String>>(operateId)
                        if (hashset == null) {
                            return
                        }
                        //前41个运营位一次请求，其余的再请求一次
                        var index = 0
                        // Index 0 through 40 goes to the head batch, so 50 ids give 41 in head and
                        // 9 in foot; every id is followed by a comma, and batch membership follows
                        // HashSet iteration order.
                        for (id in hashset) {
                            if (index <= 40) {
                                operateIdHead.append(id).append(",")
                            } else {
                                operateIdFoot.append(id).append(",")
                            }
                            ++index
                        }
                        // The head batch is sent even when the set is empty; the results of both
                        // batches go to empty listeners, not to adConfigListener.
                        requestYywConfig(operateIdHead.toString(), object : OsAdConfigListener {})
                        if (operateIdFoot.isNotEmpty()) {
                            requestYywConfig(
                                operateIdFoot.toString(),
                                object : OsAdConfigListener {})
                        }
                    }
                    // Runs right after the batch requests are issued, without waiting for their
                    // replies.
                    adConfigListener?.onSuccess()
                } else {
                    // Both branches fall back to the cached config through doCacheAdConfig and
                    // differ only in the code passed: 10050 when isValidate holds, otherwise -1.
                    if (response.isValidate) {
                        OsAdConfigData.doCacheAdConfig()
                        adConfigListener?.onFailed(
                            10050,
                            "请求新 配置失败 response = null"
                        )
                    } else {
                        OsAdConfigData.doCacheAdConfig()
                        adConfigListener?.onFailed(-1, "请求新 配置失败 response = null")
                    }
                }
            }

            // Unlike an unsuccessful response, a transport error does not call doCacheAdConfig.
            override fun onError(e: Throwable) {
                OsAdLog.e(
                    TAG, "->requestAdConfig()请求失败："
                            + e.message
                )
                adConfigListener?.onFailed(-1, e.message)
            }

            override fun onComplete() {}
        })
    }

    /**
     * Fetches entries for a comma-separated id list and passes the decompressed plaintext to
     * OsAdConfigData.refreshYywConfig. Empty data, an empty decompression result or an exception
     * inside onNext return without calling listener; only onError reports a failure.
     */
    fun requestYywConfig(operateId: String?, listener: OsAdConfigListener?) {
        val currentTimeMillis = System.currentTimeMillis()
        OsAdLog.e(TAG, "->requestYywConfig() $operateId")
        val request = this.request
        (request.requestYywConfig(operateId = operateId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<OsBaseResponse<String>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(stringBaseResponse: OsBaseResponse<String>) {
                try {
                    val data = stringBaseResponse.getData()
                    if (TextUtils.isEmpty(data)) {
                        OsAdLog.e(TAG, "2 请求 $operateId 运营位失败 运营位数据为空")
                        return
                    }
                    OsAdLog.w(TAG, "运营位加密信息: $data")
                    // Unlike requestAdConfig, the data goes straight to decompress with no decode
                    // step.
                    val decompress = OsAdGZipUtils.decompress(data)
                    if (TextUtils.isEmpty(decompress)) {
                        OsAdLog.e(TAG, "运营位信息解密失败...")
                        return
                    }
                    OsAdLog.w(TAG, "请求运营位成功...")
                    OsAdLog.w(TAG, "运营位明文 : $decompress")
                    OsAdConfigData.refreshYywConfig(decompress)
                    // onSuccess fires only after refreshYywConfig has run.
                    listener?.onSuccess()
                    OsAdLog.e(
                        TAG, "请求运营位配置新接口->requestYywConfigData(),成功耗时：" +
                                (System.currentTimeMillis() - currentTimeMillis)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(t: Throwable) {
                OsAdLog.e(TAG, "请求新 运营位失败..." + t.message)
                listener?.onFailed(-1, t.message)
            }

            override fun onComplete() {}
        }))
    }

    companion object {
        const val TAG = "comm_config"

        /**
         * Returns the instance held in ConfigHolder's companion, created when that companion is
         * first initialised.
         */
        @JvmStatic
        fun getInstance(): OsAdConfigRequest {
            return ConfigHolder.instance
        }

        /**
         * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8,
         * returning null on IOException; loadLocalConfig always passes a non-empty name, which the
         * !! relies on.
         */
        private fun readDataFromAsset(context: Context, fileName: String?): String? {
            return try {
                //打开文件，以输入流读取文件流，以字节流读取
                val inputStream = context.assets.open(fileName!!)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                val data = String(buffer, Charset.forName("UTF-8"))
                data
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        //静态内部类的单例
        class ConfigHolder {
            companion object {
                var instance: OsAdConfigRequest = OsAdConfigRequest()
            }
        }
    }

}
