/*
 * Requests Android runtime permissions through a permission service resolved by ARouter, and
 * records each request's outcome in PermissionStateStore under the permission's permissionSharePre
 * key. checkPermission does the actual request, and startPermission wraps it so a stored
 * never-ask-again state leads to a failure dialog and then the system settings screen.
 * startPermissionTask turns that callback flow into a suspending Boolean.
 * requestMultiplePermission runs those tasks one after another on the main dispatcher, and may add
 * a phone-state request at the end.
 */
package com.module.regularization.helper

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.permission.callback.OsPermissionListener
import com.zalrilor.permission.service.OsPermissionServerDelegate
import com.alnerio.common.net.config.AppConfigMgr
import com.module.regularization.observer.PermissionObserver
import com.module.regularization.utils.NavUtil
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PermissionState
import unnamed.PermissionStateStore

object PermissionHelper {

    /**
     * Resolved on first use and may be null, so every caller has to handle a missing service.
     */
    private val permissionService: OsPermissionServerDelegate? by lazy {
        ARouter.getInstance().navigation(OsPermissionServerDelegate::class.java)
    }

    // 检查是否需要追加电话权限
    private fun checkNeedAddReadPhoneState(
        activity: FragmentActivity,
        permissions: List<Permission>,
        needAddReadPhoneState: Boolean
    ): Boolean {
        // 是否需要追加电话权限判别条件：是否传输可追加标识、是否开启开关、电话永久拒绝授权不可追加、其他权限未授权数少于两个，才可以追加电话权限
        if (!needAddReadPhoneState ||
            !AppConfigMgr.switchPhonePermission ||
            getPermissionFailureWithAskNeverAgain(Permission.READ_PHONE_STATE)
        ) {
            return false
        }
        // Counts the requested permissions that are not yet granted; only the first string of each
        // permission is checked, and when the service is missing every permission counts as
        // ungranted.
        var checkCount = 0
        for (permission in permissions) {
            permissionService?.let {
                if (!permissionService!!.isGranted(
                        activity,
                        "",
                        permission.permission[0]
                    )
                ) {
                    checkCount++
                }
            } ?: checkCount++
        }
        // For example, three permissions with one ungranted give 1 < 2, so the phone request is
        // added; an empty list gives 0 and also allows it.
        return checkCount < 2
    }

    /**
     * Shows the failure dialog. Cancel reports failure, while confirm either retries the request
     * or, once never-ask-again is stored, sends the user to the system settings.
     */
    internal fun permissionFailure(
        activity: FragmentActivity?,
        permission: Permission,
        permissionCallback: PermissionCallback?
    ) {
        activity ?: return
        DialogHelper.showPermissionFailureDialog(
            activity,
            permission,
            object : DialogCallback<CommonBottomDialog> {
                override fun onCancel(dialog: CommonBottomDialog) {
                    dialog.dismiss()
                    permissionCallback?.onPermissionFailure()
                }

                override fun onConfirm(dialog: CommonBottomDialog) {
                    dialog.dismiss()
                    // Without a stored never-ask-again state, the system dialog can still appear,
                    // so the whole request is simply retried.
                    if (!getPermissionFailureWithAskNeverAgain(permission)) {
                        startPermission(activity, permission, permissionCallback)
                    } else {
                        // The observer is created before navigating, and each of its callbacks
                        // removes it. Its failure callback re-enters permissionFailure, so the
                        // dialog returns until the user cancels or grants.
                        PermissionObserver(
                            activity,
                            permission,
                            object : PermissionObserver.PermissionCallback {
                                override fun onPermissionFailure(observer: PermissionObserver) {
                                    permissionFailure(activity, permission, permissionCallback)
                                    observer.removeObserver()
                                }

                                override fun onPermissionSuccess(observer: PermissionObserver) {
                                    permissionCallback?.onPermissionSuccess()
                                    observer.removeObserver()
                                }
                            })
                        NavUtil.gotoSettingActivity(activity)
                    }
                }
            })
    }

