/*
 * onFailed carries a numeric error code and an optional reason text.
 */
package com.comm.ads.config.listener

/**
 * Result of an ad config request; both handlers do nothing unless overridden.
 */
interface OsAdConfigListener {
    fun onSuccess() {}

    fun onFailed(errCode: Int, reason: String?) {}
}
