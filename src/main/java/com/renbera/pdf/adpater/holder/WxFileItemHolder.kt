/*
 * Fills one row from a WxFileItemBean: the icon, title and date. It also shows the dashed divider
 * except on the last row. Items of type "FILE_PDF_IMG" have their filePath loaded into the icon
 * through GlideUtil. Every other type gets a drawable chosen by ItemResHelper.
 */
package com.renbera.pdf.adpater.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.comm.widget.holder.CommItemHolder
import com.renbera.pdf.databinding.WxFileItemBinding
import com.sdk.common.utils.GlideUtil
import com.service.pdf.bean.WxFileItemBean
import comm.common_res.helper.ItemResHelper

class WxFileItemHolder<T>(val binding: WxFileItemBinding, val context: Context) : CommItemHolder<T>(binding.getRoot()) {


    private fun getImage(fileType: String?, image: ImageView, imgPath: String?) {

        if (fileType == "FILE_PDF_IMG") {
            GlideUtil.loadImage(context, image, imgPath)
        } else {
            // This writes to binding.fileIcon rather than the image parameter. The one caller
            // passes that same view.
            binding.fileIcon.setImageDrawable(context.getDrawable(ItemResHelper.getPdfIcon(fileType)))
        }

    }

    override fun bindData(bean: T, isLast: Boolean) {
        // A null bean or a bean of another type leaves every view unchanged, so the row keeps
        // whatever it showed before.
        if(bean !=null && bean is WxFileItemBean)
        {
            val bean = bean as WxFileItemBean
            val fileType: String? = bean.fileType
            getImage(fileType, binding.fileIcon, bean.filePath)
            binding.fileTitle.text  = bean.fileName
            binding.fileDate.text  = bean.fileDate

            // Both branches set visibility because a recycled holder keeps the divider state from
            // its previous item.
            if (isLast) {
                binding.dashLine.visibility = View.GONE
            } else {
                binding.dashLine.visibility = View.VISIBLE
            }

        }
    }

}
