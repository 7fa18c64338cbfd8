/*
 * Runs the upload in its own coroutine scope and turns any exception into a log entry plus a null
 * result.
 */
package com.renbera.scan.api

import com.zalrilor.libary.utils.log.TsLog
import com.service.bean.ScanTranslateResult

import java.io.File

import kotlinx.coroutines.coroutineScope

internal suspend fun scanTranslateRequest(
    file: File,
    from: String,
    to: String,
    block: ((ScanTranslateResult?) -> Unit)
) {
    try {
        // The scope rethrows upload failures, including the status error, so the catch below
        // handles them.
        coroutineScope {
            uploadScanTranslate(file, from, to, block)
        }
    } catch (e: Exception) {
        TsLog.e("ResultRequest","getScanTranslateResult: 请求失败" + e)
        e.printStackTrace()
        reportScanTranslateFailure(block)
    }
}
