/*
 * Routes a scan request to a recognition call by its type string and, once a result arrives, opens
 * the matching result screen. executeFunctionActivity puts the title, image path and type into one
 * Bundle shared by every branch. Each image branch takes the passed bitmap or decodes one from
 * imgPath, then hands it to a ResultRequest method. In that method's callback, a non-null result
 * is added to the bundle, the activity is started and onSuccess is called; a null result calls
 * onFail instead. The other public methods open the ID card selection screen, or forward a record
 * id to a detail activity's jumpActivity.
 */
package com.renbera.scan.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.renbera.scan.api.ResultRequest
import com.renbera.scan.ui.IDCardActivity
import com.renbera.scan.ui.IdentifyObjectDetailActivity
import com.renbera.scan.ui.IdentifyObjectResultActivity
import com.renbera.scan.ui.IdentifyTextDetailActivity
import com.renbera.scan.ui.IdentifyTextResultActivity
import com.renbera.scan.ui.ScanDetailActivity
import com.renbera.scan.ui.ScanResultActivity
import com.renbera.scan.ui.ScanTranslateDetailActivity
import com.renbera.scan.ui.ScanTranslateResultActivity
import com.zalrilor.libary.utils.log.TsLog
import com.sdk.common.base.activity.BaseScanResultActivity
import com.service.bean.ScanResult
import com.service.callback.CropCallBack
import com.service.scan.ScanService

/**
 * 扫描服务的Impl
 *
 */
// 必须加 Route 注解才能被 AROUTER 所扫描到
@Route(path = "/scan/service")
class ScanServiceImpl : ScanService {

    override fun init(context: Context?) {
    }

