/*
 * Binds a sticky section header row by showing the title of a SubFeature bean; null beans and
 * other types leave the header text unchanged.
 */
package com.module.tools.adpater.holder

import android.content.Context
import com.comm.widget.holder.CommItemHolder
import com.module.tools.bean.SubFeature
import com.module.tools.databinding.ToolsItemStickyHeadBinding

class ToolsItemStickyHeadHolder<T>(val binding: ToolsItemStickyHeadBinding, val context: Context) :
    CommItemHolder<T>(binding.root) {
    override fun bindData(bean: T, position: Int) {
        if (null == bean) return
        if (bean is SubFeature) {
            // 标题
            binding.tvStickyHead.text = bean.title
        }

    }
}
