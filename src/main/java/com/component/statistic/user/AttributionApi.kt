/*
 * Retrofit endpoint that posts a raw attribution body. As a suspend function, it must be called
 * from a coroutine.
 */
package com.component.statistic.user

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiResponse

interface AttributionApi {

    @POST("/weatapi/user-attribution")
    @Headers("Domain-Name: weather")
    suspend fun attribute(@Body requestBody: RequestBody?): ApiResponse<String?>?

}
