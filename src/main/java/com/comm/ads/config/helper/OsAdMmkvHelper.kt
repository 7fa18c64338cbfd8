/*
 * Key layer over OsAdMmkv: one fixed key for the raw config json and two keys per position, built
 * by appending the position to a prefix, that hold longs.
 */
package com.comm.ads.config.helper

import com.comm.ads.core.commbean.utils.OsAdMmkv

/**
 * Stored ad config and the per-position daily show counters.
 */
object OsAdMmkvHelper {
    const val KEY_CONFIG_DATA = "KEY_CONFIG_DATA"
    private const val KEY_MAX_TIME_DATE = "KEY_MAX_TIME_DATE_"
    /**
     * Example: a position named home has its count under KEY_MAX_TIME_NUM_home.
     */
    private const val KEY_MAX_TIME_NUM = "KEY_MAX_TIME_NUM_"

    @JvmStatic
    fun saveAdConfig(json: String?) {
        OsAdMmkv.getInstance().putString(KEY_CONFIG_DATA, json)
    }

    @JvmStatic
    fun getAdConfig(): String? = OsAdMmkv.getInstance().getString(KEY_CONFIG_DATA)

    /**
     * 0 means nothing was stored for this position yet.
     */
    @JvmStatic
    fun getMaxTimeDate(adPosition: String): Long =
        OsAdMmkv.getInstance().getLong(KEY_MAX_TIME_DATE + adPosition, 0L)

    @JvmStatic
    fun putMaxTimeDate(adPosition: String, time: Long) {
        OsAdMmkv.getInstance().putLong(KEY_MAX_TIME_DATE + adPosition, time)
    }

    @JvmStatic
    fun getMaxTimeNum(adPosition: String): Long =
        OsAdMmkv.getInstance().getLong(KEY_MAX_TIME_NUM + adPosition, 0L)

    /**
     * This only writes the given number; nothing here increments it.
     */
    @JvmStatic
    fun putMaxTimeNum(adPosition: String, num: Long) {
        OsAdMmkv.getInstance().putLong(KEY_MAX_TIME_NUM + adPosition, num)
    }
}
