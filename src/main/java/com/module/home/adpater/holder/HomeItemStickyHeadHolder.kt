/*
 * Binds a sticky section title: it sets the title text and picks the background of fl according to
 * the row's adapter position.
 */
package com.module.home.adpater.holder

import android.content.Context
import com.comm.widget.holder.CommItemHolder
import com.module.home.bean.SubFeature
import com.module.home.databinding.HomeItemStickyHeadBinding
import com.takecaresm.rdkj.R

class HomeItemStickyHeadHolder<T>(val binding: HomeItemStickyHeadBinding, val context: Context) :
    CommItemHolder<T>(
        binding.root
    ) {


    override fun bindData(bean: T, position: Int) {
        if (bean is SubFeature) {
            val subFeature = bean
            // Positions 0 and 1 get the fillet_f2f8ff_bg drawable, and every later position gets
            // the plain f2f8ff color. For example, position 1 gets the drawable and position 4
            // gets the color.
            if (position > 1) {
                //设置背景颜色
                binding.fl.background = context.resources.getDrawable(R.color.f2f8ff)
            } else {
                binding.fl.background = context.resources.getDrawable(R.drawable.fillet_f2f8ff_bg)
            }
            //设置标题
            binding.tvStickyHead.text = subFeature.title

        }
    }

}
