/*
 * Opens a web page screen through ARouter, putting the URL and display flags into a Bundle that
 * travels with the route.
 */
package com.module.core.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter

object NavUtil {
    fun gotoWebpageActivity(context: Context?, url: String?, title: String? = "", isCover: Boolean = true, isShowTitleBar: Boolean = true, isDarkFont: Boolean = true, isBlueStyle: Boolean = true, isFull: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("url", url)
        // The title key is only set for a non-empty title, so a null or empty title leaves it
        // absent from the bundle.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title)
        }
        bundle.putBoolean("isCover", isCover)
        // Always false here; it is the only extra not taken from a parameter.
        bundle.putBoolean("isUsePauseTimers", false)
        bundle.putBoolean("isShowTitleBar", isShowTitleBar)
        bundle.putBoolean("isDarkFont", isDarkFont)
        bundle.putBoolean("isBlueStyle", isBlueStyle)
        // isFull is not put into the bundle; it only chooses which of the two routes is built.
        ARouter.getInstance().build(
            if (isFull) "/webPage/webpagenew/WebPageWithoutTitleActivity" else "/webPage/webpagenew/webpageactivity"
        ).with(bundle).navigation(context)
    }
}
