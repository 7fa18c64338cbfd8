/*
 * Prints log messages through android.util.Log, and only after setDebug(true) has switched on the
 * shared mIsDebug flag, which starts as false. Each public d/e/i/v/w method checks that flag and
 * passes its tag, message and priority to segmentLog. segmentLog cuts long messages into chunks of
 * 3072 characters and sends each chunk to log, which picks the Log method that matches the
 * priority. The one-argument overloads use TAG as the tag.
 */
package com.component.statistic.utils

import android.util.Log

/**
 * 统计log
 */
class StatisticHelperLog {
    companion object {
        /**
         * One companion field shared by all callers, so a setDebug call turns logging on or off
         * everywhere at once.
         */
        var mIsDebug = false
        const val TAG = "TsLog"

        /**
         * 分段打印日志，每段最多 3072 字
         */
        private fun segmentLog(tag: String?, msg: String?, logPriority: Int) {
            // A null or empty tag or message prints nothing at all; there is no placeholder
            // output.
            if (tag.isNullOrEmpty() || msg.isNullOrEmpty()) {
                return
            }
            var msgTemp: String = msg
            val segmentSize = 1024 * 3
            // Take a message of 7000 characters: the loop prints 3072 characters, then another
            // 3072, and the 856 that are left are printed after the loop. The test is strictly
            // greater than, so a message of exactly 3072 characters is printed as one piece.
            while (msgTemp.length > segmentSize) {
                val logContent = msgTemp.substring(0, segmentSize)
                msgTemp = msgTemp.substring(segmentSize)
                log(tag, logContent, logPriority)
            }
            log(tag, msgTemp, logPriority)
        }

        private fun log(tag: String?, msg: String?, logPriority: Int) {
            // Any priority that is not listed here falls back to debug level.
            when (logPriority) {
                Log.DEBUG -> Log.d(tag, msg.toString())
                Log.ERROR -> Log.e(tag, msg.toString())
                Log.INFO -> Log.i(tag, msg.toString())
                Log.VERBOSE -> Log.v(tag, msg.toString())
                Log.WARN -> Log.w(tag, msg.toString())
                else -> Log.d(tag, msg.toString())
            }
        }

        @JvmStatic
        fun setDebug(isDebug: Boolean) {
            this.mIsDebug = isDebug
        }

        @JvmStatic
        fun d(msg: String?) {
            this.d(TAG, msg)
        }

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            // When debug is off, nothing is split or printed.
            if (mIsDebug) {
                segmentLog(tag, msg, Log.DEBUG)
            }
        }

        @JvmStatic
        fun e(msg: String?) {
            this.e(TAG, msg)
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.ERROR)
            }
        }

        @JvmStatic
        fun i(msg: String?) {
            this.i(TAG, msg)
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.INFO)
            }
        }

        @JvmStatic
        fun v(msg: String?) {
            this.v(TAG, msg)
        }

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.VERBOSE)
            }
        }

        @JvmStatic
        fun w(msg: String?) {
            this.w(TAG, msg)
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.WARN)
            }
        }
    }
}
