/*
 * Builds and shows a dialog that asks for the real-world length of an edge, wiring its confirm,
 * cancel, clear and unit-picker controls. Confirm and cancel both hide the soft keyboard first,
 * then pass the dialog itself to the optional callback, so the caller reads the entered text and
 * chosen unit from it.
 */
package com.renbera.self.helper

import androidx.fragment.app.FragmentActivity
import com.comm.widget.pop.PopHelper
import com.sdk.common.dialog.AreaSelectCenterDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.SystemUtil
import com.sdk.common.utils.setOnFastDoubleClickListener

object DialogHelper {

    fun showSetLengthDialog(activity: FragmentActivity?, dialogCallback: DialogCallback<AreaSelectCenterDialog>?) {
        // Without an activity nothing is shown, and the callback is never invoked.
        if (activity == null) return
        val areaSelectCenterDialog = AreaSelectCenterDialog(activity)
        areaSelectCenterDialog.tvTitle?.text = "请输入这条边现实里的实际长度"
        areaSelectCenterDialog.vConfirm?.text = "确定"
        areaSelectCenterDialog.vConfirm?.setOnFastDoubleClickListener {
            // Requires edit to exist, since the !! throws otherwise.
            SystemUtil.hideSoftInPut(
                activity, areaSelectCenterDialog.edit!!
            )
            dialogCallback?.onConfirm(areaSelectCenterDialog)
        }
        areaSelectCenterDialog.vCancel?.text = "取消"
        areaSelectCenterDialog.vCancel?.setOnFastDoubleClickListener {
            SystemUtil.hideSoftInPut(
                activity, areaSelectCenterDialog.edit!!
            )
            dialogCallback?.onCancel(areaSelectCenterDialog)
        }
        areaSelectCenterDialog.iv_close?.setOnClickListener {
            // Clears only the typed text; the picked unit label and tag stay as they are.
            areaSelectCenterDialog.edit!!.setText("")
        }
        areaSelectCenterDialog.rlRight?.setOnClickListener {
            val popHelper = PopHelper
            popHelper.areaPop(activity,areaSelectCenterDialog.rlRight!!,object :PopHelper.CallBack{
                override fun selectUnit(units: String, tips: String) {
                    // The label shows the readable tips, while the tag keeps the units value.
                    areaSelectCenterDialog.unit?.text = tips
                    areaSelectCenterDialog.unit?.tag = units
                }

                override fun onDismiss() {

                }
            })
        }
        // These flags are set before show() so they are in place when the dialog appears.
        areaSelectCenterDialog.touchOut = false
        areaSelectCenterDialog.cancel = true
        areaSelectCenterDialog.show()
    }

}
