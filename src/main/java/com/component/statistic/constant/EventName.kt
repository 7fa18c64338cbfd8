/*
 * Page start and end names, matching the values of EventCode's page constants.
 */
package com.component.statistic.constant

interface EventName {
    companion object {
        //页面开始
        const val PAGE_START = "page_start"
        //页面结束
        const val PAGE_END = "page_end"

    }
}
