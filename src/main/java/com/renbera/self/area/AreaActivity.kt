/*
 * Lets the user measure an area on an image: the file path in the "pathUri" extra is decoded and
 * handed to the areaDraw view, and that view's listener callbacks drive the screen. Those
 * callbacks update the tips text, count free-trial uses once a result appears, and open a
 * side-length dialog. The clear, forward and back buttons only forward to the view. Save acts only
 * while the view reports a measurement; it snapshots the flyAreaView container to a JPEG in the
 * image cache dir, records it as a document entry and returns to the main screen.
 */
package com.renbera.self.area

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.entity.DocumentEntity
import com.comm.helper.DocumentDBHelper
import com.component.function.self.databinding.ActivityAreaBinding
import com.component.statistic.helper.StatisticHelper
import com.component.statistic.mmkv.MmkvU
import com.renbera.self.helper.DialogHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.dialog.AreaSelectCenterDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.FileUtils
import com.sdk.common.utils.ImageUtils
import com.sdk.common.utils.OsBitmapUtils
import com.sdk.common.utils.OsTimeUtils
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.main.MainService
import com.takecaresm.rdkj.R
import unnamed.WindowStyleHelper
import java.io.File

/**
 * 面积测量
 */
class AreaActivity : BaseBusinessActivity<ActivityAreaBinding>() {

    /**
     * Resolved through ARouter on first use; if it yields null, the ?. call in save skips the
     * navigation while the file and the document record are still written.
     */
    private val mainService by lazy {
        ARouter.getInstance().navigation(MainService::class.java)
    }

    override fun initView() {
        binding.clear.setOnClickListener {
            binding.areaDraw.clear()
        }
        binding.save.setOnFastDoubleClickListener {
            if (binding.areaDraw.isMeasure()) {
                // Captures the whole container rather than just the drawing view; the !! throws if
                // no bitmap comes back.
                val bitmap = OsBitmapUtils.loadBitmapFromView(binding.flyAreaView)
                // The name is the image cache dir, a separator, the current millis and ".jpg", so
                // it has the form <cacheDir>/<millis>.jpg.
                val fileName = StringBuffer().apply {
                    append(FileUtils.getImageCacheDir(this@AreaActivity))
                    append(File.separator)
                    append(System.currentTimeMillis())
                    append(".jpg")
                }.toString()
                ImageUtils.save(bitmap!!, fileName, Bitmap.CompressFormat.JPEG)

                val document = DocumentEntity().apply {
                    title = "面积测量"
                    imgPath = fileName
                    // The same key is passed to FreeTrialHelper in goResult, so saved documents
                    // and trial counts share one type string.
                    type = "TOOLS_MEASURE_AREA"
                    date = OsTimeUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                }
                DocumentDBHelper.addDocumentData(this, document)

                TsToastUtils.setToastStrLong("保存成功!")
                mainService?.goToMainActivity(this)
            }
        }


        // Decoded once when the view is set up; a missing extra or an unreadable file gives null,
        // which is passed to the view unchanged.
        val bitmap = BitmapFactory.decodeFile(intent.getStringExtra("pathUri"))
        binding.forward.setOnClickListener {
            binding.areaDraw.next()
        }
        binding.back.setOnClickListener {
            binding.areaDraw.back()
        }
        binding.areaDraw.setImageBitmap(bitmap)
        binding.areaDraw.setLineClickListener(object : AreaView.LineClickListener {
            override fun canvasPoint() {
                TsLog.i("AreaActivity", "画图的面积---  canvasPoint= : ")
            }

            override fun getStep(str: String) {
                TsLog.i("AreaActivity", "画图的面积---  getStep= : $str")
                // An empty step string leaves the previous tip on screen.
                if (str.isNotEmpty()) {
                    binding.tips.text = str
                }
            }

            // Each call that happens during the free trial runs saveNumber, so every result the
            // view reports adds one to the stored count.
            override fun goResult() {
                val area = binding.areaDraw.getArea()
                if (area.isNotEmpty()) {
                    binding.tips.text = "面积为：$area"
                }

                val freeTrialType = FreeTrialHelper.getFreeTrialType("TOOLS_MEASURE_AREA")
                if (FreeTrialHelper.isFreeTrial(freeTrialType)) {
                    saveNumber(freeTrialType)
                }
                TsLog.i("AreaActivity", "画图的面积---  area= : $area")
            }



            override fun setLineWidth() {

                DialogHelper.showSetLengthDialog(this@AreaActivity,object : DialogCallback<AreaSelectCenterDialog>{
                    override fun onCancel(dialog: AreaSelectCenterDialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: AreaSelectCenterDialog) {
                        // Text that is empty or not a number, such as ".", shows the prompt and
                        // keeps the dialog open.
                        val edit = dialog.edit!!.text
                        if (edit.toString().toFloatOrNull() == null) {
                            TsToastUtils.setToastStrShortCenter("请输入边长")
                            return
                        }
                        // The unit is read from the tag of the dialog's unit view and sent
                        // together with the parsed length.
                        val unit = dialog.unit!!.tag.toString()
                        binding.areaDraw.setLineWidth(edit.toString().toFloat(),unit)
                        dialog.dismiss()

                    }

                })

            }
        })


    }

    /**
     * 保存使用次数
     */
    private fun saveNumber(type: String){
        // Reads the stored count with a default of 1, reports it, then stores one more: the first
        // call reports "1" and stores 2, the next reports "2" and stores 3.
        val mmkvType = type
        val number = MmkvU.getInt(mmkvType, 1)
        StatisticHelper.eventFreeExperience(FreeTrialHelper.getFreeTrialTitle(mmkvType), number.toString())
        MmkvU.putInt(mmkvType,number + 1)
    }

    /**
     * Black status bar and title bar with white title and back icon.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.all_black), 0)
        WindowStyleHelper.setStatusBarMode(this, true, false)
        binding.commonTitleLayout.setTitle("测量面积").setRootBackgroundColor(R.color.all_black)
            .setTitleColor(R.color.white).setBackImageColor(R.color.white)
    }


}
