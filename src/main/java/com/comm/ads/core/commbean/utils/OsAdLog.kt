/*
 * Every call writes to logcat with no level filtering; a null tag falls back to OsAd and a null
 * message becomes empty, since Log rejects a null message.
 */
package com.comm.ads.core.commbean.utils

import android.util.Log

/**
 * Logger of the ad library; every line goes to logcat under the given tag.
 */
object OsAdLog {
    private const val TAG = "OsAd"

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg ?: "")
    }

    @JvmStatic
    fun w(msg: String?) {
        w(TAG, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag ?: TAG, msg ?: "")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "")
    }
}
