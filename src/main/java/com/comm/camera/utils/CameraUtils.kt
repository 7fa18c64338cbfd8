/*
 * Opens the default camera, keeping the handle in a property only this object sets, and checks
 * whether the device reports a camera flash.
 */
package com.comm.camera.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera

/**
 *
 *  相机工具类
 */
object CameraUtils {

    var camera: Camera?=null
        private set

    @JvmStatic fun openCamera() : Camera ? {
        try {
            // If opening throws, the error is dropped and the earlier handle, or null, is
            // returned.
            camera= Camera.open()
        } catch (e: Exception) {
        }
        return camera;
    }

    /**
     * 判断设备是否支持闪光灯
     * @param context
     * @return true 支持，false 不支持
     */
     fun hasFlash(context : Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

}
