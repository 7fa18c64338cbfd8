/*
 * Rechecks one permission each time the FragmentActivity resumes after a pause. The constructor
 * registers the observer. ON_PAUSE marks it as backgrounded. The next ON_RESUME asks the
 * permission service and reports through the callback. ON_DESTROY unregisters it.
 */
package com.module.regularization.observer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.permission.service.OsPermissionServerDelegate
import com.service.regularization.bean.Permission

class PermissionObserver(
    val activity: FragmentActivity,
    val permission: Permission,
    var permissionCallback: PermissionCallback?
) : LifecycleObserver {

    /**
     * Starts true, so the resume that follows registration reports nothing.
     */
    var foreground = true

    private val permissionService: OsPermissionServerDelegate? by lazy {
        ARouter.getInstance().navigation(OsPermissionServerDelegate::class.java)
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        removeObserver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        foreground = false
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        if (!foreground) {
            // Only the first entry is checked, and an empty array throws. A missing service makes
            // the comparison false, so it counts as failure. A null callback turns either outcome
            // into a no-op.
            if (permissionService?.isGranted(activity, "", permission.permission[0]) == true) {
                permissionCallback?.onPermissionSuccess(this)
            } else {
                permissionCallback?.onPermissionFailure(this)
            }
        }

        foreground = true
    }


    fun removeObserver() {
        activity.lifecycle.removeObserver(this)
    }

    interface PermissionCallback {
        fun onPermissionSuccess(observer: PermissionObserver)
        fun onPermissionFailure(observer: PermissionObserver)
    }


}
