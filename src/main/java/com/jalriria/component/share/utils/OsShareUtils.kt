/*
 * Builds ACTION_SEND intents for an image, text or a link and sends every one through startShare,
 * which opens the system chooser and reports start, result or error to the model's listener with
 * platform 0. An image is turned into a content URI either from a local path through getShareUri
 * or by inserting a bitmap into MediaStore. The model must carry an activity; without one, nothing
 * is shared and no callback fires.
 */
package com.jalriria.component.share.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.jalriria.component.share.login.OsPayShareApplication
import com.zalrilor.share.data.OsShareParamModel
import java.io.File

/**
 * 分享到系统分享面板：文本、图片、文件。分享结果以 OsShareResultListener 回调，platform 为 0（系统分享）
 */
class OsShareUtils {

    companion object {
        const val PLATFORM_SYSTEM = 0

        /**
         * 本地文件转为可分享的 content:// 地址
         */
        @JvmStatic
        fun getShareUri(activity: Activity, file: File): Uri {
            // The authority registered through OsPayShareApplication.setWeixin comes first.
            // getUriForFile throws IllegalArgumentException when the file is outside the
            // provider's configured paths, so callers wrap this call in try.
            val authorities = OsPayShareApplication.getInstance().fileProviderAuthorities
                ?: (activity.packageName + ".fileprovider")
            return FileProvider.getUriForFile(activity, authorities, file)
        }

        /**
         * 打开系统分享面板
         */
        @JvmStatic
        fun startShare(shareParamModel: OsShareParamModel, intent: Intent) {
            val activity = shareParamModel.activity ?: return
            val listener = shareParamModel.osShareListener
            // onResult fires as soon as the chooser has been launched. It means the chooser
            // opened, not that the user finished sharing.
            listener?.onStart(PLATFORM_SYSTEM)
            try {
                // The read grant is what lets the receiving app open a content URI in
                // EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A fixed label is used when the model has no title.
                activity.startActivity(Intent.createChooser(intent, shareParamModel.title ?: "分享"))
                listener?.onResult(PLATFORM_SYSTEM)
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onError(PLATFORM_SYSTEM, e)
            }
        }
    }

    /**
     * 分享一张图片：path 或 filePath 为本地图片，否则 bitmap
     */
    fun singleShare(shareParamModel: OsShareParamModel?) {
        val activity = shareParamModel?.activity ?: return
        // A non-empty path wins over filePath, and the bitmap is used only when both are empty.
        val imagePath = shareParamModel.path ?: shareParamModel.filePath
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        try {
            val uri: Uri? = if (!TextUtils.isEmpty(imagePath)) {
                getShareUri(activity, File(imagePath!!))
            } else if (shareParamModel.bitmap != null) {
                bitmapUri(activity, shareParamModel.bitmap!!)
            } else {
                null
            }
            // When no image is found, the error is reported before startShare, so onStart never
            // fires in this case.
            if (uri == null) {
                shareParamModel.osShareListener?.onError(PLATFORM_SYSTEM, IllegalArgumentException("没有要分享的图片"))
                return
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            shareParamModel.osShareListener?.onError(PLATFORM_SYSTEM, e)
            return
        }
        startShare(shareParamModel, intent)
    }

    /**
     * 分享文本 desc
     */
    fun ShareText(shareParamModel: OsShareParamModel?) {
        // A null model or activity returns silently; a null desc sends empty text.
        if (shareParamModel?.activity == null) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareParamModel.desc ?: "")
        startShare(shareParamModel, intent)
    }

    /**
     * 微信小程序只能经微信分享；系统分享面板里分享其链接与标题
     */
    fun shareWeiXinApplets(shareParamModel: OsShareParamModel?, weixinAppletId: String) {
        // The title goes in as the subject and the link as the text, each becoming an empty string
        // when null.
        if (shareParamModel?.activity == null) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, shareParamModel.title ?: "")
        intent.putExtra(Intent.EXTRA_TEXT, shareParamModel.link ?: "")
        startShare(shareParamModel, intent)
    }

    private fun bitmapUri(activity: Activity, bitmap: Bitmap): Uri? {
        // insertImage adds the bitmap to the shared image collection under the title share and
        // returns null on failure, which singleShare reports as having no image.
        val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "share", null)
        return if (path == null) null else Uri.parse(path)
    }
}
