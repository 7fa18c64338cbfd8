/*
 * A settings row holding a switch and two text lines, whose layout is inflated into the
 * FrameLayout in the constructor. The setters return the view for chaining, and getSwitchButton
 * gives access to the switch itself.
 */
package com.module.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.kyleduo.switchbutton.SwitchButton
import com.module.core.user.databinding.ItemCommonSettingSwitchBinding

class SettingSwitchItemView : FrameLayout {

    private lateinit var mContext: Context

    lateinit var binding: ItemCommonSettingSwitchBinding


    /**
     * Generates (Context) and (Context, AttributeSet) constructors, so XML inflation and code both
     * work.
     */
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null) : super(mContext, attrs) {
        this.mContext = mContext
        initView()
    }


    private fun initView() {
        binding = ItemCommonSettingSwitchBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Returns the switch from the binding, so callers can set listeners or read its state
     * directly.
     */
    fun getSwitchButton():SwitchButton{
        return binding.switchButton
    }

    fun setSwitchButtonChecked(isCheck:Boolean): SettingSwitchItemView {
        // setCheckedNoEvent changes the state without firing the change listener, so restoring a
        // stored value does not run the handler.
        binding.switchButton.setCheckedNoEvent(isCheck)
        return this
    }
    fun setTextBottom(text:String): SettingSwitchItemView {
        binding.tvTextBottom.text = text
        return this
    }

    fun setTextTop(text: String): SettingSwitchItemView {
        binding.tvTextTop.text = text
        return this
    }

}
