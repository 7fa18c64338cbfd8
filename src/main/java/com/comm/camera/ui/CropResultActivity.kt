/*
 * Shows the cropped image or images whose paths arrive in the intent and runs the chosen
 * processing step when the user confirms. One path is shown in a single image view; with two or
 * more, the first two are shown in a paired layout. The confirm button's label comes from the take
 * type. A click goes either to area measurement or to the scan service. While the scan service
 * works, showLottie and hideLottie disable the button and back navigation, and a timer animates a
 * waiting message.
 */
package com.comm.camera.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.camera.helper.CameraHelper
import com.common.camera.databinding.ActivityCropResultBinding
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.GlideUtil
import com.sdk.common.utils.OsBitmapUtils
import com.sdk.common.utils.OsTimeUtils
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.callback.CropCallBack
import com.service.scan.ScanService
import com.service.self.SelfService
import com.service.user.UserService
import com.takecaresm.rdkj.R
import unnamed.WindowStyleHelper
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CropResultActivity : BaseBusinessActivity<ActivityCropResultBinding>() {

    /**
     * Each service is looked up through ARouter on first use and may be null; every call site uses
     * ?., so a missing provider means that call is skipped.
     */
    private val userService: UserService? by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }
    private val scanService : ScanService? by lazy {
        ARouter.getInstance().navigation(ScanService::class.java)
    }
    private val selfService : SelfService? by lazy {
        ARouter.getInstance().navigation(SelfService::class.java)
    }


    override fun initView() {
        val listPath = CameraHelper.getImagePath(intent)
        val takeTitle = intent.getStringExtra("take_title")
        val takeType = intent.getStringExtra("take_type")
        val sourceTitle = intent.getStringExtra("source_title")
        var pdfPath = ""

        if (listPath !=null) {
            // Only indexes 0 and 1 are displayed; the !! throws if either entry is null.
            if (listPath.size>1){
                val pathZm = listPath[0]
                val pathFm = listPath[1]
                binding.cropImg.visibility =View.GONE
                binding.croply.visibility =View.VISIBLE
                GlideUtil.loadImage(this,binding.viewZm,pathZm!!)
                GlideUtil.loadImage(this,binding.viewFm,pathFm!!)
            }else{
                // A null single entry is passed on as an empty string.
                GlideUtil.loadImage(this,binding.cropImg,listPath[0]?:"")
            }

        }

        setSaveText(takeType)
        // pdfPath stays empty unless the first entry has text; in the paired case it still holds
        // the first path, but the paired branch takes precedence on click.
        if (listPath !=null&& !TextUtils.isEmpty(listPath[0])){
            pdfPath = listPath[0]!!
        }

        initListener(takeTitle, takeType, pdfPath, sourceTitle)
    }

    private fun initListener(takeTitle: String?, takeType: String?, pdfPath: String, sourceTitle: String?) {
        binding.tvOk.setOnFastDoubleClickListener {
            // When FreeTrialHelper.isOpen is false for the take type, the VIP payment page opens
            // and no processing starts.
            if (!FreeTrialHelper.isOpen(takeType ?: "")){
                userService?.toVipPayWeb(this, sourceTitle ?: "", takeTitle ?: "")
                return@setOnFastDoubleClickListener
            }
            StatisticHelper.eventCropClick(takeTitle,"扫描")
            // The output name is the title plus a time suffix, for example takeTitle "Doc" gives
            // "Doc_" followed by the current time string.
            val pdfCodeTitle = takeTitle +"_"+OsTimeUtils.getCurrentTimeString(System.currentTimeMillis())
            // Branch order matters: area measurement wins whatever the layout, then the visible
            // pair, then a non-empty path; if none match, the click does nothing.
            if (takeType=="TOOLS_MEASURE_AREA"){
                selfService?.startAreaActivity(this,pdfPath)
            }else if (binding.croply.visibility ==View.VISIBLE){
                showLottie()
                // The paired layout is drawn into one bitmap, so the scan service gets a single
                // image and an empty path.
                val bitmap = OsBitmapUtils.loadBitmapFromView(binding.croply)
                scanService?.executeFunctionActivity(
                    this,pdfCodeTitle,takeType!!,"",bitmap,object: CropCallBack{
                        // Both callbacks call hideLottie, so the button and back navigation are
                        // enabled again on either outcome.
                        override fun onFail() {
                            TsToastUtils.setToastStrShort(takeTitle+"失败")
                            hideLottie()
                        }
                        override fun onSuccess() {
                            hideLottie()
                        }
                    }
                )
            }else if (!TextUtils.isEmpty(pdfPath)){
                showLottie()
                scanService?.executeFunctionActivity(
                    this,pdfCodeTitle,takeType!!,pdfPath,null,object: CropCallBack{
                        override fun onFail() {
                            TsToastUtils.setToastStrShort(takeTitle+"失败")
                            hideLottie()
                        }
                        override fun onSuccess() {
                            hideLottie()
                        }
                    }
                )
            }
        }
    }

    private fun setSaveText(takeType: String?){
        // The first matching rule sets the label; "SCAN_TRANSLATE" also contains "SCAN", so it
        // must be tested first; unmatched types keep the layout's default text.
        if (TextUtils.isEmpty(takeType)) return
        if (takeType == "SCAN_TRANSLATE") {
            binding.tvOk.text = resources.getString(R.string.crop_ok_translate)
        }else if (takeType!!.contains("SCAN") || takeType == "TOP_FILE" || takeType=="STUDY_TEST_PAPER"
            || takeType.contains("IDCAMERA")) {
            binding.tvOk.text = resources.getString(R.string.crop_ok_scan)
        } else if (takeType.contains("IDENTIFY")) {
            binding.tvOk.text = resources.getString(R.string.crop_ok_identify)
        }else if (takeType =="STUDY_ERASE_HANDWRITING"){
            binding.tvOk.text = resources.getString(R.string.crop_ok_erase)
        }else if (takeType == "TOOLS_MEASURE_AREA"){
            binding.tvOk.text = resources.getString(R.string.crop_ok_area)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while the processing overlay is visible.
        if (binding.lottie.visibility == View.GONE){
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lottie.clearAnimation()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.all_black), 0)
        WindowStyleHelper.setStatusBarStyle(this, true, false)
        binding.commonTitleLayout.setTitle("裁剪结果")
            .setRootBackgroundColor(R.color.all_black)
            .setTitleColor(R.color.white)
            .setBackImageColor(R.color.white)
    }

    @SuppressLint("SetTextI18n")
    fun showLottie() {
        // The title reuses the button text plus "中", so setSaveText must already have set the
        // label.
        startTimer()
        binding.lottie.visibility = View.VISIBLE
        binding.tvOk.isEnabled =false
        binding.commonTitleLayout.backImageView.isEnabled = false
        binding.commonTitleLayout.setTitle(binding.tvOk.text.toString() +"中")
    }
    @SuppressLint("SetTextI18n")
    fun hideLottie(){
        stopTimer()
        binding.lottie.visibility = View.GONE
        binding.tvOk.isEnabled =true
        binding.commonTitleLayout.backImageView.isEnabled = true
        binding.commonTitleLayout.setTitle("裁剪结果")
    }

    /**
     * stopTimer depends on startTimer having assigned this first, since a lateinit read before
     * assignment throws.
     */
    lateinit var timer: Timer

    fun startTimer(){
        binding.vLottieTips.visibility = View.VISIBLE
        var dots = "..."
        val delay: Long = 1000
        val date = Date()
        // A non-daemon timer fires now and then every 1000 ms; a cancelled Timer can't be
        // rescheduled, so each start makes a new one.
        timer = Timer(false)
        timer.scheduleAtFixedRate(object: TimerTask(){
            override fun run() {
                // Cycles the trailing dots: "." -> ".." -> "..."
                dots = when (dots.length%3){
                    // The starting value "..." has length 3, so the first tick shows ".", then
                    // "..", then "...", and so on.
                    0 ->"."
                    1 ->".."
                    else ->"..."
                }
                // TimerTask runs on the timer's thread, so the text change is posted to the UI
                // thread.
                runOnUiThread(Runnable {
                    binding.vLottieTips.text =
                        binding.tvOk.text.toString()+"处理需要一些时间，请耐心等待$dots"
                })
            }
        },date,delay)
    }

    fun stopTimer(){
        binding.vLottieTips.visibility = View.GONE
        // Cancelling stops later ticks; a tick already running may still post one last text
        // update.
        timer.cancel()
    }
}
