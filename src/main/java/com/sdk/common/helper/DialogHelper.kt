/*
 * Builds and shows three preset bottom dialogs: a delete confirmation, a server-error notice and a
 * rename prompt. Each one fills text on a newly created dialog, wires its buttons to the optional
 * callback, then shows it, and returns silently when the activity is null. All three pass true to
 * setTouchOut and setCancel before showing. Only the delete dialog dismisses itself after a button
 * press; the other two leave dismissing to the callback.
 */
package com.sdk.common.helper

import android.view.View

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.EditBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.SystemUtil
import com.sdk.common.utils.setOnFastDoubleClickListener

object DialogHelper {

    /**
     * 确定删除？
     */
    fun showDeleteDialog(
        activity: FragmentActivity?,
        dialogCallback: DialogCallback<CommonBottomDialog>? = null,
    ) {
        if (activity == null) {
            return
        }
        val dialog = CommonBottomDialog(activity)
        dialog.tvTitle?.setText("确定要删除吗？")
        dialog.tvContent?.setText("删除后文件将不可恢复。")

        dialog.vConfirm?.setText("删除")
        dialog.vConfirm?.setOnFastDoubleClickListener {
            dialogCallback?.onConfirm(dialog)
            // The callback runs before dismiss, so it can still read the dialog's views.
            dialog.dismiss()
        }

        dialog.vCancel?.setText("取消")
        dialog.vCancel?.setOnFastDoubleClickListener {
            dialogCallback?.onCancel(dialog)
            dialog.dismiss()
        }
        dialog.setTouchOut(true)
        dialog.setCancel(true)
        dialog.show()
    }

    /**
     * 功能出现异常
     */
    fun showFunctionDialog(
        activity: ComponentActivity?,
        dialogCallback: DialogCallback<CommonBottomDialog>? = null,
    ) {
        if (activity == null) {
            return
        }
        val dialog = CommonBottomDialog(activity)
        dialog.tvTitle?.setText("温馨提示")
        dialog.tvContent?.setText("服务器出现异常，请稍后在试，或联系客服来帮您解决")

        dialog.vConfirm?.setText("好的，联系客服")
        dialog.vConfirm?.setOnFastDoubleClickListener {
            dialogCallback?.onConfirm(dialog)
        }

        // The cancel button is hidden, so onConfirm is the only callback this dialog can fire.
        dialog.vCancel?.setVisibility(View.GONE)
        dialog.setTouchOut(true)
        dialog.setCancel(true)
        dialog.show()
    }

    /**
     * 重命名
     */
    fun showRenameDialog(activity: FragmentActivity?, dialogCallback: DialogCallback<EditBottomDialog>? = null) {
        if (activity == null) {
            return
        }
        val dialog = EditBottomDialog(activity)
        dialog.tvTitle?.setText("重命名")
        dialog.vConfirm?.setText("确定")
        dialog.vConfirm?.setOnFastDoubleClickListener {
            // The keyboard is hidden before the callback, which has to dismiss the dialog itself;
            // edContent must be non-null here or the press throws.
            SystemUtil.hideSoftInPut(activity, dialog.edContent!!)
            dialogCallback?.onConfirm(dialog)
        }

        dialog.vCancel?.setText("取消")
        dialog.vCancel?.setOnFastDoubleClickListener {
            SystemUtil.hideSoftInPut(activity, dialog.edContent!!)
            dialogCallback?.onCancel(dialog)
        }
        dialog.setTouchOut(true)
        dialog.setCancel(true)
        dialog.show()
    }
}
