/*
 * Screen shown right after a conversion finishes, started through jumpActivity with the title,
 * file path, convert type and result bean packed as extras. It turns on the share button and turns
 * off save-to-album through base-class flags. It then shows the document's icon and title from
 * documentEntity and shares the file at its imgPath.
 */
package com.renbera.pdf.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renbera.pdf.databinding.ActivityFileConvertResultBinding
import com.zalrilor.share.data.OsShareParamModel
import com.sdk.common.base.activity.BaseScanResultActivity
import com.service.pdf.bean.FileConvertResultBean
import comm.common_res.helper.ItemResHelper
import java.io.File

class FileConvertResultActivity : BaseScanResultActivity<ActivityFileConvertResultBinding, FileConvertResultBean>() {

    override fun showShareWechat(): Boolean = true

    override fun showSaveAlbum(): Boolean = false

    override fun showResult(resultData: FileConvertResultBean) {
        // The label reads "the converted document has been saved to". If aboveBottomView is null,
        // the label is skipped.
        aboveBottomView?.setTextLeft("转换后的文档已保存到")
        val pdfIcon = ItemResHelper.getPdfIcon(documentEntity.type)
        binding.vResult.pdfImage.setImageDrawable(getDrawable(pdfIcon))
        binding.vResult.title.text = documentEntity.title
    }

    override fun onShareWechatClick(view: View) {
        // Shares the single file at documentEntity.imgPath. Nothing happens if shareService is
        // null.
        shareService?.share(
            OsShareParamModel(
                activity = this,
                uris = listOf(File(documentEntity.imgPath))
            )
        )
    }

    companion object {
        fun jumpActivity(activity: Activity, convertType: String, title: String, path: String, bean: FileConvertResultBean) {
            val intent = Intent(activity, FileConvertResultActivity::class.java)
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_IMG_PATH, path)
            bundle.putString(EXTRA_TYPE, convertType)
            // The bean is stored with putParcelable, so FileConvertResultBean must be Parcelable
            // for this call to accept it.
            bundle.putParcelable(EXTRA_RESULT_DATA, bean)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

}
