/*
 * Retrofit endpoints for account and order data: visitor login, WeChat login and binding, token
 * check, user info, logout, logoff, the mini program path, the order list and user rights. Every
 * call is a suspend function that returns ApiResponse<String> and leaves parsing to the caller.
 * The Domain-Name header splits the calls into two groups. Calls under /users send "user", and
 * calls under /weatapi send "weather".
 */
package com.module.core.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiResponse

/**
 * Query parameters are nullable, and Retrofit leaves out a query parameter whose value is null.
 * For example, userInfo("42", null, null) sends only userId=42. checkToken and logoff are POSTs
 * that take no parameters at all.
 */
interface OsUserApi {

    /**
     * 游客登录
     */
    @Headers("Domain-Name: user")
    @GET("/users/user/v1/login")
    suspend fun visitorLogin(): ApiResponse<String>

    /**
     * 登录
     */
    @Headers("Domain-Name: user")
    @POST("/users/wechat/v1/login")
    suspend fun login(@Body params: RequestBody): ApiResponse<String>

    /**
     * 绑定微信
     */
    @Headers("Domain-Name: user")
    @POST("/users/wechat/v1/binding")
    suspend fun bindWechat(@Body params: RequestBody): ApiResponse<String>

    /**
     * 校验Token
     */
    @Headers("Domain-Name: user")
    @POST("/users/user/v1/checkToken")
    suspend fun checkToken(): ApiResponse<String>

    /**
     * 获取用户信息
     */
    @Headers("Domain-Name: user")
    @GET("/users/user/v1/userInfo")
    suspend fun userInfo(
        @Query("userId") userId: String?,
        @Query("openId") openId: String?,
        @Query("phone") phone: String?
    ): ApiResponse<String>

    /**
     * 退出登录
     */
    @Headers("Domain-Name: user")
    @POST("/users/user/v1/logout")
    suspend fun logout(@Body params: RequestBody): ApiResponse<String>

    /**
     * 注销
     */
    @Headers("Domain-Name: user")
    @POST("/users/user/v1/logoff")
    suspend fun logoff(): ApiResponse<String>

    /**
     * 获取用户小程序链接
     */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/od/gsm")
    suspend fun getWxMiniProgramPath(@Body params: RequestBody): ApiResponse<String>

    /**
     * 获取订单列表
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/od/order-list")
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("orderType") orderType: String?,
    ): ApiResponse<String>

    /**
     * 获取用户权益
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/urs/list")
    suspend fun checkRights(): ApiResponse<String>

}
