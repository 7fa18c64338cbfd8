/*
 * Logs in as a visitor in a background coroutine and reports the outcome through the optional
 * callback on the main thread. The request goes through the shared Retrofit instance. On success,
 * the response data is decoded into user JSON and saved to local storage. That JSON is then parsed
 * into a UserBean, whose token and id are written to MMKV and whose object is placed in
 * OsUserCenter. A null response, empty data, a failed status or any exception reports false
 * instead.
 */
package com.module.core.helper

import android.text.TextUtils
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.module.core.api.OsUserApi
import com.service.user.bean.OsUserCenter
import com.service.user.bean.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import retrofit2.Retrofit
import unnamed.ApiResponse
import unnamed.CompressionUtils
import unnamed.LocalStorage
import unnamed.VisitorLoginCallback

class OsUserRequestHelper {
    companion object {

        /**
         * Returns at once; the result arrives later through callback, which may be null.
         */
        fun visitorLogin(callback: VisitorLoginCallback?) {
            GlobalScope.launch {
                try {

                    coroutineScope {
                        // If the wrapper has no Retrofit yet, the !! throws, and the catch below
                        // reports false.
                        val retrofit: Retrofit = OsTimeOkHttpWrapper.instance.retrofit!!
                        val api: OsUserApi = retrofit.create(OsUserApi::class.java)
                        val response: ApiResponse<String>? = api.visitorLogin()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                callback?.onResult(false)
                            }
                            // Leaves only the coroutineScope block, so the catch is skipped and
                            // false is reported just once.
                            return@coroutineScope
                        }
                        if (response.isSuccess) {
                            val ucData: String? = response.data
                            if (!TextUtils.isEmpty(ucData)) {
                                // The data is decoded in two steps: first decodeBase64Text, then
                                // decodeGzipBase64 on that result, giving the JSON text.
                                val ucJson: String = CompressionUtils.decodeGzipBase64(
                                    CompressionUtils.decodeBase64Text(
                                        ucData
                                    )
                                )
                                // The JSON is stored before parsing, so it is saved even when
                                // fromJson returns null.
                                LocalStorage.putValue(LocalStorage.KEY_USER, ucJson)

                                val userBean: UserBean? = TsGsonUtils.fromJson(ucJson, UserBean::class.java)
                                // 【埋点】登录成功
                                if (userBean != null) {
                                    StatisticHelper.signInSuccess(userBean.id, userBean.isNewUser, "游客登录")
                                }
                                // 存储对应 Token
                                TsMmkvUtils.getInstance().putString("access-token", userBean?.token)
                                TsMmkvUtils.getInstance().putString("customer-id", userBean?.id)
                                // 存储用户 Token
                                LocalStorage.putValue(LocalStorage.KEY_TOKEN, userBean?.token)
                                // 保存用户信息
                                OsUserCenter.getInstance().userBean = userBean

                                withContext(Dispatchers.Main) {
                                    callback?.onResult(true)
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    callback?.onResult(false)
                                }
                            }
                        } else {
                            // A non-success status is turned into an exception so that the shared
                            // catch path reports false and prints the trace.
                            throw RuntimeException("服务端返回状态码异常")
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback?.onResult(false)
                    }
                    e.printStackTrace()
                }
            }
        }

    }
}
