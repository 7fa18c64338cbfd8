/*
 * Declares an ARouter provider contract for a protocol dialog, permission checks and requests,
 * protocol and policy clicks, and opening settings. Permission outcomes reach callers through
 * PermissionCallback, except isGranted, which returns a Boolean directly.
 */
package com.service.regularization

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback

import unnamed.ProtocolClickListener

interface RegularizationService : IProvider {
    fun showProtocolDialog(
        mActivity: FragmentActivity?,
        protocolClickListener: ProtocolClickListener?
    )

    /**
     * needShowDialog defaults to false, so callers that omit it pass false.
     */
    fun checkPermission(
        mActivity: FragmentActivity?,
        permission: Permission,
        permissionCallback: PermissionCallback?,
        needShowDialog: Boolean = false
    )

    /**
     * needAddReadPhoneState defaults to true, so callers must pass false explicitly to leave it
     * out.
     */
    fun requestMultiplePermission(
        mActivity: FragmentActivity?,
        permissions: List<Permission>,
        permissionCallback: PermissionCallback?,
        needAddReadPhoneState: Boolean = true
    )

    fun protocolClick(context: Context?)

    fun policyClick(context: Context?)

    /**
     * Two overloads run the same check from either a Fragment or a FragmentActivity, and both
     * require non-null hosts.
     */
    fun isGranted(fragment: Fragment, permission: Array<String>): Boolean

    fun isGranted(fragmentActivity: FragmentActivity, permission: Array<String>): Boolean

    fun gotoSettingActivity(mActivity: FragmentActivity?)
}
