/*
 * Callback pair for a request result: onSuccess receives nullable data, and onError receives a
 * non-null message.
 */
package com.sdk.common.callback

interface OsRequstCallback {
    fun onSuccess(data: String?)
    fun onError(error: String)
}
