/*
 * Adapts PermissionHelper's three-list result to a single OsPermissionListener callback, and the
 * fragment variant reuses it unchanged.
 */
package com.jalriria.component.permission

import com.zalrilor.permission.callback.OsPermissionListener
import unnamed.PermissionHelper

/**
 * Turns the helper's answer into one OsPermissionListener call: "don't ask again" first, then a
 * plain denial, else success.
 */
open class ActivityPermissionCallback(private val callback: OsPermissionListener?) :
    PermissionHelper.ResultListener {

    /**
     * With a null callback every branch does nothing, and the granted list is never read. When
     * both lists are filled, only the forever list is reported: denied=[CAMERA] with
     * deniedForever=[STORAGE] reports just STORAGE.
     */
    override fun onResult(granted: List<String>, denied: List<String>, deniedForever: List<String>) {
        when {
            deniedForever.isNotEmpty() -> callback?.onPermissionFailureWithAskNeverAgain(deniedForever.toMutableList())
            denied.isNotEmpty() -> callback?.onPermissionFailure(denied.toMutableList())
            else -> callback?.onPermissionSuccess()
        }
    }
}
