/*
 * Four handlers that take no arguments, return nothing and must all be supplied by any
 * implementer.
 */
package com.module.core.user.listener

/**
 * 协议弹窗的点击回调
 */
interface OsDialogCallback {
    fun clickConfirm()

    fun clickCancel()

    fun clickProtocal()

    fun clickPolicy()
}
