/*
 * Lets the user choose files or images for conversion, either through WxSelectActivity or the
 * system picker, then uploads the chosen files and opens the result screen. A click handler stores
 * the pending intent in mIntent and the route in isWxIntent. startTargetActivity then requests
 * storage permission and hands off to checkStorageManagerPermission. On Android 11 and above, that
 * step may first send the user to the all-files-access settings screen; the obtainPermissions
 * callback resumes the stored intent. Picker results reach converFile, which Base64-encodes the
 * files, swaps to the converting view and calls OsPdfRequestHelper.fileConvert. Success saves the
 * output and moves to FileConvertResultActivity; any failure shows a toast and restores the list.
 */
package com.renbera.pdf.ui

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.helper.StatisticHelper
import com.renbera.pdf.databinding.ActivityFileSelectBinding
import com.renbera.pdf.helper.DialogHelper
import com.renbera.pdf.helper.OsPdfRequestHelper
import com.renbera.pdf.helper.PdfHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.dialog.CommonCenterDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.FileHelper
import com.sdk.common.helper.GetFilePathFromUri
import com.sdk.common.utils.StatusBarUtil
import com.service.pdf.bean.FileConvertResultBean
import com.service.pdf.listener.OsRequstCallback
import com.service.regularization.RegularizationService
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback
import com.takecaresm.rdkj.R
import comm.common_res.helper.ItemResHelper
import unnamed.ToastHelper
import unnamed.WindowStyleHelper

class FileSelectActivity : BaseBusinessActivity<ActivityFileSelectBinding>() {

    /**
     * Read from the CONVERT_TYPE extra; it drives the picker mode, icon, request type and
     * saved-file type through PdfHelper and ItemResHelper.
     */
    private var mConvertType: String? = null
    private var startActivity: ActivityResultLauncher<Intent>? = null
    private var mTitle: String? = null
    /**
     * Kept as fields so the settings-screen callback can resume the launch that was pending when
     * the user left the app.
     */
    private var mIntent: Intent? = null
    /**
     * True only for the WxSelectActivity route, which is started without a result launcher; false
     * routes go through startActivity so that picked files reach converFile.
     */
    private var isWxIntent: Boolean = false
    private var obtainPermissions: ActivityResultLauncher<Intent>? = null



    /**
     * Resolved through ARouter on first use; if it is null, the safe call in startTargetActivity
     * makes the import rows do nothing.
     */
    private val regularizationService: RegularizationService? by lazy {
        ARouter.getInstance().navigation(RegularizationService::class.java)
    }

