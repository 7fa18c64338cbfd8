/*
 * Builds and starts intents for this app's system details screen and for the two legal web pages
 * whose URLs come from LegalUrls.
 */
package com.module.regularization.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.LegalUrls

object NavUtil {


    fun gotoSettingActivity(activity: Activity?) {

        if (activity == null) {
            return
        }

        try {

            // The package: scheme with this app's package name points the details screen at this
            // app.
            val packageUri = Uri.parse("package:${activity.packageName}")
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Failures, such as no activity handling the settings intent, are printed and not
            // rethrown.
            e.printStackTrace()
        }

    }

    fun gotoWebpageActivityForPrivacy(context: Context) {
        val url: String = LegalUrls.privacyPolicyUrl
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        // NEW_TASK is required because the context may not be an Activity. Unlike
        // gotoSettingActivity, a failure to start the activity here is not caught.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun gotoWebpageActivityForProtocol(context: Context) {

        val webpageUrl = LegalUrls.userAgreementUrl
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(webpageUrl)
        context.startActivity(intent)
    }
}
