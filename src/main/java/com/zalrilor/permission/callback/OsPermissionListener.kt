/*
 * Callback contract for a permission request. Both failure forms receive the affected permissions
 * as a mutable list.
 */
package com.zalrilor.permission.callback

/**
 * Result of one permission request: all granted, some denied, or some denied with "don't ask
 * again" (the list holds those permissions).
 */
interface OsPermissionListener {
    fun onPermissionSuccess()

    fun onPermissionFailure(permissions: MutableList<String>)

    fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>)
}
