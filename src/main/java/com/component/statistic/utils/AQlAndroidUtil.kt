/*
 * Reads the device's ANDROID_ID and returns an empty string instead of null when either the
 * context or the value is missing.
 */
package com.component.statistic.utils

import android.provider.Settings
import com.zalrilor.libary.TsCommonLibrary

/**
 * 设备信息
 */
object AQlAndroidUtil {

    /*设备 id（ANDROID_ID），取不到时为空串*/
    @JvmStatic
    fun getDeviceID(): String {
        val context = TsCommonLibrary.getInstance().context ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
