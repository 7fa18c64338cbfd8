/*
 * Retrofit endpoint that posts a request body to /scan/ai/fc with a "Domain-Name: user" header and
 * returns a wrapped string.
 */
package com.renbera.pdf.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiResponse

interface OsFileApi {


    @POST("/scan/ai/fc")
    @Headers("Domain-Name: user")
    suspend fun fileConvert(@Body body: RequestBody): ApiResponse<String>?
}
