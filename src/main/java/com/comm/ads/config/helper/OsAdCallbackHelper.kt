/*
 * Builds a new map on each call holding only startNum, read from AppCacheUtils each time, so
 * callers may change the map freely.
 */
package com.comm.ads.config.helper

import com.sdk.common.cache.AppCacheUtils

/**
 * What the ad library asks of the app: the common request params and today's start count.
 */
object OsAdCallbackHelper {
    @JvmStatic
    fun getParams(): Map<String?, Any?>? {
        val params: MutableMap<String?, Any?> = HashMap()
        params["startNum"] = getStartNum()
        return params
    }

    @JvmStatic
    fun getStartNum(): Int {
        return AppCacheUtils.getStartNum()
    }
}
