/*
 * Builds, configures and immediately shows the app's permission dialogs and user-agreement
 * dialogs, choosing texts and icons from the given Permission value. The two permission dialogs
 * return the shown dialog so callers can keep and dismiss it. In the failure dialog, button taps
 * are passed to the caller's DialogCallback. The two agreement dialogs form a loop: refusing the
 * first opens a second confirmation, and its "返回查看" button reopens the first. The
 * ProtocolClickListener is reached only through "同意并使用" in the first dialog or "仍不同意" in the
 * second.
 */
package com.module.regularization.helper

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sdk.common.dialog.BaseCenterDialogLife
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.setHighlight
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.regularization.bean.Permission
import com.service.regularization.listener.OsTextClickListener
import com.takecaresm.rdkj.R
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.module.regularization.utils.NavUtil
import unnamed.PolicyLinkHelper
import unnamed.ProtocolClickListener

object DialogHelper {

    /**
     * 显示权限申请失败对话框
     *
     * @param permission 权限
     */
    fun showPermissionFailureDialog(
        activity: FragmentActivity,
        permission: Permission,
        dialogCallback: DialogCallback<CommonBottomDialog>?
    ): CommonBottomDialog {
        val dialog = CommonBottomDialog(activity)
        // Permissions without a branch here, such as READ_PHONE_STATE, leave the title and content
        // blank.
        var title = ""
        var content = ""
        when (permission) {
            Permission.STORAGE -> {
                title = "授权存储权限"
                content = "开启存储权限，才能为您保存扫描的结果哦！"
            }

            Permission.CAMERA -> {
                title = "授权相机权限"
                content = "开启相机权限，才能为您提供扫描功能哦！"
            }

            Permission.RECORD -> {
                title = "授权录音权限"
                content = "开启录音权限，才能为您检测周围的噪音情况哦！"
            }

            else -> {}
        }
        dialog.tvTitle?.text = title
        dialog.tvContent?.text = content
        var isFailureWithAskNeverAgain =
            PermissionHelper.getPermissionFailureWithAskNeverAgain(permission)
        // The label becomes "去设置" when PermissionHelper reports a denial with "never ask again",
        // and "立即开启" otherwise.
        dialog.vConfirm?.text = if (isFailureWithAskNeverAgain) "去设置" else "立即开启"
        // Neither button dismisses this dialog itself. The callback receives the dialog and has to
        // close it.
        dialog.vConfirm
            ?.setOnFastDoubleClickListener { dialogCallback?.onConfirm(dialog) }
        dialog.vCancel?.text = "放弃使用"
        dialog.vCancel?.setOnFastDoubleClickListener { dialogCallback?.onCancel(dialog) }
        dialog.touchOut = false
        dialog.cancel = false
        dialog.show()
        return dialog
    }

    /**
     * 显示权限提示对话框
     *
     * @param permission 权限
     */
    fun showPermissionHintDialog(
        activity: FragmentActivity,
        permission: Permission
    ): BaseCenterDialogLife {
        val dialog = BaseCenterDialogLife(activity, R.layout.dialog_permission_hint)
        // Every branch assigns imgId, so it is definitely initialized before use. Permissions not
        // listed here get resource id 0.
        var imgId: Int
        var tvText1: String? = ""
        var tvText2: String? = ""
        when (permission) {
            Permission.STORAGE -> {
                imgId = R.mipmap.icon_permission_hint_storge
                tvText1 = "申请存储权限"
                tvText2 = "为了将您拍摄处理完的文件保存到您的手机上，需要开启存储权限，请先点击【允许】或【始终允许】"
            }
            Permission.CAMERA -> {
                imgId = R.mipmap.icon_permission_hint_camera
                tvText1 = "申请相机权限"
                tvText2 = "为达成您的目的（如扫描文件等），需要开启相机权限进行拍摄，请先点击【允许】或【始终允许】"
            }
            Permission.RECORD -> {
                imgId = R.mipmap.icon_permission_hint_record
                tvText1 = "申请录音权限"
                tvText2 = "为了获取周围声音，判断噪音的强度，需要开启录音权限，请先点击【允许】或【始终允许】"
            }
            Permission.READ_PHONE_STATE -> {
                imgId = R.mipmap.icon_permission_hint_phone
                tvText1 = "申请电话权限"
                tvText2 = "为正确识别您的会员身份，更好的为您服务，需要开启电话权限，请先点击【允许】或【始终允许】"
            }
            else -> {
                imgId = 0
            }
        }
        // These non-null assertions require the dialog_permission_hint layout to contain tvText1,
        // tvText2 and ivImg. A missing view throws a NullPointerException.
        val tvText1V1 = dialog.findViewById<TextView>(R.id.tvText1)!!
        val tvText2V1 = dialog.findViewById<TextView>(R.id.tvText2)!!
        val ivImg = dialog.findViewById<ImageView>(R.id.ivImg)!!
        ivImg.setImageResource(imgId)
        tvText1V1.text = tvText1
        tvText2V1.text = tvText2
        // The highlighted phrase is appended to each of the four tvText2 messages above.
        tvText2V1.setHighlight("请先点击【允许】或【始终允许】")
        dialog.touchOut = false
        // Unlike the failure dialog, this one sets cancel to true.
        dialog.cancel = true
        dialog.show()
        return dialog
    }

