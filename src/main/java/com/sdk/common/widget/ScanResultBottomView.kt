/*
 * Builds the bottom action bar of a scan-result screen. init shows or hides the share and save
 * buttons from its two flags. Each of those buttons logs a statistic event with the document title
 * and then calls the matching activity handler with the tapped view. Confirm goes back to the main
 * activity through the MainService found by ARouter.
 */
package com.sdk.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.StatisticHelper
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.databinding.ViewScanResultBottomBinding
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.main.MainService
import com.takecaresm.rdkj.R

class ScanResultBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        tag = R.id.scanResultBottom;
    }

    val binding = ViewScanResultBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Looked up lazily; when it is null, a confirm tap does nothing.
     */
    private val mainService: MainService? by lazy { ARouter.getInstance().navigation(MainService::class.java) }

    fun init(activity: BaseScanResultActivity<*, *>, showShareWechat: Boolean, showSaveAlbum: Boolean) {
        // The listener is attached even when the button is GONE, so setting it visible later makes
        // it work at once.
        binding.vShareWechat.visibility = if (showShareWechat) VISIBLE else GONE
        binding.vShareWechat.setOnFastDoubleClickListener {
            StatisticHelper.eventScanClick(activity.documentEntity.title, "分享到微信")
            activity.onShareWechatClick(it)
        }
        binding.vSaveAlbum.visibility = if (showSaveAlbum) VISIBLE else GONE
        binding.vSaveAlbum.setOnFastDoubleClickListener {
            StatisticHelper.eventScanClick(activity.documentEntity.title, "保存到相册")
            activity.onSaveAlbumClick(it)
        }
        // Unlike the other two buttons, confirm logs no statistic event.
        binding.vConfirm.setOnFastDoubleClickListener {
            mainService?.goToMainActivity(activity)
        }
    }
}
