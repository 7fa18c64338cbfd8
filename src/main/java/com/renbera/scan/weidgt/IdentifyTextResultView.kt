/*
 * Custom view that shows a text recognition result. init loads the document image, joins the
 * recognised lines into one string shown in tvContent and kept in sumDstText, and wires the copy
 * and open/close buttons. The copy button reads sumDstText at tap time. Both close buttons share
 * toggle, which flips scrollDownLayout between opened and any other state.
 */
package com.renbera.scan.weidgt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.comm.entity.DocumentEntity
import com.comm.widget.scrolllayout.ScrollLayout
import com.renbera.scan.databinding.ViewIdentifyTextResultBinding
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.GlideUtil
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.bean.IdentifyTextResult

/**
 * 文字识别结果：原图，上拉的识别文字和复制
 */
class IdentifyTextResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's root becomes this view's child at
     * construction.
     */
    val binding: ViewIdentifyTextResultBinding =
        ViewIdentifyTextResultBinding.inflate(LayoutInflater.from(context), this, true)

    /** 识别出的文字，一行一段*/
    var sumDstText: String? = null

    fun init(activity: BaseBusinessActivity<*>, documentEntity: DocumentEntity, resultData: IdentifyTextResult) {
        GlideUtil.loadAdImage(context, binding.ivImg, documentEntity.imgPath)
        // A null words entry becomes an empty line; for example, entries "A", null, "B" give
        // "A\n\nB".
        sumDstText = resultData.wordsResult.joinToString("\n") { it.words ?: "" }
        binding.tvContent.text = sumDstText
        binding.vCopy.setOnFastDoubleClickListener {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("text", sumDstText ?: ""))
            TsToastUtils.setToastStrShort("复制成功")
        }
        binding.vClose.setOnFastDoubleClickListener { toggle() }
        binding.vClose2.setOnFastDoubleClickListener { toggle() }
    }

    private fun toggle() {
        // Any status other than OPENED opens the panel; only OPENED closes it.
        if (binding.scrollDownLayout.currentStatus == ScrollLayout.Status.OPENED) {
            binding.scrollDownLayout.scrollToClose()
        } else {
            binding.scrollDownLayout.scrollToOpen()
        }
    }
}
