/*
 * Keeps a device identifier read from TelephonyManager in TsMmkvUtils storage under one key, so
 * the system is queried only until a non-empty value has been stored. initImei returns the stored
 * value when there is one; otherwise, if READ_PHONE_STATE is granted, it reads the identifier,
 * stores what it got and returns it. getImei only reads storage and never queries the system.
 */
package com.alnerio.common.net.http

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.zalrilor.libary.utils.TsMmkvUtils

// 设备的imei
class ImeiHelper {

    companion object {

        private const val KEY_IMEI = "key_imei"

        private fun setImei(imei: String?) {
            TsMmkvUtils.getInstance().putString(KEY_IMEI, imei)
        }

        @JvmStatic
        fun getImei(): String? {
            return TsMmkvUtils.getInstance().getString(KEY_IMEI, "")
        }

        @JvmStatic
        fun initImei(context: Activity?): String? {
            if (context == null) {
                return ""
            }
            var imei = getImei()
            if (!TextUtils.isEmpty(imei)) {
                return imei
            }
            // Without the permission nothing is read or stored, and the empty stored value is
            // returned.
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            if (granted == PackageManager.PERMISSION_GRANTED) {
                try {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // The call used depends on the API level: the imei property from API 26,
                    // getDeviceId with slot 0 from API 23, and the no-argument getDeviceId below
                    // that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = telephonyManager.imei
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imei = telephonyManager.getDeviceId(0)
                        } else {
                            imei = telephonyManager.getDeviceId()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs even if the read threw, in which case it stores the empty value
                // fetched from storage above.
                setImei(imei)
            }
            return imei
        }

    }


}
