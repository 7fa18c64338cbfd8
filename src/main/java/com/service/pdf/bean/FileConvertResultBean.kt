/*
 * Parcelable pair of nullable strings; Parcelize generates its parceling code.
 */
package com.service.pdf.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FileConvertResultBean(
    var path: String? = null,// 转换后的文件路径
    var title: String? = null,
): Parcelable
