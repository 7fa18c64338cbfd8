/*
 * After an identify-object scan, shows the result and then renders a separate share view
 * off-screen to a bitmap. That bitmap is saved as a JPEG in the success-image cache folder, the
 * document's fPath is pointed at it, and the database record is updated. mBitmap is cached, so
 * saving to the album reuses the bitmap that showResult produced and builds one only if none
 * exists yet.
 */
package com.renbera.scan.ui

import android.graphics.Bitmap
import android.view.View
import com.comm.helper.DocumentDBHelper
import com.renbera.scan.databinding.ActivityIdentifyObjectResultBinding
import com.renbera.scan.weidgt.IdentifyObjectResultShareView
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.utils.FileUtils
import com.sdk.common.utils.ImageUtils
import com.sdk.common.utils.OsBitmapUtils
import com.sdk.common.utils.saveAlbum
import com.service.bean.IdentifyObjectResult
import java.io.File

class IdentifyObjectResultActivity :
    BaseScanResultActivity<ActivityIdentifyObjectResultBinding, IdentifyObjectResult>() {
    private var mBitmap: Bitmap? = null

    private fun saveBitmap() {
        mBitmap = createBitmap()
        val folderName: String = FileUtils.getSuccessImageCacheDir(this)
        // The file is named from the current time in milliseconds, giving a path of the form
        // "<cacheDir>/<millis>.jpg".
        val path: String =
            folderName + File.separator + System.currentTimeMillis() + ".jpg"
        ImageUtils.save(mBitmap!!, path, Bitmap.CompressFormat.JPEG)
        // From here on, the path property returns this JPEG, because it reads
        // documentEntity.fPath.
        documentEntity.fPath = path
        DocumentDBHelper.updateIdent(this, documentEntity)
    }

    override val path: String
        get() = documentEntity.fPath

    override fun onSaveAlbumClick(v: View) {
        if (mBitmap == null) {
            mBitmap = createBitmap()
        }
        saveAlbum(mBitmap)
    }

    override fun showResult(resultData: IdentifyObjectResult) {
        aboveBottomView?.setTextLeft("扫描件已保存到")
        binding.vResult.init(documentEntity, resultData)
        // Runs after the result view is filled in; saveBitmap builds its own share view from
        // documentEntity and resultData.
        saveBitmap()
    }

    override fun showSaveAlbum(): Boolean {
        return true
    }

    override fun showShareWechat(): Boolean {
        return true
    }

    fun createBitmap(): Bitmap? {
        val view = IdentifyObjectResultShareView(this)
        view.init(documentEntity, resultData)
        // Passing 0 as both specs means UNSPECIFIED with size 0, so the view takes its own
        // preferred size; layout then gives it that size, which lets it be drawn without being
        // attached to a window.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        TsLog.e("IdentifyObjectResultActivity", "onSaveAlbumClick: ${view.width} ${view.height} ${view.measuredWidth} ${view.measuredHeight}")
        return OsBitmapUtils.loadBitmapFromView(view)
    }
}
