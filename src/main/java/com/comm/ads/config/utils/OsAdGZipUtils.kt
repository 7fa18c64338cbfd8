/*
 * Both steps answer null for null, empty or malformed input instead of throwing, so decode
 * followed by decompress yields the text or null.
 */
package com.comm.ads.config.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream

/**
 * Payload format of the ad config API: Base64 text (decode) of gzip data (decompress).
 */
object OsAdGZipUtils {
    @JvmStatic
    fun decode(data: String?): ByteArray? {
        if (data.isNullOrEmpty()) return null
        return try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun decompress(data: ByteArray?): String? {
        if (data == null || data.isEmpty()) return null
        return try {
            // use closes the gzip stream even when reading fails midway.
            GZIPInputStream(ByteArrayInputStream(data)).use { input ->
                val out = ByteArrayOutputStream()
                input.copyTo(out)
                String(out.toByteArray(), Charsets.UTF_8)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** gzip data carried as ISO-8859-1 text */
    @JvmStatic
    fun decompress(data: String?): String? {
        if (data.isNullOrEmpty()) return null
        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the original bytes come
        // back unchanged.
        return decompress(data.toByteArray(Charsets.ISO_8859_1))
    }
}
