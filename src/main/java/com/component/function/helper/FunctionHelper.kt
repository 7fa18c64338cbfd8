/*
 * Maps a tool-type string to the screen that handles it, checking free-trial status and runtime
 * permissions first. startFunctionActivity is the public entry point. It ignores rapid repeat
 * taps, works out the title and passes the type to a private opener. Each opener first records a
 * click statistic through event. It then launches the feature through a service fetched lazily
 * from ARouter. If FreeTrialHelper reports the type as closed, it sends the user to the VIP
 * payment web page instead. A null service turns the call into a silent no-op.
 */
package com.component.function.helper

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.camera.helper.CameraHelper
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.FreeTrialHelper
import com.service.pdf.PdfService
import com.service.regularization.RegularizationService
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback
import com.service.scan.ScanService
import com.service.self.SelfService
import com.service.user.UserService
import unnamed.ToastHelper

object FunctionHelper {

    /**
     * Each service is resolved through ARouter on first access and then cached. Any of them may be
     * null, and every call site guards it with ?.
     */
    private val regularizationService by lazy { ARouter.getInstance().navigation(RegularizationService::class.java) }
    private val selfService by lazy { ARouter.getInstance().navigation(SelfService::class.java) }
    private val userService by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }
    private val scanService by lazy { ARouter.getInstance().navigation(ScanService::class.java) }
    private val pdfService by lazy { ARouter.getInstance().navigation(PdfService::class.java) }

    /**
     * Camera tools skip the free-trial check. Both storage and camera permission must be granted
     * before CameraHelper opens, with the raw type passed as the camera type.
     */
    private fun OpenCamera(
        activity: FragmentActivity,
        cameraType: String,
        title: String,
        sort: String,
        source: String
    ) {
        event(source, title, sort)

        regularizationService?.requestMultiplePermission(activity, arrayListOf(
            Permission.STORAGE, Permission.CAMERA
        ), object : PermissionCallback {
            // A denied permission only shows a short toast, and the camera stays closed.
            override fun onPermissionFailure() {
                ToastHelper.show(
                    Toast.makeText(
                        activity,
                        "需要权限才可以使用拍照功能哦~",
                        Toast.LENGTH_SHORT
                    )
                )
            }

            override fun onPermissionSuccess() {
                CameraHelper.create(activity).openCamera(cameraType, title, source)
            }
        })
    }

    /**
     * Opens the height screen when the type's free trial is open; otherwise it goes to VIP payment
     * with the source and title.
     */
    private fun OpenHeightActivity(
        activity: FragmentActivity,
        type: String,
        title: String,
        sort: String,
        source: String
    ) {
        event(source, title, sort)

        if (FreeTrialHelper.isOpen(type)) {
            selfService?.startHightActivity(activity)
        } else {
            userService?.toVipPayWeb(activity,source, title)
        }
    }

    /**
     * ID scanning has no trial or permission check here, and the source is passed on to the
     * selection screen.
     */
    private fun OpenIDCamera(
        activity: FragmentActivity,
        title: String,
        sort: String,
        source: String
    ) {
        event(source, title, sort)

        scanService?.startIdCardSelectActivity(activity,source)
    }

    /**
     * Uses the same trial-or-payment branching as the height opener, but for the length screen.
     */
    private fun OpenLengthActivity(
        activity: FragmentActivity,
        type: String,
        title: String,
        sort: String,
        source: String
    ) {
        event(source, title, sort)

        if (FreeTrialHelper.isOpen(type)) {
            selfService?.startLengthActivity(activity)
        } else {
            userService?.toVipPayWeb(activity,source, title)
        }
    }

    private fun OpenNoiseActivity(
        activity: FragmentActivity,
        type: String,
        title: String,
        sort: String,
        source: String
    ) {
        event(source, title, sort)

        // The microphone permission is requested only after the trial check passes, so a closed
        // trial goes straight to payment without a permission prompt.
        if (FreeTrialHelper.isOpen(type)) {
            regularizationService?.requestMultiplePermission(activity, arrayListOf(
                Permission.RECORD
            ), object : PermissionCallback {
                override fun onPermissionFailure() {
                    ToastHelper.show(
                        Toast.makeText(
                            activity,
                            "需要开启麦克风权限才能检测附近噪音",
                            Toast.LENGTH_SHORT
                        )
                    )
                }

                override fun onPermissionSuccess() {
                    selfService?.startDecibelActivity(activity)
                }
            })
        } else {
            userService?.toVipPayWeb(activity,source, title)
        }
    }

    /**
     * The PDF type serves both as the trial key and as the conversion mode passed to the PDF
     * selection screen.
     */
    private fun OpenPdf(
        activity: FragmentActivity,
        pdfType: String,
        title: String,
        sort: String,
        source: String
    ) {
        event(source, title, sort)

        if (FreeTrialHelper.isOpen(pdfType)) {
            pdfService?.startPdfSelectActivity(activity, pdfType, title)
        } else {
            userService?.toVipPayWeb(activity,source, title)
        }
    }

    /**
     * Confirming the bottom dialog opens customer service through the mini program; cancelling
     * does nothing.
     */
    private fun OpenVipDialog(activity: FragmentActivity) {

        com.sdk.common.helper.DialogHelper.showFunctionDialog(activity, object: DialogCallback<CommonBottomDialog>{
            override fun onConfirm(dialog: CommonBottomDialog) {
                userService?.openCustomerServiceByMiniProgram(activity)
            }

            override fun onCancel(dialog: CommonBottomDialog) {
            }
        })
    }

    /**
     * Chooses the statistic by source. home_page and example_page log both sort and title. Any
     * other source, including an empty one, logs only the title as an H5 click.
     */
    private fun event(source: String, title: String, sort: String) {
        when (source) {
            "home_page" -> {
                StatisticHelper.eventHomeFunctionClick(sort, title)
            }
            "example_page" -> {
                StatisticHelper.eventExampleFunctionClick(sort, title, "工具入口")
            }
            else -> {
                StatisticHelper.eventH5FunctionClick(title)
            }
        }
    }


    /**
     * Opens the VIP payment page directly, with no statistic and no trial check.
     */
    fun gotoVipPay(activity: FragmentActivity, source: String, title: String) {
        userService?.toVipPayWeb(activity,source, title)
    }

    fun startFunctionActivity(
        activity: FragmentActivity,
        type: String,
        cTitle: String,
        sort: String,
        source: String
    ) {
        // A tap judged too fast by TsDoubleClickUtils returns before any statistic or navigation
        // happens.
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        // Without a source the title comes from the free-trial configuration
        val title = if (source.isEmpty()) FreeTrialHelper.getFreeTrialTitle(type) else cTitle

        // Types not listed here do nothing. For example, "TOP_PDF_WORD" goes to OpenPdf and is
        // checked as its own trial key, separate from "FILE_PDF_WORD".
        when (type) {
            "SCAN_PAPER", "TOP_FILE", "IDENTIFY_OBJECT",
            "IDENTIFY_ANIMAL", "IDENTIFY_PLANT", "IDENTIFY_TEXT",
            "STUDY_TEST_PAPER", "SCAN_TRANSLATE", "SCAN_FILELIST",
            "TOOLS_MEASURE_AREA", "STUDY_ERASE_HANDWRITING", "TOP_IDENTIFY_OBJECT" -> {
                OpenCamera(activity, type, title, sort, source)
            }
            "TOOLS_MEASURE_LENGTH" -> {
                OpenLengthActivity(activity, type, title, sort, source)
            }
            "TOOLS_MEASURE_HEIGHT", "TOP_MEASURE_HEIGHT" -> {
                OpenHeightActivity(activity, type, title, sort, source)
            }
            "TOOLS_NOISE_CALCULATION" -> {
                OpenNoiseActivity(activity, type, title, sort, source)
            }
            "SCAN_DOCUMENT" -> {
                OpenIDCamera(activity, title, sort, source)
            }
            "FILE_WORD_PDF", "FILE_PDF_WORD", "FILE_IMG_WORD",
            "FILE_PDF_IMG", "FILE_EXCEL_PDF", "FILE_PDF_EXCEL",
            "FILE_IMG_PDF","TOP_PDF_WORD"-> {
                OpenPdf(activity, type, title, sort, source)
            }
        }
    }
}
