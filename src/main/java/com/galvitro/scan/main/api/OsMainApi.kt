/*
 * Declares two suspending Retrofit GET calls that send a Domain-Name: user header and return a
 * nullable response wrapping a nullable string.
 */
package com.galvitro.scan.main.api

import retrofit2.http.GET
import retrofit2.http.Headers
import unnamed.ApiResponse

interface OsMainApi {

    /**
     * 请求订单号
     */
    @Headers("Domain-Name: user")
    @GET("/weatapi/od/gmd")
    suspend fun requestIndent(): ApiResponse<String?>?

    /**
     * 上报结束
     */
    @Headers("Domain-Name: user")
    @GET("/weatapi/od/dmd")
    suspend fun reportIndent(): ApiResponse<String?>?
}
