/*
 * Shows a fresh scan-translation result and reuses the vResult view's translated text for sharing.
 * showResult fills both the vt and vResult views. A later refresh re-initialises only vResult. The
 * two flag overrides tell the base class which bottom buttons to show.
 */
package com.renbera.scan.ui

import android.view.View

import com.renbera.scan.databinding.ActivityScanTranslateResultBinding
import com.zalrilor.share.data.OsShareParamModel
import com.sdk.common.base.activity.BaseScanResultActivity
import com.service.bean.ScanTranslateResult

class ScanTranslateResultActivity :
    BaseScanResultActivity<ActivityScanTranslateResultBinding, ScanTranslateResult>() {
    override fun refreshResultData(resultData: ScanTranslateResult) {
        super.refreshResultData(resultData)
        // Only vResult is rebuilt on refresh; vt keeps the data from the first showResult.
        binding.vResult.init(this, documentEntity, resultData)
    }

    override fun showResult(resultData: ScanTranslateResult) {
        aboveBottomView?.setTextLeft("扫描件已保存到")
        binding.vt.init(this, documentEntity, resultData)
        binding.vResult.init(this, documentEntity, resultData)
    }

    /**
     * Returning false hides the save-to-album action, while the next override enables the share
     * action handled below.
     */
    override fun showSaveAlbum(): Boolean {
        return false
    }

    override fun showShareWechat(): Boolean {
        return true
    }

    override fun onShareWechatClick(v: View) {
        shareService?.shareText(
            OsShareParamModel(activity = this, desc = binding.vResult.sumDstText)
        )
    }
}
