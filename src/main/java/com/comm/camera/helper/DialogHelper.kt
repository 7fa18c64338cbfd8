/*
 * Builds and shows two dialogs for the camera flow. showExitDialog asks whether to leave and
 * passes confirm and cancel taps to the caller's callback. showIdCardPromptDialog shows a sample
 * image for a document type. It keeps a per-type count in MMKV so that this prompt appears at most
 * three times.
 */
package com.comm.camera.helper

import android.view.View
import androidx.activity.ComponentActivity
import com.component.statistic.mmkv.MmkvU
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.IDCardPromptDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.setOnFastDoubleClickListener
import comm.common_res.helper.ItemResHelper

/**
 * 弹窗辅助类
 */
object DialogHelper {


    /**
     * @description 展示返回弹窗
     */
    fun showExitDialog(
        activity: ComponentActivity?,
        dialogCallback: DialogCallback<CommonBottomDialog>?
    ) {
        if (activity == null) return
        CommonBottomDialog(activity).apply {
            tvTitle?.text = "确定要退出吗？"
            tvContent?.text = "退出后将丢失本次拍摄的图片。"
            vConfirm?.text = "退出"
            // Unlike the ID card prompt, this handler calls no dismiss itself; it only hands the
            // dialog to the callback.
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
     * @description 展示身份证提示弹窗，每种证件类型最多展示3次
     */
    fun showIdCardPromptDialog(
        activity: ComponentActivity?, documentType: String,
        dialogCallback: DialogCallback<IDCardPromptDialog>?
    ) {
        // A stored count of 0, 1 or 2 lets the dialog show and stores 1, 2 or 3; once it reaches 3
        // the method returns here.
        val hasGuideNumber = MmkvU.getInt(documentType + "_guide")
        if (hasGuideNumber >= 3)
            return
        // The count rises before the null-activity check, so a call with no activity still uses up
        // one of the three showings.
        MmkvU.putInt(documentType + "_guide", hasGuideNumber + 1)
        if (activity == null) return
        IDCardPromptDialog(activity).apply {
            val imgSrc = ItemResHelper.getIdCardPromptBg(documentType)
            tvTitle?.text = "下图为A4纸效果"
            vConfirm?.text = "立即扫描"
            ivContent?.setImageDrawable(activity.resources.getDrawable(imgSrc))
            vConfirm?.setOnFastDoubleClickListener {
                dialogCallback?.onConfirm(this)
                dismiss()
            }
            vCancel?.visibility = View.GONE

            setTouchOut(true)
            setCancel(true)
            show()
        }
    }
}
