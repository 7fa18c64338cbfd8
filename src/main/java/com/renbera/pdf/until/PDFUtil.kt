/*
 * Turns a file into the row data shown in a file list, or null for anything that is not a readable
 * regular file.
 */
package com.renbera.pdf.until

import android.content.Context
import com.sdk.common.helper.FileHelper
import com.sdk.common.utils.OsTimeUtils
import com.service.pdf.bean.WxFileItemBean
import java.io.File

/**
 * 文档工具类
 */
object PDFUtil {

    /**
     * 列表一行的信息：文件名、路径、大小、修改时间；文件不存在或不可读时为 null
     */
    fun getFileInfoFromFile(context: Context, file: File): WxFileItemBean? {
        // Directories and missing files fail isFile, so both return null.
        if (!file.isFile || !file.canRead()) {
            return null
        }
        return WxFileItemBean(
            file.name,
            file.absolutePath,
            FileHelper.getFileSize(file.length()),
            OsTimeUtils.getTimeString(file.lastModified(), "yyyy-MM-dd HH:mm")
        )
    }
}