    private fun initStartActivity() {
        // A single pick arrives in data.data and a multiple pick in clipData; if neither is
        // present (for example on cancel), nothing happens.
        startActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.data?.data != null) {
                    val uri: Uri? = result.data?.data
                    converFile(listOf(uri!!))
                } else if (result.data?.clipData != null) {
                    val uris: ClipData? = result.data?.clipData
                    val sum: Int? = uris?.itemCount
                    val getUris: MutableList<Uri> = mutableListOf()
                    // Copies each clip item's Uri in order, so three selected images become a
                    // three-element list.
                    for (i in 0 until sum!!) {
                        getUris.add(i, uris?.getItemAt(i)?.uri!!)
                    }
                    converFile(getUris)
                }
            }



        // The result code is ignored; the grant is re-read from Environment after returning from
        // the settings screen, and the pending mIntent is resumed only if access was given.
        obtainPermissions = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //这里判断是否拥有权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                TsToastUtils.setToastStrShortCenter("需要获取外部储存权限来查询本地文件!")
            } else {
                if(isWxIntent){
                    startActivity(mIntent)
                }else{
                    startActivity?.launch(mIntent)
                }
            }
        }
    }

    override fun initView() {
        // Launchers are registered here, before the activity reaches STARTED, because
        // registerForActivityResult must be called by then.
        initStartActivity()
        mConvertType = intent.getStringExtra("CONVERT_TYPE")
        mTitle = intent.getStringExtra("CONVERT_TITLE")

        // Image-source conversions hide the WxSelectActivity row and its divider, leaving only the
        // phone picker.
        if (mConvertType == "FILE_IMG_WORD" || mConvertType == "FILE_IMG_PDF") {
            binding.rlyWx.visibility = View.GONE
            binding.dashLine.visibility = View.GONE
        }

        binding.rlyWx.setOnClickListener {
            StatisticHelper.eventDocImportClick(mTitle,"从微信中导入")
            mIntent = Intent(this, WxSelectActivity::class.java).apply {
                // Forwards this screen's extras, including CONVERT_TYPE and CONVERT_TITLE, to
                // WxSelectActivity.
                putExtras(intent)
            }
            isWxIntent = true
            startTargetActivity(mIntent!!)
        }

        binding.rlyFile.setOnClickListener {
            StatisticHelper.eventDocImportClick(mTitle,"从手机中导入")
            val selectType = PdfHelper.selectType(mConvertType)
            if (selectType.isEmpty()) {
                mIntent = Intent(Intent.ACTION_PICK)
                if(mConvertType=="FILE_IMG_PDF"){
                   mIntent?.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true)
                }else{
                    mIntent?.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false)
                }
                mIntent?.type = "image/*"
            } else {
              mIntent =  Intent(Intent.ACTION_GET_CONTENT).putExtra(Intent.EXTRA_MIME_TYPES, selectType)
                mIntent?.type = "*/*"
                mIntent?.addCategory(Intent.CATEGORY_OPENABLE)
            }
            isWxIntent = false
            startTargetActivity(mIntent!!)
        }
        StatisticHelper.eventDocImportShow(mTitle)
    }

    override fun onBackPressed() {
        // Back is swallowed while flConvert is visible, so the user cannot leave mid-request;
        // showConvertView also hides the title bar's back icon.
        if (binding.flConvert.visibility == View.GONE) {
            super.onBackPressed()
        }
    }

    private fun converFile(url: List<Uri>) {
        // The Uris are resolved to file paths and encoded; if encoding yields null or an empty
        // list, no view change or request happens.
        val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, url)
        val filesAsDataURL =
            FileHelper.encodeBase64File(this, fileAbsolutePath, PdfHelper.isPaf(mConvertType))
        if (!filesAsDataURL.isNullOrEmpty()) {
            showConvertView()
            val pdfConvertIcon = ItemResHelper.getPdfConvertIcon(mConvertType)
            binding.include.pdfImage.setImageDrawable(getDrawable(pdfConvertIcon))
            binding.include.title.text = mTitle
            val fileConverType = PdfHelper.getConvertType(mConvertType)
            // The request takes an array, so the encoded list is converted before sending.
            OsPdfRequestHelper.fileConvert(
                filesAsDataURL.toTypedArray(),
                fileConverType,
                object : OsRequstCallback {
                    override fun onError(error: String) {
                        TsLog.i("File", "转换失败 error=$error")
                        TsToastUtils.setToastStrShortCenter("转换失败")
                        hideConvertView()
                    }

                    override fun onSuccess(fileStream: String?) {
                        if (fileStream != null) {
                            try {
                                // Any exception from saving, or from the !! unwraps, is caught
                                // below and treated like a failed conversion.
                                val `save File` = FileHelper.saveFile(
                                    this@FileSelectActivity,
                                    fileStream,
                                    mTitle!!,
                                    fileConverType!!,
                                    PdfHelper.getConvertSucessType(mConvertType)
                                )
                                TsLog.i("File", "转换成功 path=${`save File`}")
                                // Elements 1 and 0 are passed positionally, then reversed into the
                                // bean's constructor order.
                                FileConvertResultActivity.jumpActivity(
                                    this@FileSelectActivity,
                                    mConvertType!!,
                                    `save File`[1],
                                    `save File`[0],
                                    FileConvertResultBean(`save File`[0], `save File`[1])
                                )
                                // Finishing means Back from the result screen does not return to
                                // this picker.
                                finish()
                            } catch (e: Exception) {
                                TsToastUtils.setToastStrShortCenter("转换失败")
                                hideConvertView()
                            }
                        } else {
                            TsLog.i("File", "转换失败 fileStream=$fileStream")
                            TsToastUtils.setToastStrShortCenter("转换失败")
                            hideConvertView()
                        }
                    }
                })
        }
    }

    /**
     * Shows the progress frame, hides the list and the back icon, and sets the title to the
     * converting text.
     */
    private fun showConvertView() {
        binding.flConvert.visibility = View.VISIBLE
        binding.lyList.visibility = View.GONE
        binding.commonTitleLayout
            .setMiddleTitle("转换中")
            .setRootBackgroundColor(R.color.app_theme_bg)
            .setBackImageColor(R.color.text_color)
            .setTitleColor(R.color.text_color)
        binding.commonTitleLayout.getBackImageView().visibility = View.GONE
    }

    /**
     * Reverses showConvertView so the user can pick again after a failure.
     */
    private fun hideConvertView() {
        binding.flConvert.visibility = View.GONE
        binding.lyList.visibility = View.VISIBLE
        binding.commonTitleLayout
            .setMiddleTitle("文件导入")
            .setRootBackgroundColor(R.color.app_theme_bg)
            .setBackImageColor(R.color.text_color)
            .setTitleColor(R.color.text_color)
        binding.commonTitleLayout.getBackImageView().visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters both launchers so their callbacks are not kept once the activity is
        // destroyed.
        startActivity?.unregister()
        obtainPermissions?.unregister()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg), 0)
        WindowStyleHelper.setStatusBarMode(
            this,
            true,
            false
        )
        // The back listener here only records a statistic event.
        binding.commonTitleLayout
            .setMiddleTitle("文件导入")
            .setRootBackgroundColor(R.color.app_theme_bg)
            .setBackImageColor(R.color.text_color)
            .setTitleColor(R.color.text_color)
            .setBackListener(object : CommonTitleLayout.BackListener{
                override fun onBack() {
                    StatisticHelper.eventDocImportClick(mTitle,"返回")
                }
            })
    }


    /**
     * 判断是否是android11及以上，如果是则判断是否拥有权限
     * */
    private fun checkStorageManagerPermission(intent:Intent) {
        // Build.VERSION_CODES.R is API 30; below it, or once all-files access is held, the target
        // is launched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            //申请权限
            DialogHelper.showAllStoreDialog(
                this, object : DialogCallback<CommonCenterDialog> {
                    // Closing or cancelling the dialog launches nothing and leaves the user on the
                    // list.
                    override fun onClose(dialog: CommonCenterDialog) {
                        super.onClose(dialog)
                    }

                    override fun onConfirm(dialog: CommonCenterDialog) {
                        // This local intent targets the settings screen; the pending target stays
                        // in mIntent, which callers also pass as the parameter.
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        obtainPermissions?.launch(intent)
                    }

                    override fun onCancel(dialog: CommonCenterDialog) {
                    }
                })
        } else {
            if(isWxIntent){
                startActivity(intent)
            }else{
                // Uses the result launcher so the chosen Uris come back to converFile.
                startActivity?.launch(intent)
            }
        }
    }

    private fun startTargetActivity(intent: Intent){
        // Only the STORAGE group is requested; a denial shows a toast and nothing is launched.
        regularizationService?.requestMultiplePermission(
            this,
            arrayListOf(
                Permission.STORAGE
            ), object : PermissionCallback {

                override fun onPermissionFailure() {
                    ToastHelper.show(Toast.makeText(
                        this@FileSelectActivity,
                        "需要权限才可以使用功能哦~",
                        Toast.LENGTH_SHORT
                    ))
                }

                override fun onPermissionSuccess() {
                    checkStorageManagerPermission(intent)
                }
            }
        )
    }

}
