/*
 * Runs a camera screen that turns a preview capture or a gallery pick into a cropped JPEG and
 * hands it to CropResultActivity. initView reads the take type from the intent, picks the overlay
 * image and prompt dialog, then registers the gallery launcher and wires the listeners. A capture
 * is decoded on a worker thread and cut to the overlay in handleCropImage. A gallery pick skips
 * that cut, and both end in cropImage, which switches to the crop layout on the main thread.
 * Confirming the crop goes through goBack, which either saves through confirm after a 500 ms delay
 * or opens the VIP pay page, and the front/back flag and collected paths carry state between these
 * steps.
 */
package com.comm.camera.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.comm.camera.CPCallBack
import com.comm.camera.helper.DialogHelper
import com.comm.camera.utils.ScreenUtils
import com.common.camera.databinding.ActivityCameraBinding
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.CommonLoadingDialog
import com.sdk.common.dialog.CommonLoadingTextDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.FileUtils
import com.sdk.common.utils.ImageUtils
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.setHeight
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.user.UserService
import com.takecaresm.rdkj.R

import com.alibaba.android.arouter.launcher.ARouter

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import unnamed.DelayedRunner
import unnamed.NamedThread
import unnamed.ToastHelper

/**
 * Screen state lives in fields because capture, crop and save happen at different times and partly
 * off the main thread.
 */
