/*
 * Plain data holder for one file, compared by all five properties.
 */
package com.service.pdf.bean

/**
 * Only fileType is mutable, and it defaults to an empty string.
 */
data class WxFileItemBean(val fileName: String,
                          val filePath: String,
                          val fileSize: String,
                          val fileDate: String,
                          var fileType: String = "")
