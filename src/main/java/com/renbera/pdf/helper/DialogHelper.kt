/*
 * Shows a centered prompt asking for access to all files. The dialog has only a confirm button.
 * Tapping it closes the dialog and then calls onConfirm. When the activity is null, nothing is
 * shown.
 */
package com.renbera.pdf.helper

import android.view.View
import androidx.activity.ComponentActivity
import com.sdk.common.dialog.CommonCenterDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.setOnFastDoubleClickListener

object DialogHelper {


    fun showAllStoreDialog(activity: ComponentActivity?, dialogCallback: DialogCallback<CommonCenterDialog>?) {
        if (activity == null) return
        val dialog = CommonCenterDialog(activity)
        dialog.tvTitle?.text = "温馨提示"
        dialog.tvContent?.text = "获取文件需要您同意允许访问所有文件权限"
        dialog.vConfirm?.setText("去打开");
        dialog.vConfirm?.setOnFastDoubleClickListener {
            // The dialog is dismissed before the callback, so onConfirm runs with it already
            // closed.
            dialog.dismiss()
            if (dialogCallback != null) {
                dialogCallback.onConfirm(dialog)
            }
        }
        // With the cancel button hidden, confirm is the only button that reaches dialogCallback.
        dialog.vCancel?.visibility =View.GONE;
        dialog.touchOut = true
        dialog.cancel = true
        dialog.show()
    }




}
