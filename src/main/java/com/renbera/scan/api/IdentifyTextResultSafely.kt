/*
 * Runs requestTextResult for this bitmap inside coroutineScope and catches any exception, printing
 * it and passing null to the callback on the main dispatcher instead.
 */
package com.renbera.scan.api

import android.graphics.Bitmap
import com.service.bean.IdentifyTextResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun Bitmap.identifyTextResultSafely(block: (IdentifyTextResult?) -> Unit) {
    try {
        coroutineScope {
            requestTextResult(this@identifyTextResultSafely, block)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            block(null)
        }
    }
}
