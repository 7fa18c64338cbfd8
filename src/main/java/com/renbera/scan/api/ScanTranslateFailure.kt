/*
 * Reports a failed request by calling the callback with null on the main dispatcher.
 */
package com.renbera.scan.api

import com.service.bean.ScanTranslateResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportScanTranslateFailure(block: ((ScanTranslateResult?) -> Unit)) {
    withContext(Dispatchers.Main) {
        block.invoke(null)
    }
}
