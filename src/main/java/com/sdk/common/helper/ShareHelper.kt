/*
 * Forwards share setup, activity results and usage-statistics pause and resume to an
 * OsShareServerDelegate that ARouter looks up. Every method goes through one delegate, resolved
 * once on first use and shared. If the lookup returns null, every call quietly does nothing. init
 * builds the delegate's parameter model from the application, the channel and fixed key values.
 */
package com.sdk.common.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.share.data.OsShareInitParamModel
import com.zalrilor.share.service.OsShareServerDelegate

/**
 * <p>
 *  分享功能实现
 * </p>
 */
class ShareHelper {
    companion object {

        /**
         * Resolved only on first access and then cached, including a null result, so a failed
         * lookup is not retried.
         */
        private val shareServerDelegate: OsShareServerDelegate? by lazy {
            ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
        }

        @JvmStatic
        fun init(application: Application, channel: String) {
            // The file-provider authority and the last argument come from the package name, for
            // example "com.example.app" gives "com.example.app.fileprovider".
            val osShareInitParamModel = OsShareInitParamModel(
                application, false,
                "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET",
                channel, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET",
                application.packageName + ".fileprovider", "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY",
                application.packageName
            )
            shareServerDelegate?.init(osShareInitParamModel)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            shareServerDelegate?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun statisticPause(activity: Context) {
            shareServerDelegate?.statisticPause(activity)
        }

        @JvmStatic
        fun statisticResume(activity: Context) {
            shareServerDelegate?.statisticResume(activity)
        }

        @JvmStatic
        fun umengPreInit(context: Context, umengAppKey: String, channel: String) {
            shareServerDelegate?.umengPreInit(context, umengAppKey, channel)
        }
    }
}
