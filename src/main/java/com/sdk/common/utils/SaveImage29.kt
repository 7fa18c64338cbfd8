/*
 * Saves a bitmap into the device's shared image collection: on an IO coroutine it inserts a new
 * MediaStore image row, writes the bitmap into that row as JPEG at quality 90, and then shows a
 * short success or failure toast on the main thread.
 */
package com.sdk.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.zalrilor.libary.utils.TsToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存到相册
 */
fun Context.saveAlbum(bitmap:Bitmap?){
    // A null bitmap returns silently with no toast.
    bitmap?: return
    // The caller gets no result or callback, only the toast.
    GlobalScope.launch(Dispatchers.IO) {
        val uri: Uri? = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        //插入相册失败
        if (uri == null) {
            // Toasts must be shown on the main thread, so each message switches context first.
            withContext(Dispatchers.Main){
                TsToastUtils.setToastStrShort("保存失败！")
            }
            return@launch
        } else {

            contentResolver.openOutputStream(uri).use { outputStream ->
                val b: Boolean = bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 90, outputStream)
                if (b){
                    withContext(Dispatchers.Main){
                        TsToastUtils.setToastStrShort("保存成功！")
                    }
                }else{
                    withContext(Dispatchers.Main){
                        TsToastUtils.setToastStrShort("保存失败！")
                    }
                }
            }

        }
    }
}
