/*
 * Each callback names the platform as an int, and onError may receive a null throwable.
 */
package com.zalrilor.share.listener

/**
 * 分享结果；platform 为分享平台
 */
interface OsShareResultListener {
    fun onStart(platform: Int)

    fun onError(platform: Int, throwable: Throwable?)

    fun onCancel(platform: Int)

    fun onResult(platform: Int)
}
