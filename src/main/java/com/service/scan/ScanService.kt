/*
 * Declares an ARouter IProvider contract for scan features; four of its start methods pick their
 * target by a Long id.
 */
package com.service.scan

import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.callback.CropCallBack

interface ScanService : IProvider {

    override fun init(context: Context?)

    fun startIdCardSelectActivity(context: Context?, source: String)

    fun startTextConvertInfoActivity(context: Context?, id: Long)
    fun startIdentifyInfoActivity(context: Context?, id: Long)
    /** 拍照翻译*/
    fun startTranslateInfoActivity(context: Context?, id: Long)
    /**
     * Receives the image as a path string plus an optional Bitmap, along with an optional
     * CropCallBack.
     */
    fun executeFunctionActivity(context: Context?, title: String, type: String, imgPath: String, bitmap: Bitmap?, callback: CropCallBack?)

    fun startScanInfoActivity(context: Context?, id: Long)
}
