/*
 * Shows a stored identify-text document that is opened by its id. The result view is filled in
 * from this activity, the document and its result. The share action sends the view's sumDstText as
 * plain text through shareService, and nothing happens when that service is null.
 */
package com.renbera.scan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renbera.scan.databinding.ActivityIdentifyTextDetailBinding
import com.zalrilor.share.data.OsShareParamModel
import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.service.bean.IdentifyTextResult

class IdentifyTextDetailActivity :
    BaseDocumentInfoActivity<ActivityIdentifyTextDetailBinding, IdentifyTextResult>() {

    companion object {
        /**
         * The Long id is stored with putLong under EXTRA_ID. A null context starts nothing.
         */
        fun jumpActivity(context: Context?, id: Long) {
            val intent = Intent(context, IdentifyTextDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(EXTRA_ID, id)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun showResult(resultData: IdentifyTextResult?) {
        // The result must be non-null, because `!!` throws a NullPointerException when it is null.
        binding.vResult.init(this, documentEntity, resultData!!)
    }

    override fun onShareWechatClick(view: View) {
        // Only three arguments are filled: the context, the 0 in the second slot, and the text
        // from the result view in the sixth. Every other argument is null.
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
