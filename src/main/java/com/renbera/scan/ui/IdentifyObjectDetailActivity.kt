/*
 * Shows a stored identify-object document. getPath returns the document's fPath, and showResult
 * hands the document and its result to the result view. jumpActivity starts the screen with the
 * document id in its extras.
 */
package com.renbera.scan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renbera.scan.databinding.ActivityIdentifyObjectDetailBinding
import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.service.bean.IdentifyObjectResult

class IdentifyObjectDetailActivity :
    BaseDocumentInfoActivity<ActivityIdentifyObjectDetailBinding, IdentifyObjectResult>() {

    override fun getPath(): String {
        return documentEntity.fPath
    }

    companion object {
        /**
         * The Long id is stored with putLong under EXTRA_ID. Readers must use getLong. A null
         * context starts nothing.
         */
        fun jumpActivity(context: Context?, id: Long) {
            val intent = Intent(context, IdentifyObjectDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(EXTRA_ID, id)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun showResult(resultData: IdentifyObjectResult?) {
        // The result must be non-null, because `!!` throws a NullPointerException when it is null.
        binding.vResult.init(documentEntity, resultData!!)
    }
}
