/*
 * Process-wide singleton holding two activity lists plus the saved stature and the top and bottom
 * angles. addActivity registers an activity in both lists and addAllActivity only in the wider
 * one. finishActivity therefore closes the narrower group and finishAllActivity closes everything
 * registered, each clearing its own list. The angle setters log every assignment.
 */
package com.renbera.self.utils

import android.app.Activity
import com.zalrilor.libary.utils.log.TsLog
import java.util.LinkedList

object SelfUtils {
    /**
     * Holds strong references until a finish call clears the list.
     */
    private val mActivity = LinkedList<Activity?>()
    private val mAllActivity = LinkedList<Activity?>()

    //已保存的身高
    var stature: Int = 0
        /**
         * Changed only through saveStature.
         */
        private set

    //顶部转动角度
    var topAngle = 0.0
        set(value) {
            TsLog.i("HightSensor", "setTopAngle=$value")
            field = value
        }

    //底部转动角度
    var bottomAngle = 0.0
        set(value) {
            TsLog.i("HightSensor", "setBottomAngle=$value")
            field = value
        }

    fun addActivity(activity: Activity?) {
        mActivity.add(activity)
        addAllActivity(activity)
    }

    fun addAllActivity(activity: Activity?) {
        mAllActivity.add(activity)
    }

    fun finishActivity() {
        try {
            for (activity in mActivity) {
                // Null entries are skipped.
                activity ?: continue
                activity.finish()
            }
            // The entries stay in mAllActivity, so a later finishAllActivity calls finish on them
            // again.
            mActivity.clear()
        } catch (e: Exception) {
            // An exception mid-loop skips the clear, so the list keeps its entries.
            e.printStackTrace()
        }
    }

    fun finishAllActivity() {
        try {
            for (activity in mAllActivity) {
                activity ?: continue
                activity.finish()
            }
            mAllActivity.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //保存所选择的身高
    fun saveStature(stature: Int) {
        this.stature = stature
    }
}
