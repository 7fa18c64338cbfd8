/*
 * Resumes the continuation only while it is active, dropping values that arrive after cancellation
 * or completion.
 */
package com.sdk.common.utils

import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

fun <T> CancellableContinuation<in T>.resumeWithActive(value: T) {
    if (this.isActive) {
        return this.resumeWith(Result.success(value))
    }
}
