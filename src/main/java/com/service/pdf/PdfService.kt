/*
 * Declares an ARouter provider contract for PDF-related screens and restates the inherited init
 * method.
 */
package com.service.pdf

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * pdf相关服务
 */
interface PdfService : IProvider {

    /**
     * Restated without a body, so every implementer must still define it.
     */
    override fun init(context: Context?)

    /**
     * Needs a non-null Activity plus a Long id.
     */
    fun startFileInfoActivity(activity: Activity, id: Long)

    /**
     * 选择文件页面
     * type 文件类型
     * title 标题名称
     */
    fun startPdfSelectActivity(context: Context?, type: String, title: String)
}
