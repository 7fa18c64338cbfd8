/*
 * Compares a stored per-position date string with today's, formatted yyyy-MM-dd in the device's
 * default time zone.
 */
package com.comm.ads.config.helper

import com.comm.ads.core.commbean.utils.OsAdMmkv
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Positions the user closed today stay closed until the next day.
 */
object OsAdCloseHelper {
    private const val KEY_CLOSE_DATE = "KEY_AD_CLOSE_DATE_"

    @JvmStatic
    fun isCloseAd(adPosition: String): Boolean {
        val closeDate = OsAdMmkv.getInstance().getString(KEY_CLOSE_DATE + adPosition)
        // A missing key reads as empty and gives false; a date from any earlier day no longer
        // matches.
        return !closeDate.isNullOrEmpty() && closeDate == today()
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
