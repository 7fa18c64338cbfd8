/*
 * Allows a pay-after path for the two file-scan types until a stored counter reaches the
 * configured AppConfigMgr.scanFileProcessCount; payAfterPlus raises that counter and
 * enablePayAfter reads it.
 */
package com.sdk.common.helper

import com.zalrilor.libary.utils.TsMmkvUtils
import com.alnerio.common.net.config.AppConfigMgr
import com.sdk.common.bean.VipData

object PayAfterProgressHelper {
    /**
     * Both supported types share this one counter.
     */
    private const val KEY_AUTO_TO_PAY_COUNT = "PayAfterProgressCount"
    private fun isSupportType(type: String): Boolean {
        return when (type) {
            "TOP_FILE",
            "SCAN_FILELIST",
            -> {
                true
            }

            else -> {
                false
            }
        }
    }

    fun enablePayAfter(type: String): Boolean {
        // With a limit of 3, counts 0 to 2 enable it and 3 disables it; a limit of 0 never enables
        // it.
        return !VipData.isVips
                && isSupportType(type)
                && TsMmkvUtils.getInstance().getInt(
            KEY_AUTO_TO_PAY_COUNT,
            0
        ) < AppConfigMgr.scanFileProcessCount
    }

    fun payAfterPlus(type: String) {
        // Other types leave the counter unchanged.
        if (isSupportType(type)) {
            TsMmkvUtils.getInstance().putInt(
                KEY_AUTO_TO_PAY_COUNT,
                TsMmkvUtils.getInstance().getInt(
                    KEY_AUTO_TO_PAY_COUNT, 0
                ) + 1
            )
        }
    }
}
