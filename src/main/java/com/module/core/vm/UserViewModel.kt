/*
 * Runs the user-account network calls (login, logout, profile refresh, WeChat binding and the
 * order list) and publishes each outcome through its own LiveData field. Every method launches a
 * coroutine in viewModelScope, builds an OsUserApi from the shared OsTimeOkHttpWrapper Retrofit
 * instance and sends a request. Payloads come back as an encoded string that goes through
 * CompressionUtils.decodeBase64Text and then decodeGzipBase64 before Gson parses it. Login and
 * binding read the code saved under LocalStorage.KEY_CODE and then store the user and token in
 * LocalStorage, MMKV and OsUserCenter. Logout and profile refresh rely on the user id that those
 * earlier calls leave in OsUserCenter.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.core.api.OsUserApi
import com.service.user.bean.BindWechatBean
import com.service.user.bean.OrderBean
import com.service.user.bean.OsUserCenter
import com.service.user.bean.UserBean
import com.service.user.event.OsLogoutEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import retrofit2.Retrofit
import unnamed.ApiResponse
import unnamed.CompressionUtils
import unnamed.LocalStorage

class UserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Used only to serialise the small request-body maps; decoded responses are parsed with
     * TsGsonUtils instead.
     */
    private val mGson: Gson = Gson()
    /**
     * Media type given to every JSON request body built in this class.
     */
    private val ParseType = "application/json;charset=utf-8"
    /**
     * Receives the result of login(): the parsed user on success, or null for every kind of
     * failure, so observers cannot tell an empty response from a network error.
     */
    var responseData: MutableLiveData<UserBean?> = MutableLiveData()

    //微信绑定
    var bindWechatData: MutableLiveData<BindWechatBean?> = MutableLiveData()

    //帐户
    var accountData: MutableLiveData<UserBean?> = MutableLiveData()

    /**
     * Exchanges the stored code for a user session; it stores the user JSON and token locally and
     * in OsUserCenter before posting the user to responseData.
     */
    fun login() {
        viewModelScope.launch {
            val code = LocalStorage.getValue(LocalStorage.KEY_CODE)
            // With no saved code there is nothing to send, so the request is skipped and null is
            // posted.
            if (TextUtils.isEmpty(code)) {
                responseData.value = null
                return@launch
            }
            try {
                // Any exception thrown inside this scope, including the explicit status exception
                // and a null Retrofit instance, reaches the catch below and ends as a null result.
                coroutineScope {
                    val body: MutableMap<String, String> = HashMap<String, String>()
                    body["code"] = code
                    val requestBody =
                        RequestBody.create(
                            MediaType.parse(ParseType), mGson.toJson(body)
                        )
                    val retrofit: Retrofit =
                        OsTimeOkHttpWrapper.instance.retrofit!!
                    val api: OsUserApi = retrofit.create(OsUserApi::class.java)
                    val response: ApiResponse<String>? = api.login(requestBody)
                    if (response == null) {
                        responseData.value = null
                        // Leaves only the inner scope, which is also the end of the launched
                        // coroutine.
                        return@coroutineScope
                    }

                    if (!response.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    // A null data field is treated the same as an empty one and posts null.
                    val ck: String = response.data ?: ""
                    if (!TextUtils.isEmpty(ck)) {
                        val decodeBase64Text: String =
                            CompressionUtils.decodeBase64Text(ck)
                        val result: String = CompressionUtils.decodeGzipBase64(decodeBase64Text)
                        // The decoded JSON text is saved before parsing, so it is stored even if
                        // parsing yields no user.
                        LocalStorage.putValue(LocalStorage.KEY_USER, result)
                        val user: UserBean? = TsGsonUtils.fromJson(result,
                            UserBean::class.java)
                        // user may be null here, so a null token and id can be written to MMKV and
                        // LocalStorage.
                        TsMmkvUtils.getInstance().putString("access-token", user?.token)
                        TsMmkvUtils.getInstance().putString("customer-id",
                            user?.id
                        )
                        LocalStorage.putValue(LocalStorage.KEY_TOKEN, user?.token)
                        OsUserCenter.getInstance().setUserBean(user)
                        responseData.value = user
                    } else {
                        responseData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.value = null
            }
        }
    }


    /**
     * Receives the result of logout(): true only after a successful server response, otherwise
     * false.
     */
    var logoutData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Logs out on the server using the OsUserCenter user id, then broadcasts OsLogoutEvent and
     * clears the local session.
     */
    fun logout() {
        viewModelScope.launch {
            val userId = OsUserCenter.getInstance().getUserId()
            // Without a user id no request is made and false is posted.
            if (TextUtils.isEmpty(userId)) {
                logoutData.value = false
                return@launch
            }
            try {
                coroutineScope {
                    val body: MutableMap<String, String> =
                        HashMap<String, String>()
                    body["userId"] = userId
                    val requestBody =
                        RequestBody.create(
                            MediaType.parse(ParseType), mGson.toJson(body)
                        )
                    val retrofit: Retrofit =
                        OsTimeOkHttpWrapper.instance.retrofit!!
                    val api: OsUserApi = retrofit.create<OsUserApi>(OsUserApi::class.java)
                    val response: ApiResponse<String>? = api.logout(requestBody)
                    if (response == null){
                        logoutData.value = false
                        return@coroutineScope
                    }

                    if (!response.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    if (response.isSuccess()) {
                        // Local state is only cleared after the server accepts the logout; on
                        // failure the session stays as it was.
                        EventBus.getDefault().post(OsLogoutEvent())
                        OsUserCenter.getInstance().setLogout()

                        // Both MMKV keys are set to empty strings rather than removed.
                        TsMmkvUtils.getInstance().putString("customer-id", "")
                        TsMmkvUtils.getInstance().putString("access-token", "")
                    }
                    logoutData.value = response.isSuccess()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logoutData.value = false
            }
        }
    }

    /**
     * Refreshes the current user's profile with the id, openId and phone held in OsUserCenter, and
     * posts the result to accountData.
     */
    fun personalInfo() {
        viewModelScope.launch {

            // Guards on the user id only; openId and phone are passed as they are, even if empty.
            if ( TextUtils.isEmpty(OsUserCenter.getInstance().getUserId())) {
                accountData.value = null
                return@launch
            }

            try {
                coroutineScope {

                    val retrofit: Retrofit =
                        OsTimeOkHttpWrapper.instance.retrofit!!
                    val userId = OsUserCenter.getInstance().getUserId()
                    val openId = OsUserCenter.getInstance().getOpenId()
                    val phone = OsUserCenter.getInstance().getPhone()
                    val api: OsUserApi = retrofit.create<OsUserApi>(OsUserApi::class.java)
                    val response: ApiResponse<String>? = api.userInfo(userId,openId,phone)
                    if (response == null){
                        accountData.value = null
                        return@coroutineScope
                    }

                    if (!response.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    val ck: String = response.data ?: ""
                    if (!TextUtils.isEmpty(ck)) {
                        val decodeBase64Text: String =
                            CompressionUtils.decodeBase64Text(ck)
                        val result: String = CompressionUtils.decodeGzipBase64(decodeBase64Text)
                        // Unlike login(), only the user JSON and OsUserCenter are updated here;
                        // the stored tokens and customer id are left unchanged.
                        LocalStorage.putValue(LocalStorage.KEY_USER, result)
                        val user: UserBean? = TsGsonUtils.fromJson(result,
                            UserBean::class.java)

                        OsUserCenter.getInstance().setUserBean(user)
                        accountData.value = user
                    } else {
                        accountData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                accountData.value = null
            }

        }
    }

    /**
     * Sends the stored code to bind WeChat and wraps the outcome in a BindWechatBean, so observers
     * get a status code as well as the user.
     */
    fun bindWechat() {
        viewModelScope.launch {
            val code = LocalStorage.getValue(LocalStorage.KEY_CODE)
            if (TextUtils.isEmpty(code)) {
                bindWechatData.value = null
                return@launch
            }
            try {
                coroutineScope {
                    val body: MutableMap<String, String> = HashMap<String, String>()
                    body["code"] = code
                    val requestBody =
                        RequestBody.create(
                            MediaType.parse(ParseType), mGson.toJson(body)
                        )
                    val retrofit: Retrofit =
                        OsTimeOkHttpWrapper.instance.retrofit!!
                    val api: OsUserApi = retrofit.create(OsUserApi::class.java)
                    val response: ApiResponse<String>? = api.bindWechat(requestBody)
                    if (response == null){
                        bindWechatData.value = null
                        return@coroutineScope
                    }
                    // Checked before isSuccess(), so a 1001 reply is posted as a bean with code
                    // 1001 and no user instead of being turned into an exception and a null.
                    if (response.code == 1001) {
                        val wechatBean = BindWechatBean()
                        wechatBean.code = 1001
                        wechatBean.userBean = null
                        bindWechatData.value = wechatBean
                        return@coroutineScope
                    }
                    if (!response.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }


                    val ck: String = response.data ?: ""
                    if (!TextUtils.isEmpty(ck)) {
                        val decodeBase64Text: String =
                            CompressionUtils.decodeBase64Text(ck)
                        val result: String = CompressionUtils.decodeGzipBase64(decodeBase64Text)
                        // On success the same session fields as in login() are stored, then the
                        // user is posted with code 0.
                        LocalStorage.putValue(LocalStorage.KEY_USER, result)
                        val user: UserBean? = TsGsonUtils.fromJson(result,
                            UserBean::class.java)
                        TsMmkvUtils.getInstance().putString("access-token", user?.token)
                        TsMmkvUtils.getInstance().putString("customer-id",
                            user?.id
                        )
                        LocalStorage.putValue(LocalStorage.KEY_TOKEN, user?.token)
                        OsUserCenter.getInstance().setUserBean(user)
                        val wechatBean = BindWechatBean()
                        wechatBean.userBean = user
                        wechatBean.code = 0
                        bindWechatData.value = wechatBean
                    } else {
                        // An empty payload, a missing code and any exception all post null, which
                        // is different from the 1001 bean.
                        bindWechatData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bindWechatData.value = null
            }
        }
    }
    //订单列表
    var orderData: MutableLiveData<List<OrderBean>?> = MutableLiveData()


    /**
     * Loads one page of orders and posts the parsed list to orderData; pageNum, pageSize and
     * orderType are passed straight to the API, orderType possibly null.
     */
    fun getOrderList(pageNum:Int,pageSize:Int,orderType:String?) {
        // Unlike the other calls, this one makes the request without checking for a logged-in user
        // id.
        viewModelScope.launch {
            try {
                coroutineScope {
                    val retrofit: Retrofit =
                        OsTimeOkHttpWrapper.instance.retrofit!!
                    val api: OsUserApi = retrofit.create<OsUserApi>(OsUserApi::class.java)
                    val response: ApiResponse<String>? = api.getOrderList(pageNum,pageSize,orderType)
                    if (response == null){
                        orderData.value = null
                        return@coroutineScope
                    }
                    if (!response.isSuccess()) {
                        throw RuntimeException("服务端返回状态码异常")
                    }
                    val ck: String = response.data ?: ""
                    if (!TextUtils.isEmpty(ck)) {
                        val decodeBase64Text: String =
                            CompressionUtils.decodeBase64Text(ck)
                        val result: String = CompressionUtils.decodeGzipBase64(decodeBase64Text)
                        val orderList: List<OrderBean>? = TsGsonUtils.fromJson(result,
                            object : TypeToken<List<OrderBean>>() {}.type)
                        orderData.value = orderList
                    }else{
                        // An empty payload posts null, not an empty list, so observers must handle
                        // both.
                        orderData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                orderData.value = null
            }
        }
    }


}
