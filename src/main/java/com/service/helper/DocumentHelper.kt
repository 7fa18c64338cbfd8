/*
 * Maps a document's type string to a detail screen and passes the activity and document id through
 * to it. Two service providers are looked up from ARouter on first use and reused after that. The
 * private start helpers only forward to those providers, so disDocumentInfoActivity is the single
 * public entry point.
 */
package com.service.helper

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.pdf.PdfService
import com.service.scan.ScanService

object DocumentHelper {
    /**
     * Resolved once, on first access. If ARouter yields null, the safe call in each forwarding
     * helper skips opening the screen without any error.
     */
    private val pdfService: PdfService? by lazy {
        ARouter.getInstance().navigation(PdfService::class.java)
    }
    /**
     * Backs four of the five helpers; only file conversion goes through pdfService.
     */
    private val scanService: ScanService? by lazy {
        ARouter.getInstance().navigation(ScanService::class.java)
    }

    private fun startFileConvertInfoActivity(activity: Activity, id:Long) {
        pdfService?.startFileInfoActivity(activity, id)
    }

    private fun startIdentifyInfoActivity(activity: Activity, id:Long) {
        scanService?.startIdentifyInfoActivity(activity, id)
    }

    private fun startScanInfoActivity(activity: Activity, id:Long) {
        scanService?.startScanInfoActivity(activity, id)
    }

    private fun startTextConvertInfoActivity(activity: Activity, id:Long) {
        scanService?.startTextConvertInfoActivity(activity, id)
    }

    private fun startTranslateInfoActivity(activity: Activity, id:Long) {
        scanService?.startTranslateInfoActivity(activity, id)
    }

    fun disDocumentInfoActivity(activity: Activity, type: String, id: Long) {
        // Matching is exact and case-sensitive, and any type not listed falls to the empty else
        // branch, so no screen opens. For example, "IDENTIFY_TEXT" opens the text-convert screen
        // rather than the identify screen, and "TOP_FILE" opens the scan screen.
        when(type) {
            "FILE_EXCEL_PDF", "FILE_IMG_PDF", "FILE_IMG_WORD", "FILE_PDF_EXCEL",
            "FILE_PDF_IMG", "FILE_PDF_WORD", "FILE_WORD_PDF",
            "TOP_PDF_WORD" -> startFileConvertInfoActivity(activity, id)

            "IDENTIFY_ANIMAL", "IDENTIFY_OBJECT", "IDENTIFY_PLANT",
            "TOP_IDENTIFY_OBJECT" -> startIdentifyInfoActivity(activity, id)

            "IDENTIFY_TEXT" -> startTextConvertInfoActivity(activity, id)

            "SCAN_DOCUMENT", "SCAN_PAPER", "STUDY_ERASE_HANDWRITING",
            "STUDY_TEST_PAPER", "TOOLS_MEASURE_AREA",
            "IDCAMERA_HKB", "IDCAMERA_JZ", "IDCAMERA_YHK", "IDCAMERA_FCZ",
            "IDCAMERA_HZ", "IDCAMERA_QYZJ", "IDCAMERA_SFZ", "IDCAMERA_XSZ" -> startScanInfoActivity(activity, id)

            "SCAN_FILELIST", "TOP_FILE" -> startScanInfoActivity(activity, id)

            "SCAN_TRANSLATE" -> startTranslateInfoActivity(activity, id)

            else -> {}
        }
    }
}
