/*
 * Stores attribution and start-up values in MmkvU under fixed keys. The keys without and with a Y
 * suffix are kept apart. diffTime combines two stored times: saveActivationTimeY records the
 * current moment, saveDelayTime supplies the other value, and the getter subtracts one from the
 * other.
 */
package com.component.statistic.utils

import com.component.statistic.mmkv.MmkvU

/**
 * 统计、归因相关的本地缓存
 */
object StatisticCacheUtil {
    private const val KEY_ATTRIBUTION_DATA = "attribution_data"
    private const val KEY_ATTRIBUTION_DATA_Y = "attribution_data_y"
    private const val KEY_ACTIVATION_TYPE = "activation_type"
    private const val KEY_ACTIVATION_TYPE_Y = "activation_type_y"
    private const val KEY_ACTIVATION_TIME_Y = "activation_time_y"
    private const val KEY_DELAY_TIME = "delay_time"
    private const val KEY_START_TIMES = "start_times"

    /*待重发的归因请求体（tt）*/
    @JvmStatic
    fun getAttributionData(): String {
        // MmkvU.getString may return null. The ?: turns that into an empty string, so callers
        // never get null here.
        return MmkvU.getString(KEY_ATTRIBUTION_DATA, "") ?: ""
    }

    /*待重发的归因请求体（yl）*/
    @JvmStatic
    fun getAttributionDataY(): String {
        return MmkvU.getString(KEY_ATTRIBUTION_DATA_Y, "") ?: ""
    }

    @JvmStatic
    fun saveAttributionDataY(attributionData: String?) {
        MmkvU.putString(KEY_ATTRIBUTION_DATA_Y, attributionData)
    }

    /*记录归因成功（激活）的时间*/
    @JvmStatic
    fun saveActivationTimeY() {
        // Stores wall-clock milliseconds. diffTime only gives a meaningful gap if saveDelayTime is
        // given a time in the same unit.
        MmkvU.putLong(KEY_ACTIVATION_TIME_Y, System.currentTimeMillis())
    }

    @JvmStatic
    fun saveDelayTime(time: Long) {
        MmkvU.putLong(KEY_DELAY_TIME, time)
    }

    /*激活到记录延迟时间之间的毫秒数，不小于 0*/
    @JvmStatic
    val diffTime: Long
        get() = (MmkvU.getLong(KEY_DELAY_TIME, 0L) - MmkvU.getLong(KEY_ACTIVATION_TIME_Y, 0L)).coerceAtLeast(0L)

    @JvmStatic
    fun getActivationType(): String? {
        // There is no ?: here, unlike the attribution getters, so the declared result may be null.
        return MmkvU.getString(KEY_ACTIVATION_TYPE, "")
    }

    @JvmStatic
    fun saveActivationType(activationType: String?) {
        MmkvU.putString(KEY_ACTIVATION_TYPE, activationType)
    }

    @JvmStatic
    fun getActivationTypeY(): String? {
        return MmkvU.getString(KEY_ACTIVATION_TYPE_Y, "")
    }

    @JvmStatic
    fun saveActivationTypeY(activationType: String?) {
        MmkvU.putString(KEY_ACTIVATION_TYPE_Y, activationType)
    }

    @JvmStatic
    fun saveStarTimes(times: Int) {
        // saveStarTimes and getStartTimes share KEY_START_TIMES. A count that was never stored
        // reads as 0.
        MmkvU.putInt(KEY_START_TIMES, times)
    }

    @JvmStatic
    fun getStartTimes(): Int {
        return MmkvU.getInt(KEY_START_TIMES, 0)
    }
}
