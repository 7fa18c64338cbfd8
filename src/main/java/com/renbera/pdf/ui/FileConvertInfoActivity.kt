/*
 * Detail screen for a finished conversion, reached through jumpActivity with only an id. The base
 * class supplies documentEntity, binding and shareService. This class uses them to show the
 * document's icon and title, share its file, and show a new name after renaming.
 */
package com.renbera.pdf.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renbera.pdf.databinding.ActivityFileConvertInfoBinding
import com.zalrilor.share.data.OsShareParamModel
import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.service.pdf.bean.FileConvertResultBean
import comm.common_res.helper.ItemResHelper
import java.io.File

/**
 * 转换文件详情界面
 */
class FileConvertInfoActivity : BaseDocumentInfoActivity<ActivityFileConvertInfoBinding, FileConvertResultBean>() {


    override fun showResult(resultData: FileConvertResultBean?) {
        // resultData is not read; the icon and title both come from documentEntity.
        val pdfIcon = ItemResHelper.getPdfIcon(documentEntity.type)
        binding.vResult.pdfImage.setImageDrawable(getDrawable(pdfIcon))
        binding.vResult.title.text= documentEntity.title
    }

    override fun onShareWechatClick(view: View) {
        // Shares the file at getPath(). If shareService is null, nothing happens.
        shareService?.share(
            OsShareParamModel(
                activity = this,
                uris = listOf(File(getPath()))
            )
        )
    }

    override fun reName(reName: String) {
        binding.vResult.title.text = reName
    }

    companion object {
        fun jumpActivity(activity: Activity, id: Long) {
            val intent = Intent(activity, FileConvertInfoActivity::class.java)
            val bundle = Bundle()
            // Only the id is passed, under the base class's EXTRA_ID key.
            bundle.putLong(EXTRA_ID, id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
