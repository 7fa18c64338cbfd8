/*
 * Retrofit endpoints for order checking, order submission and the commodity list. Each is a
 * suspend POST that takes a prebuilt RequestBody, sends the same Domain-Name header and returns
 * ApiResponse<String>, so callers parse the payload themselves.
 */
package com.module.core.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiResponse

interface OsPayApi {

    /**
     * 校验订单
     */
    @Headers("Domain-Name: weather-mock")
    @POST("/weatapi/od/apv")
    suspend fun checkOrder(@Body params: RequestBody): ApiResponse<String>

    /**
     * 提交订单
     */
    @Headers("Domain-Name: weather-mock")
    @POST("/weatapi/od/sao")
    suspend fun submitOrder(@Body params: RequestBody): ApiResponse<String>

    /**
     * 权益列表
     */
    @Headers("Domain-Name: weather-mock")
    @POST("/weatapi/refa/commodity/getList")
    suspend fun commodityList(@Body params: RequestBody): ApiResponse<String>

}
