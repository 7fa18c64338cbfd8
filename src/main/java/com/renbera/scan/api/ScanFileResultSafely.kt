/*
 * Runs fetchScanFileResult inside coroutineScope so any exception, including its non-success
 * RuntimeException, is printed and becomes a null callback on the main dispatcher.
 */
package com.renbera.scan.api

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun Bitmap.scanFileResultSafely(context: Context,cropImage:Int,block: (String?) -> Unit) {
    try {
        coroutineScope {
            fetchScanFileResult(context, cropImage, block)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            block(null)
        }
    }
}
