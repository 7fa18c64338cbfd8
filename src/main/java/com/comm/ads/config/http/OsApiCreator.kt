/*
 * Asks the shared OsTimeOkHttpWrapper Retrofit to implement an API interface; a null Retrofit or
 * any exception from create yields null, logged, so callers must null-check.
 */
package com.comm.ads.config.http

import com.comm.ads.core.commbean.utils.OsAdLog
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper

/**
 * Creates the ad APIs on the app's server Retrofit; null while that Retrofit can't be built.
 */
object OsApiCreator {
    @JvmStatic
    fun <T> createApi(clazz: Class<T>): T? {
        return try {
            OsTimeOkHttpWrapper.instance.retrofit?.create(clazz)
        } catch (e: Exception) {
            OsAdLog.e("OsApiCreator", "createApi: " + e.message)
            null
        }
    }
}
