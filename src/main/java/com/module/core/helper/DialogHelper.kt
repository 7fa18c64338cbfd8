/*
 * Builds and shows CommonBottomDialog prompts for account flows: a two-step account logoff,
 * agreement consent, logout confirmation for normal and visitor users, and a notice that the
 * WeChat account is already bound. Each method returns at once when the activity is null. It then
 * fills in the title, content and two buttons, and shows the dialog with setTouchOut(true) and
 * setCancel(true). Logoff is a chain: "继续注销" in showLogoffDialog opens showLogoffEnsureDialog, and
 * that dialog's confirm button calls UserService.logoff. The other dialogs pass button clicks to
 * the callback the caller supplies.
 */
package com.module.core.helper

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.module.core.user.listener.OsDialogCallback
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.setHighlight
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.regularization.listener.OsTextClickListener
import com.service.user.UserService
import unnamed.AppLauncher
import unnamed.PolicyLinkHelper

object DialogHelper {

    /**
     * Resolved through ARouter on first use and then kept for the life of this object. The result
     * may be null, so logoff goes through a safe call.
     */
    private val userService by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }

    /**
     * 显示注销弹窗
     */
    fun showLogoffDialog(activity: FragmentActivity?) {
        if (activity == null) return

        CommonBottomDialog(activity).apply {
            tvTitle?.text = "注销账户"
            tvContent?.text = """
                |注销账户是不可恢复的操作，注销后，以下数据将无法找回，包括：
                |1、昵称、头像等个人资料
                |2、会员及权益信息
                |3、订单及交易信息
                |4、以及在使用过程中产生的其他信息""".trimMargin()
            tvContent?.setHighlight("不可恢复的操作")
            vConfirm?.text = "返回"
            // The button roles are reversed here: vConfirm carries the backing-out action, and
            // vCancel carries the action that moves forward.
            vConfirm?.setOnFastDoubleClickListener {
                dismiss()
            }

            vCancel?.text = "继续注销"
            vCancel?.setOnFastDoubleClickListener {
                // The second dialog is shown before this one is dismissed, so the user always has
                // one of the two on screen.
                showLogoffEnsureDialog(activity)
                dismiss()
            }

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }

    /**
     * 显示注销确定弹窗
     */
    fun showLogoffEnsureDialog(activity: FragmentActivity?) {
        if (activity == null) return

        CommonBottomDialog(activity).apply {
            tvTitle?.text = "确认注销"
            tvContent?.text = "我们将彻底删除你的帐户信息，帐户信息一旦删除，将不可恢复，请确认是否注销"
            tvContent?.setHighlight("彻底删除你的帐户信息")
            vConfirm?.text = "取消"
            vConfirm?.setOnFastDoubleClickListener {
                dismiss()
            }

            vCancel?.text = "确认注销"
            vCancel?.setOnFastDoubleClickListener {
                // If userService is null, this button only dismisses the dialog. When logoff calls
                // back, the app is relaunched using the dialog context's application package name.
                userService?.logoff {
                    AppLauncher.relaunch(context.applicationContext.packageName)
                }
                // dismiss runs right after logoff is called, not inside its callback.
                dismiss()
            }

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }

    /**
     * 默认协议弹窗
     */
    fun showProtocolDialog(activity: FragmentActivity?, dialogCallback: OsDialogCallback?) {
        if (activity == null) return

        CommonBottomDialog(activity).apply {
            tvTitle?.text = "服务协议及隐私政策"
            tvContent?.text =
                """为了更好地保护您的合法权益，请您阅读同意一下协议《用户协议》、《隐私政策》"""
            tvContent?.setHighlight("已被绑定")
            // Clicks on the agreement links go to clickProtocal and clickPolicy. With a null
            // callback these clicks do nothing.
            PolicyLinkHelper.setClickableLinks(activity, tvContent, object : OsTextClickListener {
                override fun onProtocalClick() {
                    dialogCallback?.clickProtocal()
                }

                override fun onPolicyClick() {
                    dialogCallback?.clickPolicy()
                }
            })

            vConfirm?.text = "同意"
            vConfirm?.setOnFastDoubleClickListener {
                // The dialog closes before clickConfirm runs, so any UI the callback opens is not
                // shown under this dialog.
                dismiss()
                dialogCallback?.clickConfirm()
            }

            vCancel?.text = "拒绝"
            vCancel?.setOnFastDoubleClickListener {
                dismiss()
                dialogCallback?.clickCancel()
            }

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }

    /**
     * 普通用户退出弹窗
     */
    fun showUserExitDialog(activity: FragmentActivity?, dialogCallback: DialogCallback<CommonBottomDialog>?) {
        if (activity == null) return

        CommonBottomDialog(activity).apply {
            tvTitle?.text = "温馨提示"
            tvContent?.text = "确定退出登录吗？"
            vConfirm?.text = "同意"
            // Unlike the logoff and protocol dialogs, neither button here dismisses the dialog.
            // Each callback receives the dialog instance and must close it itself.
            vConfirm?.setOnFastDoubleClickListener {
                dialogCallback?.onConfirm(this)
            }

            vCancel?.text = "取消"
            vCancel?.setOnFastDoubleClickListener {
                dialogCallback?.onCancel(this)
            }

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }

    /**
     * 游客用户退出弹窗
     */
    fun showVisitorExitDialog(activity: FragmentActivity?, dialogCallback: DialogCallback<CommonBottomDialog>?) {
        if (activity == null) return

        CommonBottomDialog(activity).apply {
            tvTitle?.text = "温馨提示"
            tvContent?.text = "当前为游客模式，退出登录将丢失您已享受的权益，您可先绑定微信，后续使用微信登录，还能继续使用您的权益。"
            tvContent?.setHighlight("退出登录将丢失您已享受的权益")
            vConfirm?.text = "绑定微信"
            vConfirm?.setOnFastDoubleClickListener {
                // For visitors, the confirm button means "bind WeChat" and the cancel button means
                // "log out anyway". The callback must tell these two apart by which method it
                // receives.
                dialogCallback?.onConfirm(this)
            }

            vCancel?.text = "继续退出登录"
            vCancel?.setOnFastDoubleClickListener {
                dialogCallback?.onCancel(this)
            }

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }

    /**
     * 微信已被绑定弹窗
     */
    fun showWechatHasBoundDialog(activity: FragmentActivity?, dialogCallback: DialogCallback<CommonBottomDialog>?) {
        if (activity == null) return

        CommonBottomDialog(activity).apply {
            tvTitle?.text = "温馨提示"
            tvContent?.text = """当前微信已被绑定
                |请在微信更换账号登录后再来绑定""".trimMargin()
            tvContent?.setHighlight("已被绑定")
            vConfirm?.text = "好的"
            vConfirm?.setOnFastDoubleClickListener {
                dialogCallback?.onConfirm(this)
            }

            // Only one button is left. The dialog closes through the onConfirm callback, a touch
            // outside it, or the back action.
            vCancel?.visibility = View.GONE

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }

}
