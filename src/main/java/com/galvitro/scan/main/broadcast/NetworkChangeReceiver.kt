/*
 * Handles connectivity broadcasts by checking the active network and passing its connected state
 * to the callback given at construction. Each connected event also starts the second attribution
 * path in AttributionHelper.
 */
package com.galvitro.scan.main.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

class NetworkChangeReceiver(callback: NetworkCallback) : BroadcastReceiver() {
    var mCallback: NetworkCallback? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context makes this cast throw.
        val mConnectivityManager: ConnectivityManager = context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val mNetworkInfo: NetworkInfo? = mConnectivityManager.activeNetworkInfo
        // With no active network, or one not connected, the callback is told false and
        // attribution does not run.
        if (mNetworkInfo != null && mNetworkInfo.isConnected) {
            Log.w("network_info", "----网络已连接")
            if (mCallback != null) {
                mCallback!!.onNetworkStatus(true)
            }
            AttributionHelper.afterNetAvailableY()
        } else {
            Log.e("network_info", "----网络已断开")
            if (mCallback != null) {
                mCallback!!.onNetworkStatus(false)
            }
        }
    }

    /**
     * Stores the constructor argument here. As a public var, mCallback may later be replaced or
     * set to null, and the null checks above allow for that.
     */
    init {
        mCallback = callback
    }
}
