/*
 * Counts calendar days rather than elapsed hours: both instants are cut to local midnight before
 * subtracting.
 */
package com.comm.ads.config.utils

import java.util.Calendar

object OsAdTimeUtils {
    /**
     * True once at least [days] calendar days lie between [startTime] and [nowTime].
     */
    @JvmStatic
    fun isSupportNaturalDays(nowTime: Long, startTime: Long, days: Int): Boolean {
        return naturalDays(startTime, nowTime) >= days
    }

    private fun naturalDays(startTime: Long, endTime: Long): Long {
        val start = startOfDay(startTime)
        val end = startOfDay(endTime)
        // Adding half a day before dividing rounds to the nearest day, so a 23 or 25 hour day at a
        // clock change still counts as 1; two midnights 48 hours apart give (48+12)/24 = 2.
        return (end - start + 12 * 60 * 60 * 1000L) / (24 * 60 * 60 * 1000L)
    }

    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
