/*
 * Declares a Retrofit call that posts a raw, nullable body for user attribution and returns a
 * nullable wrapped string.
 */
package com.component.statistic.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiResponse

interface TsAttributionApi {
    @POST("/weatapi/user-attribution")
    @Headers("Domain-Name: weather")
    suspend fun attribute(@Body requestBody: RequestBody?): ApiResponse<String?>?
}
