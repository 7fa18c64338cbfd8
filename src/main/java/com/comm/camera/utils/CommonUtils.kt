/*
 * Debounces clicks against the time of the last accepted click.
 */
package com.comm.camera.utils

object CommonUtils {

    private var lastClickTime = 0L

    fun isFastClick():Boolean{
       return isFastClick(1000)
    }

    fun isFastClick(intervalTime: Long):Boolean{
        val currentTime=System.currentTimeMillis()
        if(currentTime-lastClickTime<intervalTime){
            return true
        }
        // Only accepted clicks move the mark, e.g. taps at t, t+600 and t+1100 ms with 1000: t+600
        // is rejected, t+1100 is accepted.
        lastClickTime=currentTime
        return  false
    }

}
