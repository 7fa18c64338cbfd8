/*
 * Shows the text from a fresh identify-text scan and labels the saved location. The album flag is
 * false and the share flag is true. Sharing sends the result view's sumDstText as plain text
 * through shareService, with the same argument layout as the detail screen.
 */
package com.renbera.scan.ui

import android.view.View
import com.renbera.scan.databinding.ActivityIdentifyTextResultBinding
import com.zalrilor.share.data.OsShareParamModel
import com.sdk.common.base.activity.BaseScanResultActivity
import com.service.bean.IdentifyTextResult

class IdentifyTextResultActivity :
    BaseScanResultActivity<ActivityIdentifyTextResultBinding, IdentifyTextResult>() {

    override fun showResult(resultData: IdentifyTextResult) {
        aboveBottomView?.setTextLeft("扫描件已保存到")
        // sumDstText is read at share time, so sharing must happen after this call has filled in
        // the view.
        binding.vResult.init(this, documentEntity, resultData)
    }

    override fun showSaveAlbum(): Boolean {
        return false
    }

    override fun showShareWechat(): Boolean {
        return true
    }

    override fun onShareWechatClick(v: View) {
        shareService?.shareText(
            OsShareParamModel(
                this,
                0,
                null,
                null,
                null,
                binding.vResult.sumDstText,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }
}
