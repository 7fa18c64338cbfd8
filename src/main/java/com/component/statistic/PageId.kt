/*
 * Holds one shared record of the current page id and the id before it.
 */
package com.component.statistic

import kotlin.jvm.JvmStatic

/**
 * 统计的页面ID记录
 */
class PageId private constructor() {

    object PageIdHolder {
        val holder = PageId()
    }

    var pageId: String? = null
        set(value) {
            // Each assignment first moves the old value into lastPageId.
            lastPageId = field
            field = value
        }

    var lastPageId: String? = null
        private set

    companion object {

        @JvmStatic
        val instance = PageIdHolder.holder
    }
}
