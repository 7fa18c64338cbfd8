/*
 * Implements the regularization service registered with ARouter under /Regularization/server,
 * mostly by forwarding to PermissionHelper, DialogHelper and NavUtil. Permission checks go through
 * an OsPermissionServerDelegate fetched lazily from ARouter on first use. The privacy and
 * agreement links open only when the network is available; otherwise a short centered toast is
 * shown.
 */
package com.module.regularization.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.permission.service.OsPermissionServerDelegate
import com.module.regularization.helper.DialogHelper
import com.module.regularization.helper.PermissionHelper
import com.module.regularization.utils.NavUtil
import com.service.regularization.RegularizationService
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback
import com.takecaresm.rdkj.R
import unnamed.ProtocolClickListener

@Route(path = "/Regularization/server")
class RegularizationServiceImpl : RegularizationService {

    /**
     * Resolved once, on first access. If ARouter finds no provider, the cached value stays null
     * and both isGranted overloads return false.
     */
    private val permissionService: OsPermissionServerDelegate? by lazy {
        ARouter.getInstance().navigation(OsPermissionServerDelegate::class.java)
    }

    override fun init(context: Context?) {}

    override fun isGranted(fragment: Fragment, permission: Array<String>): Boolean {

        // Only permission[0] is checked, and an empty array throws before the service is asked.
        // Unlike the activity overload, no extra string argument is passed.
        return permissionService?.isGranted(fragment, permission[0]) ?: false
    }

    override fun isGranted(fragmentActivity: FragmentActivity, permission: Array<String>): Boolean {
        return permissionService?.isGranted(fragmentActivity, "", permission[0]) ?: false
    }

    override fun policyClick(context: Context?) {

        // A null context returns silently, since neither the navigation nor the toast can run
        // without one.
        if (context == null) {
            return
        }

        // With no network the page is not opened, and the no-network string resource is toasted
        // instead.
        if (TsNetworkUtils.isNetworkAvailable(context)) {
            NavUtil.gotoWebpageActivityForPrivacy(context)
        } else {
            TsToastUtils.setToastStrShortCenter(
                context.resources.getString(
                    R.string.xt_toast_string_tips_no_net
                )
            )
        }
    }

    override fun protocolClick(context: Context?) {

        // Uses the same guard and network branch as policyClick, but opens the user agreement
        // page.
        if (context == null) {
            return
        }
        if (TsNetworkUtils.isNetworkAvailable(context)) {
            NavUtil.gotoWebpageActivityForProtocol(context)
        } else {
            TsToastUtils.setToastStrShortCenter(
                context.resources.getString(
                    R.string.xt_toast_string_tips_no_net
                )
            )
        }
    }

    override fun requestMultiplePermission(
        mActivity: FragmentActivity?,
        permissions: List<Permission>,
        permissionCallback: PermissionCallback?,
        needAddReadPhoneState: Boolean
    ) {
        // Pure pass-through; handling of a null activity or callback is left to PermissionHelper.
        PermissionHelper.requestMultiplePermission(mActivity, permissions, permissionCallback, needAddReadPhoneState)
    }

    override fun checkPermission(
        mActivity: FragmentActivity?,
        permission: Permission,
        permissionCallback: PermissionCallback?,
        needShowDialog: Boolean
    ) {
        PermissionHelper.checkPermission(mActivity, permission, permissionCallback, needShowDialog)
    }

    override fun gotoSettingActivity(mActivity: FragmentActivity?) {
        NavUtil.gotoSettingActivity(mActivity)
    }

    override fun showProtocolDialog(mActivity: FragmentActivity?, protocolClickListener: ProtocolClickListener?) {
        DialogHelper.showProtocolDialog(mActivity, protocolClickListener)
    }


}
