/*
 * Callback receiving either a nullable string result or a non-null error message.
 */
package com.service.pdf.listener

interface OsRequstCallback {
    fun onSuccess(fileStream: String?)
    fun onError(error: String)
}
