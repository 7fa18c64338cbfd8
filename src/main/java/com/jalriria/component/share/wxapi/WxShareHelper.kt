/*
 * Shares local files through the system chooser: each file becomes a content URI, and the intent
 * goes to OsShareUtils.startShare with a model built from the activity alone.
 */
package com.jalriria.component.share.wxapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jalriria.component.share.utils.OsShareUtils
import com.zalrilor.share.data.OsShareParamModel
import java.io.File

/**
 * 分享文件给微信好友；本机经系统分享面板
 */
object WxShareHelper {

    @JvmStatic
    fun shareWechatFriend(activity: Activity, files: List<File>?) {
        if (files.isNullOrEmpty()) return
        val uris = ArrayList<Uri>()
        // If any file fails to convert, nothing is shared at all.
        try {
            files.forEach { uris.add(OsShareUtils.getShareUri(activity, it)) }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val intent: Intent
        // One file is sent as a single ACTION_SEND stream; two or more go in one
        // ACTION_SEND_MULTIPLE list.
        if (uris.size == 1) {
            intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = "*/*"
        OsShareUtils.startShare(OsShareParamModel(activity = activity), intent)
    }
}
