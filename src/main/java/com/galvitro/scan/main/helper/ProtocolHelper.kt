/*
 * Records whether the user agreed, as a boolean in TsMmkvUtils under KEY_USER_CLICK_PROTOCOL. It
 * shows the consent dialog through the RegularizationService obtained from ARouter.
 * isAgreeProtocol reads the flag, which stays false until the agree branch of showProtocolDialog
 * writes true.
 */
package com.galvitro.scan.main.helper

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.galvitro.scan.main.app.MainApp
import com.service.regularization.RegularizationService
import com.zalrilor.libary.utils.TsMmkvUtils
import unnamed.ApplicationHelper
import unnamed.ProtocolClickListener

/**
 * 用户协议与隐私政策：是否已同意，以及首次启动时的同意对话框
 */
object ProtocolHelper {

    /**
     * MainApp reads this flag to run the after-consent set-up on later starts.
     */
    const val KEY_USER_CLICK_PROTOCOL = "user_click_protocol"

    @JvmStatic
    fun isAgreeProtocol(): Boolean {
        // The default is false, so a store without the key counts as not agreed.
        return TsMmkvUtils.getInstance().getBoolean(KEY_USER_CLICK_PROTOCOL, false)
    }

    /**
     * Agreeing stores the flag, runs the set-up that MainApp runs on later starts, then calls
     * onAgreeClick. Refusing in the second dialog too finishes the activity: without consent the
     * app offers nothing.
     */
    @JvmStatic
    fun showProtocolDialog(activity: FragmentActivity, callback: ProtocolCallback?) {
        // If navigation returns null, no dialog is shown and neither branch runs, so the callback
        // is not called.
        val regularizationService = ARouter.getInstance().navigation(RegularizationService::class.java)
        regularizationService?.showProtocolDialog(activity, object : ProtocolClickListener {
            override fun onYesClick() {
                // The flag is written first, so isAgreeProtocol is already true when the set-up
                // and the callback run.
                TsMmkvUtils.getInstance().putBoolean(KEY_USER_CLICK_PROTOCOL, true)
                // initStatistic runs before init2, and both receive MainApp.application rather
                // than the activity.
                ApplicationHelper.getInstance().initStatistic(MainApp.application)
                ApplicationHelper.getInstance().init2(MainApp.application, true)
                // callback may be null, in which case agreeing only stores the flag and runs the
                // set-up.
                callback?.onAgreeClick()
            }

            override fun onNoClick() {
                activity.finish()
            }
        })
    }
}
