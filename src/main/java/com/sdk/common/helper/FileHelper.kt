/*
 * Converts between Bitmaps, files and Base64 strings, and writes decoded data to app or external
 * storage. The per-file encoder rejects files of 20 MB or more, and PDFs of more than 10 pages, by
 * returning a readable message instead of Base64. The list encoder tells the two apart by looking
 * for the substring 请选择, shows such messages as toasts and keeps only real encodings. saveFile
 * decodes Base64 and hands the bytes to saveFileLocal, which creates the folder and writes the
 * file.
 */
package com.sdk.common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.Gravity

import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.utils.OsTimeUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

object FileHelper {

    /*** base64的字符串转Bitmap  */
    fun base64ToBitmap(base64String: String?): Bitmap? {
        return try {
            // Invalid Base64 throws and is caught, giving null; bytes that are not an image also
            // make decodeByteArray return null.
            val decode = Base64.decode(base64String, Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun bitmapToBase64(bitmap: Bitmap?): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        if (bitmap != null) {
            try {
                baos = ByteArrayOutputStream()
                // JPEG at quality 100 carries no alpha channel. Base64.DEFAULT inserts line
                // breaks, unlike the NO_WRAP used elsewhere here. A null bitmap or an IOException
                // leaves the result null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush()
                baos.close()
                result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (baos != null) {
                    try {
                        baos.flush()
                        baos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return result
    }

    /**
     * 编码base64文件
     */
    fun encodeBase64File(context: Context?, path: List<String>?, isPdf: Boolean): List<String>? {
        var size: Long = 0
        val base64s: MutableList<String> = arrayListOf()
        path?.forEach {
            val file = File(it)
            val base64 = encodeBase64File(context, file, isPdf)
            if (base64 != null) {
                // A rejection comes back as a message containing this substring rather than as
                // null, so it is toasted and that file is skipped.
                if (base64.contains("请选择")) {
                    TsToastUtils.setToastStrLongWithGravity(base64, Gravity.CENTER)
                } else {
                    size += file.length()
                    base64s.add(base64)
                }
            }
        }
        TsLog.i("FilePDF   MB=" + size / 1048576)
        // Only accepted files add to the byte total, which is compared in whole megabytes; for
        // example, two 12 MB files each pass alone, but they total 24 and the whole batch returns
        // null.
        if (size / 1048576 >= 20) {
            TsToastUtils.setToastStrLongWithGravity("请选择50M以下的文件!", Gravity.CENTER)
            return null
        }
        return base64s
    }

    /**
     * 转化文件大小
     */
    fun getFileSize(fileS: Long): String {
        // Thresholds are powers of 1024 with two decimals, so 512 gives "512.00B" and 1536 gives
        // "1.50KB".
        val df = DecimalFormat("#.00")
        return if (fileS == 0L) {
            "0B"
        } else if (fileS < 1024) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            (df.format(fileS / 1024.toDouble()) + "KB")
        } else if (fileS < 1073741824) {
            (df.format(fileS / 1048576.toDouble()) + "MB")
        } else {
            (df.format(fileS / 1073741824.toDouble()) + "GB")
        }
    }

    fun getPageCount(context: Context?, pdfFilePath: String?): Int {
        var pageCount: Int
        // An IOException while opening or parsing yields -1, which the page check in
        // encodeBase64File treats as within the limit.
        try {
            // 打开 PDF 文件
            val fileDescriptor: ParcelFileDescriptor =
                ParcelFileDescriptor.open(
                    File(pdfFilePath),
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
            val renderer = PdfRenderer(fileDescriptor)

            // 获取页数
            pageCount = renderer.pageCount

            // 关闭文件描述符和 PDF 渲染器
            renderer.close()
            fileDescriptor.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
            pageCount = -1
        }
        return pageCount
    }

    @Throws(IOException::class)
    fun saveBitmap(bitmap: MutableList<Bitmap>) {
        // 首先保存图片
        var j = 0
        while (j < bitmap.size) {
            // Each bitmap is written as imageN.png, where N is its list index, in a fixed folder
            // under external storage, so a later call replaces files with the same index.
            val path = Environment.getExternalStorageDirectory()
                .toString() + "/dongdong/image"
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()
            val file =
                File(dir, "image$j.png")
            val fout = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            bitmap[j].compress(Bitmap.CompressFormat.PNG, 100, fout)
            fout.close()
            j++
        }
    }


    /**
     * 保存文件到本地
     */
    @Throws(IOException::class)
    fun saveFile(
        context: Context,
        bytes: String,
        title: String,
        converTitle: String,
        fileType: String
    ): Array<String> {
        val decode = Base64.decode(bytes, Base64.NO_WRAP)
        //图片存储路径
        val outputDirPath: File
        // Uses the external app pictures directory when media is mounted, otherwise the internal
        // cache.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            outputDirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        } else {
            outputDirPath = context.cacheDir
        }
        val saveDir = outputDirPath.path + "/" + "scanResults" + "/" + "documentFile/" +
                fileType

        //转换文件名称
        val converFileName = converTitle + "_" + System.currentTimeMillis() + "." + fileType
        val fileName = title + "_" + OsTimeUtils.getCurrentTimeString(System.currentTimeMillis()) +
                "." + fileType
        // 保存文件
        val filePath = saveFileLocal(decode, saveDir, converFileName)
        return arrayOf(filePath, fileName)
    }

    /**
     * 保存文件到本地
     */
    @Throws(IOException::class)
    fun saveFileLocal(bytes: ByteArray, path: String, fileName: String): String {
        val dir = File(path)
        // mkdirs creates any missing parents, and an existing file of the same name is
        // overwritten.
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        val out = FileOutputStream(file)
        out.write(bytes)
        out.close()

        return file.path
    }

    /**
     * 编码base64文件
     */
    fun encodeBase64File(context: Context?, path: File, isPdf: Boolean): String? {
        // The whole file is read into one buffer before the size and page checks run.
        val buffer = ByteArray(path.length().toInt())
        try {
            val inputFile = FileInputStream(path)
            inputFile.read(buffer)
            inputFile.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // The division is in whole megabytes: 20,971,519 bytes gives 19 and passes, while
        // 20,971,520 gives 20 and is rejected.
        if (path.length() / 1048576 >= 20) {
            TsLog.i("FilePDF title=" + path.name + " MB=" + path.length() / 1048576)
            return "请选择20M以下的文件!"
        }
        if (isPdf) {
            val pageCount = getPageCount(context, path.path)
            if (pageCount > 10) {
                TsLog.i("FilePDF title=" + path.name + " page=" + pageCount)
                return "请选择10页以下的PDF!"
            }
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP)
    }
}
