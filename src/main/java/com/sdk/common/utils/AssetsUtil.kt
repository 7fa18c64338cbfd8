/*
 * Reads a named asset file into one string.
 */
package com.sdk.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsUtil {

    fun getJsonByName(context: Context, name: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.resources.assets
            //使用IO流读取json文件内容
            val bf = BufferedReader(InputStreamReader(assetManager.open(name!!)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bf.close()
        } catch (e: IOException) {
            // On failure the method returns whatever was read so far, which is empty if the open
            // failed.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
