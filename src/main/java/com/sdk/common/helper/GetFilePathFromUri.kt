/*
 * Turns picked Uris into local file paths. file Uris give their path directly. content Uris are
 * copied into cacheDir/selectFiles by copyToCache. Any other scheme, or a failed copy, is dropped,
 * so the result can be shorter than the input or empty.
 */
package com.sdk.common.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * 选择文件返回的 Uri 转成本地文件路径
 */
object GetFilePathFromUri {

    /**
     * file:// 直接取路径；content:// 的文件复制到缓存目录后返回其路径。读不到的 Uri 跳过
     */
    fun getFileAbsolutePath(context: Context?, uris: List<Uri>?): List<String>? {
        // A null context or null list gives null, while an empty list gives an empty list.
        if (context == null || uris == null) return null
        val paths = arrayListOf<String>()
        uris.forEach { uri ->
            val path = when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> uri.path
                ContentResolver.SCHEME_CONTENT -> copyToCache(context, uri)
                else -> null
            }
            if (path != null) paths.add(path)
        }
        return paths
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            var name: String? = null
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
            val dir = File(context.cacheDir, "selectFiles").apply { mkdirs() }
            // The millisecond prefix makes a clash with an earlier copy of the same name unlikely.
            // Without a display name, the last path segment is used, then "file".
            val file = File(dir, "${System.currentTimeMillis()}_${name ?: uri.lastPathSegment ?: "file"}")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { inStream -> FileOutputStream(file).use { inStream.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
