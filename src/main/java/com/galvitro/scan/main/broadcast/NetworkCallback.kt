/*
 * Receives connectivity changes: true when the active network is connected, false otherwise.
 */
package com.galvitro.scan.main.broadcast

interface NetworkCallback {
    //在这个方法中获取当前网络状态
    fun onNetworkStatus(status: Boolean)
}
