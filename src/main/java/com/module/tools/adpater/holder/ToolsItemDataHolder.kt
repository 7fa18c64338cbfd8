/*
 * Binds one SubFeature row of a tools list: loads its icon with a type-based placeholder, shows
 * its title, and on tapping the play area records a click event and opens the item's video through
 * the user service.
 */
package com.module.tools.adpater.holder

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.comm.widget.holder.CommItemHolder
import com.component.statistic.helper.StatisticHelper
import com.module.tools.bean.SubFeature
import com.module.tools.databinding.ToolsItemDataBinding
import com.service.user.UserService
import comm.common_res.helper.ItemResHelper

class ToolsItemDataHolder<T>(val binding: ToolsItemDataBinding, val context: Context) :
    CommItemHolder<T>(binding.root) {
    /**
     * Resolved through ARouter only when the play area is first tapped.
     */
    private val userService by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }

    override fun bindData(bean: T, position: Int) {
        // Null or non-SubFeature beans leave the row's previous content in place.
        if (null == bean) return
        if (bean is SubFeature) {
            // 图标
            Glide.with(context).load(bean.icon)
                .placeholder(ItemResHelper.getItemIcon(bean.type))
                .into(binding.ivIcon)
            // 标题
            binding.txtTitle.text = bean.title
            binding.lyPlay.setOnClickListener {
                // 点击统计
                StatisticHelper.eventExampleFunctionClick(bean.sort, bean.title, "教程")
                // 打开视频地址
                userService?.toWeb(context, bean.video, " ", false)
            }

        }

    }
}
