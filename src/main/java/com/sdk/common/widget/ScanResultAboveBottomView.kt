/*
 * Builds the strip shown above a scan-result bottom bar, holding a left text and an underlined
 * link back to the document tab of the main screen. On a tap, the link logs a statistic event with
 * the document title, asks the MainService found through ARouter to open the main activity, and
 * posts a ChangeTabEvent for TAB_DOCUMENT on the default EventBus.
 */
package com.sdk.common.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.StatisticHelper
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.databinding.ViewScanResultAboveBottomBinding
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.TabType
import com.service.event.ChangeTabEvent
import com.service.main.MainService
import com.takecaresm.rdkj.R

import org.simple.eventbus.EventBus

class ScanResultAboveBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        tag = R.id.scanResultAboveBottom;
    }

    val binding = ViewScanResultAboveBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily on first use; if the lookup gives null, the navigation call is skipped but
     * the tab event is still posted.
     */
    private val mainService: MainService? by lazy { ARouter.getInstance().navigation(MainService::class.java) }

    fun init(activity: BaseScanResultActivity<*, *>) {
        val spannableString = SpannableString("我的文档")
        // The span runs from index 0 to 4, which covers all four characters of the label, so the
        // whole link is underlined; a longer label would be only partly underlined.
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            4,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        binding.toDocument.text=spannableString
        binding.toDocument.setOnFastDoubleClickListener {
            StatisticHelper.eventScanClick(activity.documentEntity.title, "我的文档")
            mainService?.goToMainActivity(activity)
            EventBus.getDefault().post(ChangeTabEvent(TabType.TAB_DOCUMENT))
        }
    }

    fun setTextLeft(text: String) {
        // A trailing space keeps this text apart from the link, so "abc" is shown as "abc ".
        binding.tvText.text = "$text "
    }
}
