/*
 * Groups event code strings as compile-time constants. PAGE_START and PAGE_END share their values
 * with EventName's constants.
 */
package com.component.statistic.constant

interface EventCode {
    companion object {
        const val MONITOR_START = "monitor_start"
        const val MONITOR_END = "monitor_end"
        const val AFTER_PRIVACY = "after_privacy"//隐私政策同意
        const val APP_GRANT = "app_grant"//app授权

        const val PAGE_START = "page_start"//页面开始
        const val PAGE_END = "page_end"//页面结束
    }
}
