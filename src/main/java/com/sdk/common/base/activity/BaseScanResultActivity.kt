/*
 * Base screen that shows one scan result and stores it as a document. initView reads the title,
 * image path, type and a Parcelable result from the intent extras into a DocumentEntity, with the
 * result stored as JSON. It inserts that entity and keeps the returned id, checks free-trial
 * status from the type, sets up the optional top and bottom views, and passes the result to the
 * subclass's showResult. refreshResultData rewrites the JSON and updates the same row, so it
 * relies on saveDocument having set the id first.
 */
package com.sdk.common.base.activity

import android.graphics.BitmapFactory
import android.os.Parcelable
import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.entity.DocumentEntity
import com.comm.helper.DocumentDBHelper
import com.component.statistic.helper.StatisticHelper
import com.component.statistic.mmkv.MmkvU
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.service.OsShareServerDelegate
import com.google.gson.Gson
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.OsTimeUtils
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.saveAlbum
import com.sdk.common.widget.ScanResultAboveBottomView
import com.sdk.common.widget.ScanResultBottomView
import com.sdk.common.widget.ScanResultTopView

import comm.common_res.utils.color

/**
 * 描述　:扫描的结果页面
 */
abstract class BaseScanResultActivity<Binding:ViewDataBinding,T:Parcelable> : BaseBusinessActivity<Binding>() {

    /** 是否免费体验*/
    var isFreeTrial = false
    /** 扫描完的结果*/
    lateinit var resultData: T
    /** 文档*/
    var documentEntity = DocumentEntity()

    /**
     * Keys for the intent extras read in initDocument; a missing result under the data key throws.
     */
    companion object {
        val EXTRA_TITLE = "title"
        val EXTRA_IMG_PATH = "imgPath"
        val EXTRA_TYPE = "type"
        val EXTRA_RESULT_DATA = "data"
    }

    /** 上部*/
    val topView: ScanResultTopView? by lazy {
        // Found by tag, not id, and null when the layout has no such view, so every use goes
        // through a safe call.
        binding.root.findViewWithTag(com.takecaresm.rdkj.R.id.scanResultTop)
    }

    /** 下部*/
    val bottomView: ScanResultBottomView? by lazy {
        binding.root.findViewWithTag(com.takecaresm.rdkj.R.id.scanResultBottom)
    }

    /** 底部上方的视图*/
    val aboveBottomView: ScanResultAboveBottomView? by lazy {
        binding.root.findViewWithTag(com.takecaresm.rdkj.R.id.scanResultAboveBottom)

    }

    /**分享按钮*/
    abstract fun showShareWechat(): Boolean

    /**保存相册按钮*/
    abstract fun showSaveAlbum(): Boolean

    override fun initView() {
        // Must run first: type, resultData and the data JSON used by the steps below are all set
        // here.
        initDocument()
        val ft = FreeTrialHelper.getFreeTrialType(documentEntity.type)
        isFreeTrial = FreeTrialHelper.isFreeTrial(ft)
        saveDocument()
        StatisticHelper.eventScanShow(documentEntity.title)
        topView?.init(this)
        bottomView?.init(this, showShareWechat(), showSaveAlbum())
        aboveBottomView?.init(this)
        if (isFreeTrial) {
            // Only free-trial views are counted, once per screen open.
            saveNumber(ft)
        }
        showResult(resultData)
    }

    /**显示结果*/
    abstract fun showResult(resultData:T)

    /**初始化文档实体类*/
    private fun initDocument() {
        intent.extras?.let {
            documentEntity.title = it.getString(EXTRA_TITLE,"")
            documentEntity.imgPath = it.getString(EXTRA_IMG_PATH,"")
            documentEntity.type = it.getString(EXTRA_TYPE,"")  ?: throw Exception("类型是必填的")
            resultData =it.getParcelable(EXTRA_RESULT_DATA) ?: throw Exception("结果是必填的")
            documentEntity.data = gson.toJson(resultData)
            // For example, a scan made at 9:05 on the fourth of March 2024 gets the text
            // 2024-03-04 09:05.
            documentEntity.date = OsTimeUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        }
    }

    /**ui的改变刷新的文档*/
    open fun refreshResultData(resultData:T){
        this.resultData = resultData
        documentEntity.data = gson.toJson(resultData)
        // Targets the row through the id assigned in saveDocument.
        DocumentDBHelper.updateIdent(this, documentEntity)
    }

    /**保存到数据库*/
    open fun saveDocument() {
        documentEntity.id = DocumentDBHelper.addDocumentData(this, documentEntity)
    }

    //保存参加的次数
    private fun saveNumber(type: String) {
        // The counter starts at 1, so the first view reports 1 and stores 2 for the next visit.
        val number = MmkvU.getInt(type, 1)
        StatisticHelper.eventFreeExperience(FreeTrialHelper.getFreeTrialTitle(type), number.toString())
        MmkvU.putInt(type, number + 1)
    }


    /**保存到相册*/
    open fun onSaveAlbumClick(v:View){
        saveAlbum(BitmapFactory.decodeFile(documentEntity.imgPath))
    }

    /**分享到微信*/
    open fun onShareWechatClick(view: View) {
        shareService?.UMShare(OsShareParamModel(this, path = path))
    }
    /**
     * Subclasses can override this to share a file other than the scanned image.
     */
    open val path: String get() = documentEntity.imgPath

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, color(com.takecaresm.rdkj.R.color.bg_view_scan_result_top), 0)
        StatusBarUtil.setLightStatusBar(this, false, false)
    }

    /**
     * Resolved through ARouter on first use; when it is null, the share click does nothing.
     */
    val shareService: OsShareServerDelegate? by lazy {
        ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
    }

    /**
     * One Gson instance is reused for every serialization of the result.
     */
    private val gson: Gson by lazy { Gson() }

}
