package com.module.tools.adpater.holder

import android.content.Context
import com.comm.widget.holder.CommItemHolder
import com.module.tools.databinding.ToolsItemHeaderBinding

/**
 * Top header row of the tools list (the style-3 row ToolsFragment puts first); it shows the
 * layout's fixed image and binds no data.
 */
class ToolsItemHeadHolder<T>(val binding: ToolsItemHeaderBinding, val context: Context) :
    CommItemHolder<T>(binding.root)