    /**
     * 显示用户协议对话框
     *
     * @param activity                 活动
     * @param protocolClickListener 协议点击侦听器
     */
    fun showProtocolDialog(
        activity: FragmentActivity?,
        protocolClickListener: ProtocolClickListener?
    ) {
        // With a null activity nothing is shown, and the listener is never called.
        activity?: return

        val dialog = CommonBottomDialog(activity, R.layout.dialog_protocal)
        val appName = activity.resources.getString(R.string.app_name)
        // regular_protocal_content is used as a format pattern, and appName is its argument.
        val contentText = activity.resources.getString(R.string.regular_protocal_content)
        dialog.tvTitle?.setText("欢迎使用$appName")
        dialog.tvContent?.text = String.format(contentText, appName)
        PolicyLinkHelper.setClickableLinks(activity, dialog.tvContent, object :
            OsTextClickListener {
            override fun onPolicyClick() {
                // Each link opens its web page only when a network is available. Otherwise it
                // shows a short centered no-network toast and stays on the dialog.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    NavUtil.gotoWebpageActivityForPrivacy(activity)
                } else {
                    TsToastUtils.setToastStrShortCenter(
                        activity.resources.getString(R.string.xt_share_no_network_hint)
                    )
                }
            }

            override fun onProtocalClick() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    NavUtil.gotoWebpageActivityForProtocol(activity)
                } else {
                    TsToastUtils.setToastStrShortCenter(
                        activity.resources.getString(R.string.xt_share_no_network_hint)
                    )
                }
            }
        })
        dialog.vConfirm?.text = "同意并使用"
        dialog.vConfirm?.setOnFastDoubleClickListener {
            // The dialog is dismissed before the listener runs, so only one agreement dialog is on
            // screen at a time.
            dialog.dismiss()
            protocolClickListener?.onYesClick()
        }
        dialog.vCancel?.text = "拒绝"
        dialog.vCancel?.setOnFastDoubleClickListener {
            dialog.dismiss()
            // Refusing does not notify the listener. It replaces this dialog with the second
            // confirmation, passing on the same listener.
            showProtocolSecondDialog(activity, protocolClickListener)
        }
        dialog.cancel = false
        dialog.touchOut = false
        dialog.show()
    }

    /**
     * 显示拒绝用户协议后的二次确认对话框
     *
     * @param activity     展示对话框的活动
     * @param protocolClickListener 协议点击侦听器
     */
    fun showProtocolSecondDialog(
        activity: FragmentActivity?,
        protocolClickListener: ProtocolClickListener?
    ) {
        // A null activity again means nothing is shown.
        activity?: return

        val dialog = CommonBottomDialog(activity)
        dialog.tvTitle?.setText("您需要同意本隐私政策才能继续使用")
        dialog.tvContent?.setText("您若不同意本隐私政策，很遗憾我们将无法为您提供服务。")
        dialog.vConfirm?.setText("返回查看")
        dialog.vConfirm?.setOnFastDoubleClickListener {
            dialog.dismiss()
            // Reopens the first dialog with the same listener. The loop can repeat any number of
            // times until the user agrees or confirms the refusal.
            showProtocolDialog(activity, protocolClickListener)
        }
        dialog.vCancel?.text = "仍不同意"
        dialog.vCancel?.setOnFastDoubleClickListener {
            dialog.dismiss()
            // This is the only path that calls onNoClick.
            protocolClickListener?.onNoClick()
        }
        dialog.cancel = false
        dialog.touchOut = false
        dialog.show()
    }
}
