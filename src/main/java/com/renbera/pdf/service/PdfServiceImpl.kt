/*
 * Implements PdfService as an ARouter service registered at "/pdf/service" that opens this
 * module's screens. It opens either the file picker with a conversion type and title, or the
 * detail screen for a stored id.
 */
package com.renbera.pdf.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.renbera.pdf.ui.FileConvertInfoActivity
import com.renbera.pdf.ui.FileSelectActivity
import com.service.pdf.PdfService

@Route(path = "/pdf/service")
class PdfServiceImpl : PdfService {

    override fun init(context: Context?) {

    }

    override fun startPdfSelectActivity(context: Context?, source: String, title: String) {
        val intent = Intent(context, FileSelectActivity::class.java)
        intent.putExtra("CONVERT_TYPE", source)
        intent.putExtra("CONVERT_TITLE", title)
        // With a null context the intent is built but nothing starts.
        context?.startActivity(intent)
    }

    override fun startFileInfoActivity(activity: Activity, id: Long) {
        FileConvertInfoActivity.jumpActivity(activity, id)
    }

}
