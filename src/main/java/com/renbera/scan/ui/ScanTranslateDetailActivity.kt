/*
 * Shows a saved scan-translation document in a detail screen. jumpActivity puts the record id into
 * the launching intent. The base class supplies binding, documentEntity and shareService.
 * showResult passes the result and document to the vResult view, and the share button sends that
 * view's sumDstText as plain text.
 */
package com.renbera.scan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renbera.scan.databinding.ActivityScanTranslateDetailBinding
import com.zalrilor.share.data.OsShareParamModel
import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.service.bean.ScanTranslateResult

class ScanTranslateDetailActivity :
    BaseDocumentInfoActivity<ActivityScanTranslateDetailBinding, ScanTranslateResult>() {

    companion object {
        fun jumpActivity(context: Context?, id: Long) {
            val intent = Intent(context, ScanTranslateDetailActivity::class.java)
            val bundle = Bundle()
            // The id travels as a Long under EXTRA_ID, so the reading side has to use getLong.
            bundle.putLong(EXTRA_ID, id)
            intent.putExtras(bundle)
            // With a null context the safe call skips startActivity, so nothing is launched.
            context?.startActivity(intent)
        }
    }

    override fun showResult(resultData: ScanTranslateResult?) {
        // The non-null assertion throws if the base class delivers a null result.
        binding.vResult.init(this, documentEntity, resultData!!)
    }

    override fun onShareWechatClick(view: View) {
        shareService?.shareText(
            OsShareParamModel(activity = this, desc = binding.vResult.sumDstText)
        )
    }
}
