/*
 * Permission checks and requests can start from either a FragmentActivity, with an optional tag,
 * or a Fragment. addActivity and removeActivity register activities with the provider.
 */
package com.zalrilor.permission.service

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.permission.callback.OsPermissionListener

/**
 * Runtime permissions, provided through ARouter (/server/permission).
 */
interface OsPermissionServerDelegate : IProvider {
    /**
     * tag may be null. The Fragment overload takes no tag at all.
     */
    fun isGranted(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean

    fun isGranted(fragment: Fragment, permission: String): Boolean

    fun addActivity(activity: Activity)

    fun removeActivity(activity: Activity)

    /**
     * Permissions are varargs, so one call can request several. A null callback is accepted.
     */
    fun requestPermission(
        fragmentActivity: FragmentActivity,
        tag: String?,
        callback: OsPermissionListener?,
        vararg permissions: String
    )

    /**
     * Same request made from a Fragment. The result arrives through the same OsPermissionListener
     * forms.
     */
    fun requestPermission(fragment: Fragment, callback: OsPermissionListener?, vararg permissions: String)
}
