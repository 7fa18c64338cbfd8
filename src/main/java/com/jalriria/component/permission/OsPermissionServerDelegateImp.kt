/*
 * Handles permission checks and requests for an ARouter route, and registers activities with the
 * ActivityStack singleton. Every check or request first goes through getPermissionHelper, which
 * keeps one cached PermissionHelper. That helper is reused while it is still bound to the same
 * activity or fragment, and a new one bound to the current host replaces it when the host changes.
 * The request methods put a host-specific callback wrapper on that shared helper before they start
 * the request, so a later request replaces both the helper's listener and, possibly, the helper
 * itself.
 */
package com.jalriria.component.permission

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.permission.callback.OsPermissionListener
import com.zalrilor.permission.service.OsPermissionServerDelegate

import unnamed.ActivityStack
import unnamed.PermissionHelper

@Route(path = "/server/permission")
class OsPermissionServerDelegateImp : OsPermissionServerDelegate {
    /**
     * The only state in this delegate: one helper, shared by every activity and fragment call,
     * which is swapped out whenever the host changes.
     */
    private var tsPermissionHelperInner: PermissionHelper? = null

    override fun init(context: Context?) {
    }

    override fun isGranted(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean {
        // The tag argument is not used; only the activity picks the helper.
        return getPermissionHelper(fragmentActivity).isGranted(permission)
    }

    override fun isGranted(fragment: Fragment, permission: String): Boolean {
        return getPermissionHelper(fragment).isGranted(permission)
    }

    override fun addActivity(activity: Activity) {
        ActivityStack.getInstance().add(activity)
    }

    override fun removeActivity(activity: Activity) {
        ActivityStack.getInstance().remove(activity)
    }

    override fun requestPermission(
        fragmentActivity: FragmentActivity,
        tag: String?,
        callback: OsPermissionListener?,
        vararg permissions: String
    ) {
        try {
            getPermissionHelper(fragmentActivity).apply {
                // This assignment replaces any listener left on the same helper by an earlier
                // request, and it happens before requestPermissions starts.
                listener = ActivityPermissionCallback(callback)
                requestPermissions(*permissions)
            }
        } catch (e: Exception) {
            // Exceptions from building the helper or starting the request are only printed here,
            // so the caller gets no error back from this method.
            e.printStackTrace()
        }
    }

    override fun requestPermission(fragment: Fragment, callback: OsPermissionListener?, vararg permissions: String) {
        try {
            getPermissionHelper(fragment).apply {
                listener = FragmentPermissionCallback(callback)
                requestPermissions(*permissions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a null activity, a new unbound helper is created only if none is cached. Any cached
     * helper, even one bound to a host, is returned unchanged.
     */
    private fun getPermissionHelper(fragmentActivity: FragmentActivity?): PermissionHelper {
        if (fragmentActivity == null) {
            if (tsPermissionHelperInner == null) {
                tsPermissionHelperInner = PermissionHelper()
            }
        } else {
            // A new helper is created when none exists or when the cached one is bound to another
            // host. Otherwise the cached helper is returned as it is.
            if (tsPermissionHelperInner == null || !tsPermissionHelperInner!!.isBoundTo(fragmentActivity)) {
                tsPermissionHelperInner = PermissionHelper(fragmentActivity)
            }
        }

        // Each branch leaves the field non-null, so this assertion holds.
        return tsPermissionHelperInner!!
    }

    /**
     * The fragment counterpart of the activity overload, with the same rules for caching and
     * replacing the helper.
     */
    private fun getPermissionHelper(fragment: Fragment? = null): PermissionHelper {
        if (fragment == null) {
            if (tsPermissionHelperInner == null) {
                tsPermissionHelperInner = PermissionHelper()
            }
        } else {
            if (tsPermissionHelperInner == null || !tsPermissionHelperInner!!.isBoundTo(fragment)) {
                tsPermissionHelperInner = PermissionHelper(fragment)
            }
        }

        return tsPermissionHelperInner!!
    }
}