class CameraActivity : BaseBusinessActivity<ActivityCameraBinding>(){
    /**
     * Resolved through ARouter on first use; if the lookup yields null, the safe call in goBack
     * does nothing.
     */
    private val userService: UserService? by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }
    /**
     * Bitmap currently on the crop screen, set by cropImage; the rotate buttons dereference it
     * with !!, so they rely on cropImage having run first.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Gallery picker launcher, registered during initView and unregistered in onDestroy.
     */
    private var startActivity: ActivityResultLauncher<Intent> ?= null
    /**
     * The "take_type" extra; it selects the overlay, the prompt dialog and the free-trial check,
     * and it is forwarded to the result screen.
     */
    private var mType: String?= ""
    /**
     * Two-shot ID card state, set only for IDCAMERA_SFZ: FRONT, then BACK after the first confirm,
     * then FRONT again once both paths are sent; for other types it stays empty, so confirm takes
     * the single-image branch.
     */
    private var IDCARD_ZF: String?= ""
    private var mTitle: String? = ""
    private var mSource: String?= ""
    /**
     * Loading dialogs are created on first use and reused: this one while a capture decodes, the
     * text one while a crop is saved.
     */
    var commonLoadingDialog: CommonLoadingDialog ?= null
    var commonLoadingTextDialog: CommonLoadingTextDialog ?= null
    /**
     * Paths sent as "image_path": one entry per shot, or front then back for the two-shot ID card
     * flow.
     */
    private val mImagePath = ArrayList<String>()

    /**
     * Main-looper handler for the repeating focus task; onDestroy clears it so the loop stops.
     */
    val handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * Black status bar to match the full-screen camera.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.all_black), 0)
        StatusBarUtil.setLightStatusBar(this, false, false)
    }

    override fun initView() {
        mType = intent.getStringExtra("take_type")
        mTitle = intent.getStringExtra("take_title")
        mSource = intent.getStringExtra("source_title")
        StatisticHelper.eventCameraShow(mTitle)
        // Paper scans fill the preview and show tips; ID document types show a prompt dialog
        // first; an unknown or missing type fills the preview with no overlay image.
        when (mType) {
            "STUDY_TEST_PAPER", "SCAN_PAPER" -> {
                binding.cameraCrop.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                binding.cameraCrop.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                binding.tvTips.visibility = View.VISIBLE
                binding.cameraCrop.setImageResource(R.mipmap.scan_type_sj)
            }
            "IDCAMERA_FCZ", "IDCAMERA_HZ" -> {
                // The !! cannot fail here because the branch matched a non-null string.
                DialogHelper.showIdCardPromptDialog(this, mType!!, null)
                binding.cameraCrop.setImageResource(R.mipmap.scan_type_fcz)
            }
            "IDCAMERA_QYZJ", "IDCAMERA_HKB" -> {
                DialogHelper.showIdCardPromptDialog(this, mType!!, null)
                binding.cameraCrop.setImageResource(R.mipmap.scan_type_qyzj)
            }
            "IDCAMERA_SFZ" -> {
                DialogHelper.showIdCardPromptDialog(this, mType!!, null)
                // Starts the identity card flow on its front side.
                IDCARD_ZF = "IDCAMERA_SFZ_FRONT"
                binding.cameraCrop.setImageResource(R.mipmap.scan_type_sfz_zm)
            }
            "IDCAMERA_JZ", "IDCAMERA_XSZ" -> {
                DialogHelper.showIdCardPromptDialog(this, mType!!, null)
                // This overlay keeps its image's own width while filling the height.
                binding.cameraCrop.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                binding.cameraCrop.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                binding.cameraCrop.setImageResource(R.mipmap.scan_type_jz)
            }
            "IDCAMERA_YHK" -> {
                DialogHelper.showIdCardPromptDialog(this, mType!!, null)
                binding.cameraCrop.setImageResource(R.mipmap.scan_type_yhk)
            }
            else -> {
                binding.cameraCrop.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                binding.cameraCrop.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
        // Handler() binds to the calling thread's looper, which is the main thread here, so the
        // preview appears 500 ms after initView.
        Handler().postDelayed({
            runOnUiThread{
                binding.cameraPreview.visibility = View.VISIBLE
            }
        }, 500)

        binding.cropImageView.setShowGuideLine(false)
        binding.cropImageView.setLineColor(resources.getColor(R.color.color_3388ff))
        initStartActivity()
        initListtener()
    }

    /**
     * 点击
     */
    private fun initListtener() {
        binding.cameraPreview.setCallBack(object : CPCallBack {
            override fun callbackHeight(heigth: Int) {
            }
        })
        // Tapping the preview asks for a manual focus.
        binding.cameraPreview.setOnFastDoubleClickListener {
            binding.cameraPreview?.focus()
        }

        // The runnable reposts itself through this every 1000 ms, so focus repeats until onDestroy
        // removes all callbacks.
        handler.postDelayed(object: Runnable{
            override fun run() {
                binding.cameraPreview.focus()
                handler.postDelayed(this, 1000)
            }
        } , 1000)

        binding.cameraClose.setOnFastDoubleClickListener{
            StatisticHelper.eventCameraClick(mTitle, "返回")
            finish()
        }
        binding.cameraTake.setOnFastDoubleClickListener{
            takePhoto()
        }
        binding.cameraFlash.setOnFastDoubleClickListener {
            // The return value is the new flash state: true means the flash is now on, and it
            // picks both the statistics label and the icon.
            val camera = binding.cameraPreview.switchFlashLight()
            var flashName = "开启闪光灯"
            if (!camera) {
                flashName = "关闭闪光灯"
            }
            StatisticHelper.eventCameraClick(mTitle, flashName)
            binding.cameraFlash.setImageResource(
                if (camera) R.mipmap.camera_flash_on else R.mipmap.camera_flash_off
            )
        }
        // The OK button on the crop screen goes to the trial check and save in goBack.
        binding.cameraResultOk.setOnFastDoubleClickListener {
            goBack()
        }
        binding.cameraResultCancel.setOnFastDoubleClickListener{
            showCropExitDialog()
        }
        binding.imageRight.setOnFastDoubleClickListener {
            StatisticHelper.eventCropClick(mTitle, "向右旋转")
            // Each tap replaces mBitmap with a rotated copy, so turns add up: two right taps give
            // 180°.
            mBitmap = ImageUtils.bitmapRotate(mBitmap!!, 90.0f)
            binding.cropImageView.setImageToCrop(mBitmap)
        }
        binding.imageLeft.setOnFastDoubleClickListener {
            StatisticHelper.eventCropClick(mTitle, "向左旋转")
            mBitmap = ImageUtils.bitmapRotate(mBitmap!!, -90.0f)
            binding.cropImageView.setImageToCrop(mBitmap)
        }
        binding.imageCorpAll.setOnFastDoubleClickListener {
            StatisticHelper.eventCropClick(mTitle, "全部")
            binding.cropImageView.setFullImgCrop()
        }
        binding.lyAlbum.setOnFastDoubleClickListener {
            StatisticHelper.eventCameraClick(mTitle, "导入图片")
            // Picks from external images; the result arrives in the callback set up in
            // initStartActivity.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivity?.launch(intent)
        }
    }

    /**
     * Crops the current selection and names the file "<millis>.jpg" in the image cache directory.
     */
    private fun confirm() {
        val bitmap = binding.cropImageView.crop()
        val imagePath = StringBuffer()
            .append(FileUtils.getImageCacheDir(this))
            .append(File.separator)
            .append(System.currentTimeMillis())
            .append(".jpg").toString()
        TsLog.i("CameraActivity", "imagePath=$imagePath")
        // After the front side, the list is reset to the front path and the overlay switches to
        // the back-side image. The screen returns to the camera without opening the result.
        if (IDCARD_ZF == "IDCAMERA_SFZ_FRONT") { //身份证 正面拍完之后，需要继续拍反面
            mImagePath.clear()
            mImagePath.add(imagePath)
            IDCARD_ZF = "IDCAMERA_SFZ_BACK"
            binding.cameraCrop.setImageResource(R.mipmap.scan_type_sfz_fm)
            ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG)
            commonLoadingTextDialog?.dismiss()
            resetCropLayout()
        } else {
            // The result screen opens only when the JPEG was written.
            if (ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG)) {
                if (IDCARD_ZF == "IDCAMERA_SFZ_BACK") {
                    // The back path goes at index 1, after the front path stored in the previous
                    // pass; the flag returns to FRONT so the next pair starts over.
                    mImagePath.add(1, imagePath)
                    IDCARD_ZF = "IDCAMERA_SFZ_FRONT"
                    binding.cameraCrop.setImageResource(R.mipmap.scan_type_sfz_zm)
                } else {
                    // A single-shot type replaces any earlier path, so exactly one is sent.
                    mImagePath.clear()
                    mImagePath.add(imagePath)
                }
                val file = File(imagePath)
                TsLog.i("CameraActivity", "size=${file.length()}")
                commonLoadingTextDialog?.dismiss()
                // Forwards the same three extras it received, plus the collected paths.
                val intent = Intent(this, CropResultActivity::class.java).apply {
                    putExtra("take_type", mType)
                    putExtra("take_title", mTitle)
                    putExtra("source_title", mSource)
                    putStringArrayListExtra("image_path", mImagePath)
                }
                this.startActivity(intent)
            }
        }
    }

    private fun goBack() {
        StatisticHelper.eventCropClick(mTitle, "裁剪")
        // When FreeTrialHelper.isOpen is false for this type, no crop is saved and the user is
        // sent to the VIP pay page instead.
        if (FreeTrialHelper.isOpen(mType!!)) {
            // Created once and reused across confirms; confirm dismisses it on the paths shown.
            if (null == commonLoadingTextDialog){
                commonLoadingTextDialog = CommonLoadingTextDialog(this@CameraActivity)
            }
            commonLoadingTextDialog?.show()
            // confirm runs 500 ms later through DelayedRunner, after the loading dialog is shown.
            DelayedRunner.postDelayed({
                confirm()
            }, 500)
        }else{
            userService?.toVipPayWeb(this, mSource ?: "", mTitle ?: "")
        }
    }

    /**
     * Releases the camera, stops the focus loop and unregisters the launcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.cameraPreview?.releaseCamera()
        handler.removeCallbacksAndMessages(null)
        this.startActivity?.unregister()
    }

    /**
     * Camera resume and stop follow the activity's onResume and onStop.
     */
    override fun onResume() {
        super.onResume()
        binding.cameraPreview?.resumeCamera()
    }

    override fun onStop() {
        super.onStop()
        binding.cameraPreview?.stopCamera()
    }

    //页面调整
    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun measureHeigth(heigth: Int) {
        val screenHeight = ScreenUtils.getScreenHeight(this)
        val bottomHeight = screenHeight - TsDisplayUtils.dip2px(this, 80f) - heigth
        TsLog.i("CameraActivity", "heigth=" + heigth + " screenHeight=" + screenHeight + " bottomHeight=" + bottomHeight)
        binding.fyBottom.setHeight(bottomHeight)
    }

    /**
     * 重置相机发内容，返回到相机界面
     */
    private fun resetCropLayout() {
        binding.cropImageView.setRotation(0f)
        binding.cameraPreview.isEnabled = true
        binding.cameraPreview.startPreview()
        binding.cameraOption.visibility = View.VISIBLE
        binding.cameraOptionTop.visibility = View.VISIBLE
        binding.cameraCrop.visibility = View.VISIBLE
        if ("SCAN_PAPER" == mType || "STUDY_TEST_PAPER" == mType)
            binding.tvTips.visibility = View.VISIBLE
        binding.cameraPreview.visibility = View.VISIBLE

        binding.cropImageView.visibility = View.GONE
        binding.cameraResult.visibility = View.GONE
        binding.cameraResultTop.visibility = View.GONE
        binding.cameraPreview.focus()
    }

    /**
     * Disabling the preview marks crop mode for onBackPressed and hides every camera control.
     */
    private fun setCropLayout() {
        StatisticHelper.eventCropShow(mTitle)
        binding.cameraPreview.isEnabled = false
        binding.cameraOption.visibility = View.GONE
        binding.cameraOptionTop.visibility = View.GONE
        binding.tvTips.visibility = View.GONE

        binding.cameraCrop.visibility = View.GONE
        binding.cameraPreview.visibility = View.GONE

        binding.cropImageView.visibility = View.VISIBLE
        binding.cameraResult.visibility = View.VISIBLE
        binding.cameraResultTop.visibility = View.VISIBLE
    }

    /**
     * 退出裁剪界面的确认弹窗
     */
    private fun showCropExitDialog() {
        DialogHelper.showExitDialog(this, object : DialogCallback<CommonBottomDialog> {
            override fun onCancel(dialog: CommonBottomDialog) {
                dialog.dismiss()
            }

            // Confirming drops the current crop and returns to live preview; cancelling only
            // closes the dialog.
            override fun onConfirm(dialog: CommonBottomDialog) {
                StatisticHelper.eventCropClick(mTitle, "返回")
                resetCropLayout()
                dialog.dismiss()
            }
        })
    }

    private fun initStartActivity() {
        // A picked image is decoded and shown uncut (isCrop false). A null bitmap returns to the
        // camera. An IOException or a non-OK result also returns to the camera and shows a toast.
        startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                try {
                    val uri: Uri = it.data?.data!!
                    val bitmap = ImageUtils.getBitmapFromUri(uri, this)
                    if (null != bitmap) {
                        handleCropImage(bitmap, false)
                    } else {
                        this.resetCropLayout()
                    }
                } catch (e: IOException) {
                    this.resetCropLayout()
                    e.printStackTrace()
                    ToastHelper.show(Toast.makeText(applicationContext, "照片获取失败", Toast.LENGTH_SHORT))
                }
            } else {
                this.resetCropLayout()
                ToastHelper.show(Toast.makeText(applicationContext, "照片获取失败", Toast.LENGTH_SHORT))
            }
        }
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        TsLog.i("CameraActivity", "takePhoto")
        StatisticHelper.eventCameraClick(mTitle, "拍摄")
        // The callback receives the captured bytes and the camera; the preview is stopped so the
        // frame stays still while the loading dialog shows.
        binding.cameraPreview.takePhoto { data, camera ->
            TsLog.i("CameraActivity", "back")
            //停止相机 显示裁剪界面
            camera.stopPreview()
            if (null == commonLoadingDialog){
                commonLoadingDialog = CommonLoadingDialog(this@CameraActivity)
            }
            commonLoadingDialog?.show()
            // Decoding and cropping run on a named worker thread; cropImage moves the UI work back
            // to the main thread.
            NamedThread.renameThread(NamedThread(Runnable {
                try {
                    val bitmap = ImageUtils.getBitmapFromByte(data)
                    handleCropImage(bitmap!!, true)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }, "\u200bcom.comm.camera.ui.CameraActivity"), "\u200bcom.comm.camera.ui.CameraActivity").start()
        }
    }

    /**
     * Maps the overlay's bounds to fractions of the preview size, then scales them to bitmap
     * pixels. For a 1000×2000 preview with the overlay at left 100, top 400, right 900, bottom
     * 1000, the fractions are 0.1, 0.2, 0.9, 0.5. On a 3000×4000 bitmap that cuts x 300, y 800,
     * width 2400, height 1200.
     */
    private fun handleCropImage(bitmap: Bitmap, isCrop: Boolean) {
        var cropBitmap = bitmap
        if (isCrop) {
            //计算裁剪后的 区域的坐标
            val left = (binding.cameraCrop.left) / binding.cameraPreview.width.toFloat()
            val top = (binding.cameraCrop.top) / binding.cameraPreview.height.toFloat()
            val right = (binding.cameraCrop.right) / binding.cameraPreview.width.toFloat()
            val bottom = (binding.cameraCrop.bottom) / binding.cameraPreview.height.toFloat()

            //通过坐标得到新的 bitmap
            cropBitmap = Bitmap.createBitmap(
                bitmap,
                (bitmap.width * left).toInt(),
                (bitmap.height * top).toInt(),
                ((right - left) * bitmap.width).toInt(),
                ((bottom - top) * bitmap.height).toInt()
            )
        }
        //裁剪界面需要在主线程中设置
        TsLog.i("CameraActivity", "Thread cropBitmap")
        cropImage(cropBitmap)
    }

    /***
     * 设置裁剪区域
     */
    private fun cropImage(bitmap: Bitmap) {
        // Needed on the capture path, which calls in from a worker thread; on the gallery path it
        // is already on the main thread, so the block runs at once.
        runOnUiThread {
            TsLog.i("CameraActivity", "cropImage")
            this.setCropLayout()
            commonLoadingDialog?.dismiss()
            this.mBitmap = bitmap
            binding.cropImageView.setImageToCrop(bitmap)
        }
    }

    /**
     * In crop mode, Back asks for confirmation instead of leaving; in camera mode it logs the
     * event and closes the screen.
     */
    override fun onBackPressed() {
        if (!binding.cameraPreview.isEnabled) {
            showCropExitDialog()
        } else {
            StatisticHelper.eventCameraClick(mTitle, "返回")
            super.onBackPressed()
        }
    }

}
