/*
 * Lists on-device files of one conversion type and sends the one the user taps to a remote
 * conversion service. initView reads the type and title from the intent, then searchFile runs the
 * MediaStore query on a worker thread. That thread fills mDataList and only then posts message 1,
 * so the handler builds the adapter over a finished list. A tap encodes the file and swaps the
 * list for a progress panel. Success saves the result, opens FileConvertResultActivity and closes
 * this screen; failure shows a toast and restores the list.
 */
package com.renbera.pdf.ui

import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.pdf.adpater.WxFileAdapter
import com.renbera.pdf.databinding.ActivityWxSelectBinding
import com.renbera.pdf.helper.OsPdfRequestHelper
import com.renbera.pdf.helper.PdfHelper
import com.renbera.pdf.until.PDFUtil
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.helper.FileHelper
import com.sdk.common.utils.StatusBarUtil
import com.service.pdf.bean.FileConvertResultBean
import com.service.pdf.bean.WxFileItemBean
import com.service.pdf.listener.OsRequstCallback
import com.takecaresm.rdkj.R
import comm.common_res.helper.ItemResHelper
import java.io.File
import unnamed.NamedThread
import unnamed.WindowStyleHelper

class WxSelectActivity : BaseBusinessActivity<ActivityWxSelectBinding>() {

    var mAdapter: WxFileAdapter? = null
    /**
     * Filled only by getDocumentData on the worker thread; the adapter is created with this list
     * after the fill is done.
     */
    private var mDataList: MutableList<WxFileItemBean>? = mutableListOf()
    /**
     * Set from the CONVERT_TYPE extra. It chooses the query filter, the encoding flag, the icon
     * and the service type, and it is force-unwrapped in getDocumentData and onSuccess, so a
     * missing extra throws there.
     */
    private var mConvertType: String? = ""
    private var mTitle: String? = ""

    /**
     * Undoes showConvertView after a failed conversion: the list and back arrow come back and the
     * title returns to the selection text.
     */
    private fun hideConvertView() {
        binding.flConvert.visibility = View.GONE
        binding.rlList.visibility = View.VISIBLE
        binding.commonTitleLayout.setMiddleTitle("选择文件").setRootBackgroundColor(R.color.app_theme_bg).setTitleColor(R.color.text_color).setBackImageColor(R.color.text_color)
        binding.commonTitleLayout.backImageView.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        mAdapter = WxFileAdapter(mDataList, this)
        binding.recyclerView.adapter = mAdapter
        // Each tap converts just one file, wrapped as a one-element list.
        mAdapter!!.setItemClickListener { view, bean, pos ->
            Log.i("FilePdf", "path =" + bean.filePath)
            convertFile(mutableListOf(bean.filePath))
        }
    }

    private fun searchFile() {
        // The worker thread keeps the MediaStore query and per-file reads off the main thread.
        // Message 1 is sent only after getDocumentData returns.
        NamedThread.renameThread(object : Thread("\u200bcom.function.pdf.ui.WxSelectActivity\$searchFile\$1") {
            override fun run() {
                super.run()
                getDocumentData()
                handler.sendEmptyMessage(1)
            }
        }, "\u200bcom.function.pdf.ui.WxSelectActivity").start()
    }

    /**
     * Receives message 1 on the thread that created the activity, so the RecyclerView is built on
     * the UI thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                initRecyclerView()
            }
        }
    }


    private fun showConvertView() {
        binding.flConvert.visibility = View.VISIBLE
        binding.rlList.visibility = View.GONE
        binding.commonTitleLayout.setMiddleTitle("转换中").setRootBackgroundColor(R.color.app_theme_bg).setTitleColor(R.color.text_color).setBackImageColor(R.color.text_color)
        // The back arrow is hidden while converting, and onBackPressed ignores back while this
        // panel is visible, so the user cannot leave mid-request.
        binding.commonTitleLayout.backImageView.visibility = View.GONE
    }


    fun convertFile(file: List<String>?) {
        file ?: return
        // If encoding yields null or an empty list, the method returns before any UI change, so
        // the list stays as it was.
        var fileStream = FileHelper.encodeBase64File(this, file, PdfHelper.isPaf(mConvertType))
        if (fileStream.isNullOrEmpty()) return
        showConvertView()
        val pdfConvertIcon = ItemResHelper.getPdfConvertIcon(mConvertType)
        binding.include.pdfImage.setImageDrawable(getDrawable(pdfConvertIcon))
        binding.include.title.text = mTitle
        val convertType = PdfHelper.getConvertType(mConvertType)
        OsPdfRequestHelper.fileConvert(fileStream.toTypedArray(), convertType, object : OsRequstCallback {
            override fun onSuccess(fileStream: String?) {
                if (fileStream != null) {
                    try {
                        // An exception here, such as a null mTitle or a result with fewer than two
                        // entries, drops into the catch below and restores the list.
                        val filePath = FileHelper.saveFile(this@WxSelectActivity, fileStream!!, mTitle!!, convertType, PdfHelper.getConvertSucessType(mConvertType))
                        TsLog.i("wxFile", "转换成功 path=" + filePath)
                        // The two saved-file entries are passed in swapped order as separate
                        // arguments, but in their own order to the bean.
                        FileConvertResultActivity.jumpActivity(
                            this@WxSelectActivity,
                            mConvertType!!,
                            filePath[1],
                            filePath[0],
                            FileConvertResultBean(filePath[0], filePath[1])
                        )
                        // Closes this screen so that back from the result screen skips the file
                        // list.
                        finish()
                    } catch (e: Exception) {
                        TsToastUtils.setToastStrShortCenter("转换失败")
                        hideConvertView()
                    }

                } else {
                    TsToastUtils.setToastStrShortCenter("转换失败")
                    hideConvertView()
                }

            }

            override fun onError(error: String) {
                TsToastUtils.setToastStrShortCenter("转换失败")
                hideConvertView()
            }
        })

    }


    //查询当前转换类型的文件
    fun getDocumentData() {
        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        val select = PdfHelper.getSql(mConvertType)
        // The selection comes from PdfHelper.getSql and no selection arguments are passed, so the
        // filter must be complete on its own.
        val mCursor = contentResolver.query(MediaStore.Files.getContentUri("external"), columns, select, null, null)
        // With a null cursor the index falls back to 0, but the loop below never runs.
        val dataIdx = mCursor?.getColumnIndexOrThrow("_data") ?: 0
        while (mCursor != null && mCursor.moveToNext()) {
            // 获取文件的绝对路径
            val filePath = mCursor.getString(dataIdx);
            // Files for which getFileInfoFromFile returns null are left out of the list.
            val info = PDFUtil.getFileInfoFromFile(this, File(filePath))
            if (info != null) {
                info.fileType = mConvertType!!
                mDataList?.add(info)
            }

        }
        mCursor?.close()
    }


    override fun initView() {
        mConvertType = intent.getStringExtra("CONVERT_TYPE")
        mTitle = intent.getStringExtra("CONVERT_TITLE")
        searchFile()
    }

    override fun onBackPressed() {
        // While flConvert is visible the back press is swallowed, so nothing happens until the
        // request ends.
        if (binding.flConvert.visibility == View.GONE) {
            super.onBackPressed()
        }
    }


    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg), 0)
        WindowStyleHelper.setStatusBarStyle(this, true, false)
        // Sets the same title styling that hideConvertView restores.
        binding.commonTitleLayout.setMiddleTitle("选择文件").setRootBackgroundColor(R.color.app_theme_bg).setTitleColor(R.color.text_color).setBackImageColor(R.color.text_color)
    }

}
