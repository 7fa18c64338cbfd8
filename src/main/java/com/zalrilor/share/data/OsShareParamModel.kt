/*
 * Mutable data class that carries one share request: the activity, a share type that defaults to
 * 1, a result listener, text and link fields, image, bitmap, file and cover inputs, and a list of
 * files.
 */
package com.zalrilor.share.data

import android.app.Activity
import android.graphics.Bitmap
import com.zalrilor.share.listener.OsShareResultListener
import java.io.File

data class OsShareParamModel(
    var activity: Activity? = null,
    var shareType: Int = 1,
    var osShareListener: OsShareResultListener? = null,
    var title: String? = null,
    var imgUrls: String? = null,
    var desc: String? = null,
    var link: String? = null,
    var bitmap: Bitmap? = null,
    var filePath: String? = null,
    var cover: Int? = null,
    var path: String? = null,
    var uris: List<File>? = null
) {

}
