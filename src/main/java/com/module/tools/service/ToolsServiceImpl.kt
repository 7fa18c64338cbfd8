/*
 * Registers under an ARouter path and returns a new ToolsFragment on every provideToolsFragment
 * call; init does nothing.
 */
package com.module.tools.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.tools.fragment.ToolsFragment
import com.service.tools.ToolsService

@Route(path = "/tools/service")
class ToolsServiceImpl : ToolsService {
    override fun provideToolsFragment(): Fragment {
        return ToolsFragment()
    }

    override fun init(context: Context?) {
    }
}
