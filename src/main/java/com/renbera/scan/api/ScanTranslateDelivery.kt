/*
 * Parses the decompressed JSON reply with the shared Gson instance and passes the result to the
 * callback.
 */
package com.renbera.scan.api

import com.service.bean.ScanTranslateResult

internal fun deliverScanTranslateResult(
    block: ((ScanTranslateResult?) -> Unit),
    responseStr: String
) {
    val scanTranslateResult = ResultRequest.mGson.fromJson(responseStr, ScanTranslateResult::class.java)
    block.invoke(scanTranslateResult)
}
