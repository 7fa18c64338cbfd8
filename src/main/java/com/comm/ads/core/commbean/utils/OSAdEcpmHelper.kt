/*
 * One eCPM is kept per position under a prefixed key; a position never saved reads 0, so any
 * positive floor blocks it until a save.
 */
package com.comm.ads.core.commbean.utils

/**
 * eCPM floor of a position: the ad shows only while the last eCPM seen there reaches the
 * configured number. A number of 0 or less turns the floor off (the default).
 */
object OSAdEcpmHelper {
    private const val KEY_ECPM = "KEY_AD_ECPM_"

    @JvmStatic
    fun isSupport(adPosition: String?, ecpmNum: Int): Boolean {
        if (ecpmNum <= 0 || adPosition.isNullOrEmpty()) {
            return true
        }
        // Example: floor 50 with 30 stored gives false, with 50 stored gives true.
        return OsAdMmkv.getInstance().getLong(KEY_ECPM + adPosition, 0L) >= ecpmNum
    }

    @JvmStatic
    fun saveEcpm(adPosition: String?, ecpm: Int) {
        if (adPosition.isNullOrEmpty()) return
        OsAdMmkv.getInstance().putLong(KEY_ECPM + adPosition, ecpm.toLong())
    }
}
