/*
 * Tracks the activity most recently started or brought to the foreground, so other code can read
 * it through currActivity without keeping its own reference. initLifecycle must run with a
 * non-null application before the property reports anything; until then it stays null. Background
 * and the remaining events only log or are ignored, so the last activity stays set after it
 * leaves.
 */
package com.sdk.common.helper

import android.app.Activity
import android.app.Application

import com.zalrilor.libary.lifecyler.TsLifecycleListener
import com.zalrilor.libary.utils.log.TsLog

import unnamed.LifecycleUtil

object ActivityHelper {

    private var mActivity: Activity? = null

    val currActivity: Activity? get() = mActivity

    fun initLifecycle(application: Application?) {
        if (application == null) return
        LifecycleUtil.register(application, object : TsLifecycleListener {
            override fun onBecameForeground(activity: Activity?) {
                val className = activity!!::class.java.simpleName
                mActivity = activity
                TsLog.w("dkk", "===>>> 前台  $className")
            }

            override fun onActivityStarted(activity: Activity?) {
                mActivity = activity
            }

            override fun onBecameBackground(activity: Activity?) {
                val className = activity!!::class.java.simpleName
                TsLog.w("dkk", "===>>> 后台  $className")
            }

            override fun onActivityCreated(activity: Activity?) {}

            override fun onActivitySaveInstanceState(activity: Activity?) {}

            override fun onActivityStopped(activity: Activity?) {}

            override fun onActivityDestroyed(activity: Activity?) {}
        })
    }
}
