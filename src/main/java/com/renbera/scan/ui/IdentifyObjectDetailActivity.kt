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
         * The Long id is stored with putInt under EXTRA_ID, so values outside Int range are
         * narrowed. Readers must use getInt. A null context starts nothing.
         */
        fun jumpActivity(context: Context?, id: Long) {
            val intent = Intent(context, IdentifyObjectDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(EXTRA_ID, id.toInt())
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun showResult(resultData: IdentifyObjectResult?) {
        // Throws if no result was loaded.
        binding.vResult.init(documentEntity, resultData!!)
    }
}
