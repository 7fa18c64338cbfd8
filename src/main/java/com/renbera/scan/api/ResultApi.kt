/*
 * Declares Retrofit suspend endpoints, each posting a caller-built RequestBody with the same
 * Domain-Name header and returning an ApiResponse wrapping a string.
 */
package com.renbera.scan.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiResponse

/**
 * @description 网络请求
 */
interface ResultApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segment in the base URL.
     */
    @Headers("Domain-Name: weather")
    @POST("/scan/ai/pt")
    suspend fun getScanTranslateResult(@Body requestBody: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: weather")
    @POST("/scan/ai/hw")
    suspend fun getEraseResult(@Body requestBody: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: weather")
    @POST("/scan/ai/cei")
    suspend fun getScanFileResult(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * AI 物体识别接口
     */
    @Headers("Domain-Name: weather")
    @POST("/scan/ai/icf")
    suspend fun getIdentifyObjectResult(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * AI 文字识别接口
     */
    @Headers("Domain-Name: weather")
    @POST("/scan/ai/goc")
    suspend fun getIdentifyTextResult(@Body requestBody: RequestBody): ApiResponse<String>
}