    /**
     * 判断某一权限是否授权
     *
     * @param activity
     * @param permission 权限
     * @param permissionCallback
     */
    fun checkPermission(
        activity: FragmentActivity?,
        permission: Permission,
        permissionCallback: PermissionCallback?,
        needShowDialog: Boolean = true,
    ) {
        // With no activity or no service, the method returns without invoking any callback.
        activity ?: return
        val permissionService = permissionService ?: return
        // When already granted it goes straight to onPermissionSuccess without touching the store.
        if (!permissionService.isGranted(activity, "", permission.permission[0])) {
            // A stored never-ask-again state skips the system request entirely, because the system
            // would not show its dialog again.
            if (getPermissionFailureWithAskNeverAgain(permission)) {
                permissionCallback?.onPermissionFailureWithAskNeverAgain()
            } else {
                // The hint dialog is optional and is dismissed by whichever of the three outcomes
                // arrives.
                val permissionHintDialog =
                    if (needShowDialog) DialogHelper.showPermissionHintDialog(
                        activity,
                        permission
                    ) else null
                // Every string in permission.permission is requested together, but the result is
                // stored under one key for the whole Permission.
                permissionService.requestPermission(activity, "", object : OsPermissionListener {
                    override fun onPermissionFailure(permissions: MutableList<String>) {
                        PermissionStateStore.put(
                            permission.permissionSharePre,
                            PermissionState.PermissionFailure.name
                        )
                        permissionCallback?.onPermissionFailure()
                        permissionHintDialog?.dismiss()
                    }

                    // The caller still receives plain onPermissionFailure here. The stored state
                    // is what routes the next checkPermission call into the never-ask-again
                    // branch, and it is only written when the reported list is non-empty.
                    override fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                        if (permissions.isNotEmpty()) {
                            PermissionStateStore.put(
                                permission.permissionSharePre,
                                PermissionState.PermissionFailureWithAskNeverAgain.name
                            )
                        }
                        permissionCallback?.onPermissionFailure()
                        permissionHintDialog?.dismiss()
                    }

                    override fun onPermissionSuccess() {
                        PermissionStateStore.put(
                            permission.permissionSharePre,
                            PermissionState.PermissionSuccess.name
                        )
                        permissionCallback?.onPermissionSuccess()
                        permissionHintDialog?.dismiss()
                    }
                }, *permission.permission)
            }
        } else {
            permissionCallback?.onPermissionSuccess()
        }
    }

    /**
     * Any other stored value, or no value at all, counts as false.
     */
    fun getPermissionFailureWithAskNeverAgain(permission: Permission): Boolean {
        return PermissionStateStore.get(permission.permissionSharePre) == PermissionState.PermissionFailureWithAskNeverAgain.name
    }

    fun requestMultiplePermission(
        activity: FragmentActivity?,
        permissions: List<Permission>,
        permissionCallback: PermissionCallback?,
        needAddReadPhoneState: Boolean = true
    ) {
        activity ?: return
        // Evaluated before any request, so it reflects the grant state at the time of the call,
        // not after the loop.
        val needAddPhonePermission = checkNeedAddReadPhoneState(activity, permissions, needAddReadPhoneState)
        // Requests run strictly one at a time, because each startPermissionTask suspends until its
        // dialogs finish.
        GlobalScope.launch(Dispatchers.Main) {
            for (permission in permissions) {
                val res = startPermissionTask(activity, permission)
                // The first refusal ends the loop and reports failure once; later permissions are
                // never requested.
                if (!res) {
                    permissionCallback?.onPermissionFailure()
                    return@launch
                }
            }
            // The phone request's result is ignored, so a refusal here still leads to
            // onPermissionSuccess.
            if (needAddPhonePermission) { startPermissionTask(activity, Permission.READ_PHONE_STATE) }
            permissionCallback?.onPermissionSuccess()
        }
    }

    /**
     * 开始请求某一权限，若已经授权，再次请求会自动回调授权成功，
     * 若第一次请求授权，系统会自动弹出授权框，
     * 若此前禁止授权并勾选不再提示，会弹出权限设置引导框
     *
     * @param activity
     * @param permission
     * @param permissionCallback
     */
    fun startPermission(
        activity: FragmentActivity?,
        permission: Permission,
        permissionCallback: PermissionCallback?,
        needShowDialog: Boolean = true,
    ) {
        activity ?: return
        // Failure and success are passed through unchanged, but the never-ask-again branch is
        // turned into the failure dialog flow.
        this.checkPermission(activity, permission, object : PermissionCallback {
            override fun onPermissionFailure() {
                permissionCallback?.onPermissionFailure()
            }

            override fun onPermissionFailureWithAskNeverAgain() {
                permissionFailure(activity, permission, permissionCallback)
            }

            override fun onPermissionSuccess() {
                permissionCallback?.onPermissionSuccess()
            }
        },needShowDialog)
    }

    /**
     * Suspends until startPermission reports success (true) or failure (false); the
     * never-ask-again case is already handled inside startPermission.
     */
    suspend fun startPermissionTask(activity: FragmentActivity?, permission: Permission) = suspendCancellableCoroutine<Boolean> { block ->
        startPermission(activity, permission, object : PermissionCallback {
            override fun onPermissionFailure() {
                // The isActive check keeps the continuation from being resumed after cancellation
                // or a second time, which matters because the settings-observer path can report
                // again.
                if (block.isActive) block.resume(false)
            }

            override fun onPermissionSuccess() {
                if (block.isActive) block.resume(true)
            }
        })
    }
}
