/*
 * Receives a crop result: a bitmap that may be null, plus a message string.
 */
package com.comm.camera.cropper

import android.graphics.Bitmap

interface CropListener {
    fun onFinish(bitmap: Bitmap?, errmsg: String)
}