    /**
     * Only the listed type strings lead to a request; any other type ends the method with neither
     * onSuccess nor onFail called.
     */
    override fun executeFunctionActivity(
        context: Context?,
        title: String,
        type: String,
        imgPath: String,
        bitmap: Bitmap?,
        calback: CropCallBack?,
    ) {
        // Returning here also skips the callback, so a caller passing a null context is never told
        // the outcome.
        if (context == null) return
        val intent = Intent()
        // Later steps add keys to this same bundle inside the result callback, so whichever branch
        // runs, these three extras are already present.
        val bundle = Bundle().apply {
            putString(BaseScanResultActivity.EXTRA_TITLE, title)
            putString(BaseScanResultActivity.EXTRA_IMG_PATH, imgPath)
            putString(BaseScanResultActivity.EXTRA_TYPE, type)
        }
        when (type) {
            "SCAN_TRANSLATE" -> {
                // 扫描翻译
                ResultRequest.getScanTranslateResult(imgPath) { result ->
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: $result")
                    // A null result means the translate request produced nothing; no screen opens
                    // and only onFail is reported.
                    if (null != result) {
                        intent.setClass(
                            context,
                            ScanTranslateResultActivity::class.java
                        )
                        bundle.putParcelable(
                            BaseScanResultActivity.EXTRA_RESULT_DATA,
                            result
                        )
                        // putExtras copies the bundle's contents at this moment, so every put has
                        // to come before this call.
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        // onSuccess is reported only after startActivity has been called for the
                        // result screen.
                        calback?.onSuccess()
                    } else {
                        calback?.onFail()
                    }
                }
            }

            "IDCAMERA_YHK",
            "IDCAMERA_XSZ",
            "IDCAMERA_SFZ",
            "IDCAMERA_HKB",
            "IDCAMERA_FCZ",
            "IDCAMERA_QYZJ",
            "IDCAMERA_JZ",
            "STUDY_TEST_PAPER",
            "IDCAMERA_HZ" -> {
                // Every type in this branch except STUDY_TEST_PAPER sets the flag; for example,
                // IDCAMERA_SFZ gives true and so mode 0 below, while STUDY_TEST_PAPER gives false
                // and so mode 1.
                val isCallback =
                    "IDCAMERA_HZ" == type || "IDCAMERA_JZ" == type || "IDCAMERA_YHK" == type
                            || "IDCAMERA_QYZJ" == type || "IDCAMERA_FCZ" == type
                            || "IDCAMERA_HKB" == type || "IDCAMERA_SFZ" == type
                            || "IDCAMERA_XSZ" == type
                // A bitmap passed in takes priority; otherwise the file at imgPath is decoded, and
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded.
                val bmp = bitmap ?: run {
                    BitmapFactory.decodeFile(imgPath)
                }
                if (null == bmp) {
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: bitmap获取失败")
                    // This returns from executeFunctionActivity itself, not only from the branch;
                    // when the callback is null, the elvis supplies Unit so the return still
                    // type-checks.
                    return calback?.onFail() ?: Unit
                }

                // The third argument is 0 for the ID card types and 1 for STUDY_TEST_PAPER; 1 is
                // also the value the document branch below always passes.
                ResultRequest.getScanFileResult(context, bmp, if (isCallback) 0 else 1) { result ->
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: $result")
                    if (null != result) {
                        intent.setClass(context, ScanResultActivity::class.java)
                        // Here the result is a String: it is wrapped in ScanResult for
                        // EXTRA_RESULT_DATA and also overwrites the imgPath stored earlier under
                        // EXTRA_IMG_PATH, so the result screen reads the returned string under
                        // that key.
                        val resultData = ScanResult(result)
                        bundle.putParcelable(BaseScanResultActivity.EXTRA_RESULT_DATA, resultData)
                        bundle.putString(
                            BaseScanResultActivity.EXTRA_IMG_PATH,
                            result
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        calback?.onSuccess()
                    } else {
                        calback?.onFail()
                    }
                }
            }

            "SCAN_PAPER",
            "TOP_FILE",
            "SCAN_FILELIST",
            "SCAN_DOCUMENT" -> {
                val bmp = bitmap ?: run {
                    BitmapFactory.decodeFile(imgPath)
                }
                if (null == bmp) {
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: bitmap获取失败")
                    return calback?.onFail() ?: Unit
                }

                // The flow matches the ID card branch, but the mode is fixed at 1 for all four of
                // these types.
                ResultRequest.getScanFileResult(context, bmp, 1) { result ->
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: $result")
                    if (null != result) {
                        intent.setClass(context, ScanResultActivity::class.java)
                        val resultData = ScanResult(result)
                        bundle.putParcelable(BaseScanResultActivity.EXTRA_RESULT_DATA, resultData)
                        bundle.putString(
                            BaseScanResultActivity.EXTRA_IMG_PATH,
                            result
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        calback?.onSuccess()
                    } else {
                        calback?.onFail()
                    }
                }
            }

            "TOP_IDENTIFY_OBJECT",
            "IDENTIFY_ANIMAL",
            "IDENTIFY_PLANT",
            "IDENTIFY_OBJECT" -> {
                val bmp = bitmap ?: run {
                    BitmapFactory.decodeFile(imgPath)
                }
                if (null == bmp) {
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: bitmap获取失败")
                    return calback?.onFail() ?: Unit
                }
                // Unlike the file branches, the type string itself is passed to the request, and
                // all four types open the same result screen.
                ResultRequest.getIdentifyObjectResult(type, bmp) { result ->
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: $result")
                    if (null != result) {
                        intent.setClass(context, IdentifyObjectResultActivity::class.java)
                        bundle.putParcelable(
                            BaseScanResultActivity.EXTRA_RESULT_DATA,
                            result
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        calback?.onSuccess()
                    } else {
                        calback?.onFail()
                    }
                }
            }

            "IDENTIFY_TEXT" -> {
                val bmp = bitmap ?: run {
                    BitmapFactory.decodeFile(imgPath)
                }
                if (null == bmp) {
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: bitmap获取失败")
                    return calback?.onFail() ?: Unit
                }
                // Only the bitmap is sent, and the result goes into the bundle unchanged, with no
                // ScanResult wrapping and EXTRA_IMG_PATH left as the input path.
                ResultRequest.getIdentifyTextResult(bmp) { result ->
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: $result")
                    if (null != result) {
                        intent.setClass(context, IdentifyTextResultActivity::class.java)
                        bundle.putParcelable(
                            BaseScanResultActivity.EXTRA_RESULT_DATA,
                            result
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        calback?.onSuccess()
                    } else {
                        calback?.onFail()
                    }
                }
            }

            "STUDY_ERASE_HANDWRITING" -> {
                // 擦除笔迹
                val bmp = bitmap ?: run {
                    BitmapFactory.decodeFile(imgPath)
                }
                if (null == bmp) {
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: bitmap获取失败")
                    return calback?.onFail() ?: Unit
                }
                // Like the file scan, this needs the context and returns a string that is wrapped
                // in ScanResult, stored under both keys and shown in ScanResultActivity.
                ResultRequest.getEraseFileResult(context, bmp) { result ->
                    TsLog.e("ScanServiceImpl", "executeFunctionActivity: $result")
                    if (null != result) {
                        intent.setClass(context, ScanResultActivity::class.java)
                        val resultData = ScanResult(result)
                        bundle.putParcelable(BaseScanResultActivity.EXTRA_RESULT_DATA, resultData)
                        bundle.putString(
                            BaseScanResultActivity.EXTRA_IMG_PATH,
                            result
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        calback?.onSuccess()
                    } else {
                        calback?.onFail()
                    }
                }
            }

            "TOOLS_MEASURE_AREA" -> {

            }

            else -> {
                // 什么也不做
            }
        }
    }

    /**
     * The source string reaches IDCardActivity under the key source_title; a null context is not
     * checked here and throws NullPointerException at the !! below, rather than returning quietly
     * as executeFunctionActivity does.
     */
    override fun startIdCardSelectActivity(context: Context?, source: String) {
        val intent = Intent(context, IDCardActivity::class.java)
        intent.putExtra(
            "source_title",
            source
        )
        context!!.startActivity(intent)
    }

    /**
     * This method and the three that follow each pass the context and a stored record id straight
     * to the target activity's jumpActivity, which builds and starts the intent.
     */
    override fun startScanInfoActivity(context: Context?, id: Long) {
        ScanDetailActivity.jumpActivity(context, id)
    }

    override fun startTranslateInfoActivity(context: Context?, id: Long) {
        // The same id forwarding applies, aimed at the translation detail screen.
        ScanTranslateDetailActivity.jumpActivity(context, id)
    }

    override fun startIdentifyInfoActivity(context: Context?, id: Long) {
        // The same id forwarding applies, aimed at the object identification detail screen.
        IdentifyObjectDetailActivity.jumpActivity(context, id)
    }

    override fun startTextConvertInfoActivity(context: Context?, id: Long) {
        // The same id forwarding applies, aimed at the text identification detail screen.
        IdentifyTextDetailActivity.jumpActivity(context, id)
    }
}
