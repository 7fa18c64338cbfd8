package com.comm.ads.config.api

import com.comm.ads.config.response.OsBaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Ad config API of the app's server.
 */
interface OsAppConfigService {
    /** ad config of the positions in the body; data is the encoded config */
    @POST("ad/config")
    fun requestAdConfig(@Body body: RequestBody): Observable<OsBaseResponse<String>>?

    /** config of the self-operated ads whose ids (comma separated) are given */
    @GET("ad/yyw/config")
    fun requestYywConfig(@Query("operateId") operateId: String?): Observable<OsBaseResponse<String>>?

    @POST("ad/yyw/comment/add")
    fun addComment(@Body body: RequestBody): Observable<OsBaseResponse<String?>>?

    @GET("ad/yyw/action")
    fun postAction(@Query("adsenseId") adsenseId: String?): Observable<OsBaseResponse<String?>>?

    @GET("ad/yyw/comment")
    fun requestComment(@Query("adsenseId") adsenseId: Int): Observable<OsBaseResponse<String?>>?
}
