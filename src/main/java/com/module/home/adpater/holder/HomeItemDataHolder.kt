/*
 * Fills a feature-entry row from a SubFeature: its icon, title and description, plus a card
 * background that is dropped when the item has neither icon nor title.
 */
package com.module.home.adpater.holder

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.comm.widget.holder.CommItemHolder
import com.module.home.bean.SubFeature
import com.module.home.databinding.HomeItemDataBinding
import com.takecaresm.rdkj.R
import comm.common_res.helper.ItemResHelper

class HomeItemDataHolder<T>(val binding: HomeItemDataBinding, val context: Context) :
    CommItemHolder<T>(
        binding.root
    ) {

    override fun bindData(bean: T, position: Int) {
        // Beans of any other type are ignored, so a recycled view keeps whatever it showed before.
        if (bean is SubFeature) {
            val subFeature = bean
            // Null and empty strings both count as empty, so an item with no icon and no title is
            // drawn without the card background.
            if (TextUtils.isEmpty(subFeature.icon) && TextUtils.isEmpty(subFeature.title)) {
                binding.constrain.background = null
            } else {
                binding.constrain.background = context.resources.getDrawable(R.drawable.fillet_while_bg)
            }
            Glide.with(context)
                .load(subFeature.icon)
                .placeholder(ItemResHelper.getItemIcon(subFeature.type))
                .into(binding.ivIcon)
            binding.txtDesc.text = subFeature.desc
            binding.txtTitle.text = subFeature.title
        }
    }

}
