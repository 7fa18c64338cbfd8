/*
 * Reports permission results; onPermissionFailureWithAskNeverAgain has an empty default body, so
 * implementers may leave it out.
 */
package com.service.regularization.listener

interface PermissionCallback {
    /**
     * 授予权限成功
     */
    fun onPermissionSuccess()

    /**
     * 授予权限失败
     */
    fun onPermissionFailure()

    /**
     * 权限被拒绝且在权限dialog中点击了"不再提示"
     */
    fun onPermissionFailureWithAskNeverAgain() {

    }
}
