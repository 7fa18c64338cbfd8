/*
 * Sends user-account requests to the server through the Retrofit instance of OsTimeOkHttpWrapper:
 * rights, token check, mini program path and account removal. Each request runs on a GlobalScope
 * coroutine and reports back through a callback or lambda. checkRights and checkToken also write
 * shared state in VipData, OsUserCenter and local storage, then post EventBus events so other
 * screens can reread that state. The rights and path payloads arrive encoded and are decoded here.
 * Any exception is caught inside each method and reported as a negative or null result.
 */
package com.module.core.utils

import android.text.TextUtils
import android.util.Log
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.google.gson.Gson
import com.module.core.api.OsUserApi
import com.sdk.common.bean.VipData
import com.service.user.bean.OsRightsBean
import com.service.user.bean.OsUserCenter
import com.service.user.event.OsLogoutEvent
import com.service.user.event.VipStateRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import unnamed.CompressionUtils
import unnamed.LocalStorage
import unnamed.LogoffCallback
import unnamed.RightsCallback
import unnamed.TokenCheckCallback

class OsUserRequest {
    companion object {
        /**
         * Shared Gson instance, used here only to turn the request map in getWxMiniProgramPath
         * into JSON.
         */
        private val mGson: Gson = Gson()
        private val ParseType = "application/json;charset=utf-8"

        /**
         * Resets entitlements to non-VIP: it clears the stored rights list, reports null to the
         * caller and posts a refresh event. Every caller switches to Dispatchers.Main before
         * calling it.
         */
        private fun checkRightFail(callback: RightsCallback?) {
            VipData.isVips = false
            OsUserCenter.getInstance().rights.clear()
            callback?.onResult(null)
            EventBus.getDefault().post(VipStateRefreshEvent())
        }

        @JvmStatic
        fun checkRights(callback: RightsCallback?) {
            // The try wraps coroutineScope, so exceptions from the network call, decoding or
            // parsing all reach the catch. The catch falls back to checkRightFail.
            GlobalScope.launch {
                try {
                    coroutineScope {
                        // If the wrapper has no Retrofit instance, the !! throws. The catch then
                        // handles this as a failed check.
                        val api = OsTimeOkHttpWrapper.instance.retrofit!!.create(OsUserApi::class.java)
                        val response = api.checkRights()
                        if (response == null){
                            withContext(Dispatchers.Main){
                                checkRightFail(callback)
                            }
                            return@coroutineScope
                        }

                        if (response.isSuccess) {
                            val data = response.data

                            if (TextUtils.isEmpty(data)) {
                                withContext(Dispatchers.Main){
                                    checkRightFail(callback)
                                }
                            } else {
                                // The payload is decoded in two stages, decodeBase64Text and then
                                // decodeGzipBase64, before it is parsed as JSON. A decoding error
                                // goes to the catch.
                                val jsonData = CompressionUtils.decodeGzipBase64(CompressionUtils.decodeBase64Text(data!!))
                                Log.w("dkkk","权益内容："+jsonData)
                                // If parsing yields null, rightsBean?.vip is also null, so the
                                // user is treated as non-VIP below.
                                val rightsBean: OsRightsBean? = TsGsonUtils.fromJson(jsonData, OsRightsBean::class.java)

                                withContext(Dispatchers.Main) {
                                    val vip = rightsBean?.vip
                                    if (vip != null) {
                                        VipData.isVips = vip.status
                                        OsUserCenter.getInstance().effectiveTime = vip.expireDate
                                    } else {
                                        VipData.isVips = false
                                    }

                                    // Even without a vip block, one default RightDTO is stored, so
                                    // a successful decode always leaves exactly one entry tagged
                                    // rightType "0". For example, vip = null gives isVips = false,
                                    // rights = [RightDTO()] and a one-element list for the
                                    // callback rather than null.
                                    val userVip = vip ?: OsRightsBean.RightDTO()
                                    userVip.rightType = "0"
                                    val userVips = arrayListOf(userVip)
                                    val rights = OsUserCenter.getInstance().rights
                                    rights.clear()
                                    rights.addAll(userVips)

                                    callback?.onResult(userVips)
                                    EventBus.getDefault().post(VipStateRefreshEvent())
                                }
                            }
                        }else{
                            withContext(Dispatchers.Main){
                                checkRightFail(callback)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main){
                        checkRightFail(callback)
                    }
                }
            }
        }

        @JvmStatic
        fun checkToken(callback: TokenCheckCallback?) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        // A user who is not logged in gets false at once, with no network call.
                        if (!OsUserCenter.getInstance().isLogin) {
                            withContext(Dispatchers.Main) {
                                callback?.onResult(false)
                            }
                            return@coroutineScope
                        }

                        val api = OsTimeOkHttpWrapper.instance.retrofit!!.create(OsUserApi::class.java)
                        val response = api.checkToken()

                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                callback?.onResult(false)
                            }
                            return@coroutineScope
                        }

                        // A non-success reply is treated as an invalid session. It clears the user
                        // bean, the stored user record and the customer-id and access-token
                        // entries, then posts OsLogoutEvent. This runs on the background
                        // dispatcher, before the switch to Main.
                        if (!response.isSuccess) {
                            OsUserCenter.getInstance().setUserBean(null)
                            LocalStorage.putValue(LocalStorage.KEY_USER, "")
                            TsMmkvUtils.getInstance().putString("customer-id", "")
                            TsMmkvUtils.getInstance().putString("access-token", "")

                            EventBus.getDefault().post(OsLogoutEvent())
                        }

                        withContext(Dispatchers.Main) {
                            Log.w("dkkk","#####---->>>> 注销："+response.isSuccess)
                            // The callback receives the same isSuccess value that decided whether
                            // the session was cleared above.
                            callback?.onResult(response.isSuccess)
                        }
                    }
                } catch (e: Exception) {
                    // An exception leaves the session data as it was and only reports false.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback?.onResult(false)
                    }
                }
            }
        }

        fun getWxMiniProgramPath(path: String?, block: (String?) -> Unit) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val map = HashMap<String, Any?>()
                        map["path"] = path ?: ""
                        // With a null path the body is {"path":"","type":16}.
                        map["type"] = 16
                        val body = RequestBody.create(
                            MediaType.parse(ParseType),
                            mGson.toJson(map)
                        )

                        // Safe calls here: a missing Retrofit instance gives a null response
                        // instead of throwing.
                        val api = OsTimeOkHttpWrapper.instance.retrofit?.create(OsUserApi::class.java)
                        val response = api?.getWxMiniProgramPath(body)
                        if (response == null) {
                            return@coroutineScope
                        }

                        // Turning a non-success reply into an exception sends it to the catch,
                        // which delivers null to block.
                        if (!response.isSuccess) {
                            throw RuntimeException("服务端返回状态码异常")
                        }

                        val data = response.data
                        if (data.isNullOrBlank()) {
                            // 数据为空直接返回 null
                            withContext(Dispatchers.Main){
                                block(null)
                            }
                        } else {
                            // This payload is Base64-decoded and then decompressed with
                            // TsGZipUtils, unlike the two-stage decode in checkRights.
                            val base64Decoded = CompressionUtils.decodeBase64Text(data)
                            val decodedString = TsGZipUtils.decompress(base64Decoded)
                            withContext(Dispatchers.Main){
                                block(decodedString)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main){
                        block(null)
                    }
                }
            }
        }

        @JvmStatic
        fun logoff(callback:LogoffCallback) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        // A null at any step of this call chain gives a null response, which is
                        // reported as false.
                        val response = OsTimeOkHttpWrapper.instance.retrofit?.create(OsUserApi::class.java)?.logoff()
                        if (response == null){
                            // Here the callback runs on the coroutine's background thread. The
                            // other methods switch to Dispatchers.Main before calling back.
                            callback.onResult(false)
                        }else{
                            callback.onResult(response.isSuccess)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onResult(false)
                }
            }
        }
    }
}
