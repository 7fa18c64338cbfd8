/*
 * Declares an ARouter IProvider contract that, besides init, supplies one non-null tools Fragment.
 */
package com.service.tools

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface ToolsService : IProvider {
    override fun init(context: Context?)

    /**
     * 获取工具Fragment页面
     */
    fun provideToolsFragment(): Fragment
}
