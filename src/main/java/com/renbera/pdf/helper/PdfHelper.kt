/*
 * Maps conversion type strings to what the PDF feature needs: a conversion name, a result file
 * extension, accepted MIME types and a MediaStore selection clause. Each function is a pure
 * lookup. Each treats null or empty input as unknown and returns its own empty result. Callers can
 * therefore pass the same type string to all of them.
 */
package com.renbera.pdf.helper

import android.provider.MediaStore
import android.text.TextUtils

object PdfHelper {

    /**
     * These are the MIME types that selectType returns. PDF alone serves all four PDF-source
     * types.
     */
    val PDF = "application/pdf"
    val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    val XLS = "application/vnd.ms-excel"
    val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    val DOC = "application/msword"

    fun getConvertType(type: String?): String {
        if (TextUtils.isEmpty(type)) {
            return ""
        }
        // TOP_PDF_WORD and FILE_PDF_WORD give the same name, so either one yields "pdf-to-word".
        // Unknown types fall through to "".
        return when (type) {
            "TOP_PDF_WORD", "FILE_PDF_WORD" -> "pdf-to-word"

            "FILE_PDF_EXCEL" -> "pdf-to-excel"

            "FILE_WORD_PDF" -> "word-to-pdf"

            "FILE_EXCEL_PDF" -> "excel-to-pdf"

            "FILE_PDF_IMG" -> "pdf-to-image"

            "FILE_IMG_WORD" -> "image-to-word"

            "FILE_IMG_PDF" -> "image-to-pdf"

            else -> ""
        }
    }

    fun getConvertSucessType(type: String?): String {
        if (TextUtils.isEmpty(type)) {
            return ""
        }
        // Gives the extension of the produced file. FILE_PDF_IMG yields "zip" rather than an image
        // extension.
        return when (type) {
            "FILE_WORD_PDF", "FILE_EXCEL_PDF", "FILE_IMG_PDF" -> "pdf"

            "FILE_PDF_EXCEL" -> "xlsx"

            "FILE_PDF_IMG" -> "zip"

            "TOP_PDF_WORD", "FILE_PDF_WORD", "FILE_IMG_WORD" -> "docx"

            else -> ""
        }
    }

    fun isPaf(type: String?): Boolean {
        if (TextUtils.isEmpty(type)) {
            return false
        }
        // True only for the four types whose source file is a PDF. These are the same four that
        // selectType and getSql map to PDF.
        return when (type) {
            "TOP_PDF_WORD", "FILE_PDF_WORD", "FILE_PDF_EXCEL",
            "FILE_PDF_IMG" -> true

            else -> false
        }
    }

    fun selectType(type: String?): Array<String> {
        if (TextUtils.isEmpty(type)) {
            return arrayOf()
        }
        // The two image-source types have no entry here or in getSql, so they get an empty array
        // here and null there.
        return when (type) {
            "TOP_PDF_WORD", "FILE_PDF_EXCEL", "FILE_PDF_WORD", "FILE_PDF_IMG" -> arrayOf(
                PDF
            )

            "FILE_EXCEL_PDF" -> arrayOf(XLSX, XLS)

            "FILE_WORD_PDF" -> arrayOf(DOC, DOCX)

            else -> arrayOf()
        }
    }

    fun getSql(type: String?): String? {
        if (TextUtils.isEmpty(type)) {
            return null
        }
        // Each clause matches the end of the DATA path. The pattern '%.xls' does not match
        // "a.xlsx", so both extensions are listed with OR.
        return when (type) {
            "TOP_PDF_WORD", "FILE_PDF_WORD", "FILE_PDF_EXCEL", "FILE_PDF_IMG" -> "(${MediaStore.Files.FileColumns.DATA} LIKE '%.pdf')"

            "FILE_EXCEL_PDF" -> "(${MediaStore.Files.FileColumns.DATA} LIKE '%.xls' OR ${MediaStore.Files.FileColumns.DATA} LIKE '%.xlsx')"

            "FILE_WORD_PDF" -> "(${MediaStore.Files.FileColumns.DATA} LIKE '%.doc' OR ${MediaStore.Files.FileColumns.DATA} LIKE '%.docx')"

            else -> null
        }
    }

}
