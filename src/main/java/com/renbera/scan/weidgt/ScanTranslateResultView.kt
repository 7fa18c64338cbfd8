/*
 * Custom view for a photo translation result. init shows the document image, the source and target
 * language names, and the source and translated text, then wires the copy, close and expand
 * buttons. Closing scrolls scrollDownLayout shut and reveals vExpanded. Tapping vExpanded scrolls
 * the panel open and hides vExpanded again.
 */
package com.renbera.scan.weidgt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.comm.entity.DocumentEntity
import com.renbera.scan.databinding.ViewScanTranslateResultBinding
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.GlideUtil
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.bean.ScanTranslateResult
import com.service.bean.getTranslateBeans

/**
 * 拍照翻译结果：原图，上拉的原文和译文，复制
 */
class ScanTranslateResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    val binding: ViewScanTranslateResultBinding =
        ViewScanTranslateResultBinding.inflate(LayoutInflater.from(context), this, true)

    /** 译文*/
    var sumDstText: String? = null

    fun init(activity: BaseBusinessActivity<*>, documentEntity: DocumentEntity, resultData: ScanTranslateResult) {
        GlideUtil.loadAdImage(context, binding.ivImg, documentEntity.imgPath)
        val languages = getTranslateBeans(true)
        // Language codes are mapped to display names through the beans from
        // getTranslateBeans(true); a code with no bean of that value is shown as is.
        binding.tvFrom.text = languages.find { it.value == resultData.from }?.name ?: resultData.from
        binding.tvTo.text = languages.find { it.value == resultData.to }?.name ?: resultData.to
        binding.tvSumSrc.text = resultData.sumSrc
        binding.tvSumDst.text = resultData.sumDst
        // Kept in a public property so holders of this view can read the translation after init.
        sumDstText = resultData.sumDst
        binding.vCopySumSrc.setOnFastDoubleClickListener { copy(activity, resultData.sumSrc) }
        binding.vCopySumDst.setOnFastDoubleClickListener { copy(activity, resultData.sumDst) }
        binding.vClose.setOnFastDoubleClickListener { close() }
        binding.vClose2.setOnFastDoubleClickListener { close() }
        binding.vExpanded.setOnFastDoubleClickListener {
            binding.scrollDownLayout.scrollToOpen()
            binding.vExpanded.visibility = View.GONE
        }
        // Hidden at the start; only close makes it visible again.
        binding.vExpanded.visibility = View.GONE
    }

    private fun close() {
        binding.scrollDownLayout.scrollToClose()
        binding.vExpanded.visibility = View.VISIBLE
    }

    private fun copy(activity: BaseBusinessActivity<*>, text: String?) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text copies an empty string rather than failing.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        TsToastUtils.setToastStrShort("复制成功")
    }
}
