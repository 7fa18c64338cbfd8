/*
 * Shows the image of a stored scan document opened by its id. jumpActivity puts the id in the
 * extras under EXTRA_ID with putLong.
 */
package com.renbera.scan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renbera.scan.databinding.ActivityScanDetailBinding
import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.sdk.common.utils.GlideUtil
import com.service.bean.ScanResult

class ScanDetailActivity : BaseDocumentInfoActivity<ActivityScanDetailBinding, ScanResult>() {

    companion object {
        /**
         * The Long id is stored with putLong under EXTRA_ID. A null context starts nothing.
         */
        fun jumpActivity(context: Context?, id: Long) {
            val intent = Intent(context, ScanDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(EXTRA_ID, id)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun showResult(resultData: ScanResult?) {
        // With no parsed result, the image falls back to the document's own imgPath, so the screen
        // still shows a picture.
        if (resultData != null) {
            GlideUtil.loadAdImage(this, binding.vResult, resultData.imagePath)
        } else {
            GlideUtil.loadAdImage(this, binding.vResult, documentEntity.imgPath)
        }
    }
}
