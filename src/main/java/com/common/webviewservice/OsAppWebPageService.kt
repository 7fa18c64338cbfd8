/*
 * Declares the hooks that web page code calls on the app through ARouter's IProvider lookup:
 * statistics, navigation, status bar, ads, error views, sharing and exit. No behavior is defined
 * here, so the effect of each call comes from whichever provider implementation is registered.
 */
package com.common.webviewservice

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.listener.OsErrorReLoadListener

/**
 * 网页页面由 App 定制的部分：打开网页、状态栏、统计、错误页
 */
interface OsAppWebPageService : IProvider {

    fun backStatistic(id: String?, title: String?, fromAd: Boolean)

    fun pauseStatistic(id: String?, title: String?)

    fun resumeStatistic(id: String?, title: String?)

    fun goWebPageActivity(context: Context?, url: String?)

    fun setCommonStatusBar(activity: Activity)

    fun setStatusBar(activity: Activity, statusBarType: Int)

    fun loadAdView(activity: Activity, adType: Int, age: Int, style: String?)

    /**
     * The return is nullable, so callers must handle an implementation that supplies no error
     * view.
     */
    fun getNetErrorView(context: Context, listener: OsErrorReLoadListener): View?

    fun getCurrentCity(): String?

    fun shareWeatherRanking(shareType: String?)

    fun downloadApk(url: String?)

    fun setBottomOptionView(activity: Activity, leftView: ViewGroup, shareUrl: String?, title: String?)

    fun exitData(isAll: Boolean)
}
