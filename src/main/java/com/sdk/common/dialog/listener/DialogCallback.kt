/*
 * Implementers must handle confirm; cancel and close default to doing nothing.
 */
package com.sdk.common.dialog.listener

interface DialogCallback<T> {
    fun onConfirm(dialog: T)

    fun onCancel(dialog: T) {}

    fun onClose(dialog: T) {}
}
