/*
 * A settings row view that inflates its layout into itself while it is being constructed.
 * Chainable setters for the icon, the label and the bottom divider each return the view, so calls
 * can be strung together.
 */
package com.module.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.module.core.user.databinding.ItemCommonSettingLayoutBinding

class SettingCommonItemView : FrameLayout {

    private lateinit var mContext: Context

    lateinit var binding: ItemCommonSettingLayoutBinding


    /**
     * Generates (Context) and (Context, AttributeSet) constructors, so the view can be created
     * from code or from XML.
     */
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null) : super(mContext, attrs) {
        this.mContext = mContext
        initView()
    }


    private fun initView() {
        // Attaching to this makes the layout a child of the FrameLayout; the setters rely on
        // binding being set here first.
        binding = ItemCommonSettingLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
    }
    fun setImg(resId: Int): SettingCommonItemView {
        binding.ivImg.setImageResource(resId)
        return this
    }
    fun setItemName(itemName: String?): SettingCommonItemView {
        binding.tvText.text = itemName
        return this
    }

    fun showBottomLine(isShow: Boolean): SettingCommonItemView {
        // GONE removes the line from layout instead of leaving empty space.
        binding.bottomLine.visibility = if (isShow) VISIBLE else GONE
        return this
    }

}
