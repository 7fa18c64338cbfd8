/*
 * Shows the source and target language of a scan translation at the top of a result screen, and
 * lets the user change either one from a bottom-sheet list. init must be called first. It wires
 * the back button, looks up both languages from the result by their value, and attaches the two
 * pickers. Picking a language updates currentFrom or currentTo, redraws both labels, and requests
 * the translation again for the same image. Any non-null result is passed to the activity's
 * refreshResultData.
 */
package com.renbera.scan.weidgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.comm.entity.DocumentEntity
import com.component.statistic.helper.StatisticHelper
import com.renbera.scan.adpater.ScanTranslateResultTopDialogAdapter
import com.renbera.scan.api.ResultRequest
import com.renbera.scan.databinding.ViewScanTranslateResultTopBinding
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.CommonLoadingDialog
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.sdk.common.utils.setVerticalManager
import com.service.bean.ScanTranslateResult
import com.service.bean.TranslateBean
import com.service.bean.getTranslateBeans
import com.takecaresm.rdkj.R

class ScanTranslateResultTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the layout is added as this RelativeLayout's
     * child.
     */
    val binding = ViewScanTranslateResultTopBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built once, on first access, and read only by init's lookups. The pickers call the
     * getTranslateBeans function directly, so they get a new list each time one opens.
     */
    val getTranslateBeans: ArrayList<TranslateBean> by lazy { getTranslateBeans(true) }

    /**
     * Assigned in init before any picker can fire. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFrom: TranslateBean
    lateinit var currentTo: TranslateBean

    private fun requestResultData(acty: BaseScanResultActivity<*, ScanTranslateResult>, scanDH: DocumentEntity) {
        val loadingDialog = CommonLoadingDialog(acty).apply { show() }
        ResultRequest.getScanTranslateResult(
            scanDH.imgPath,
            currentFrom.value,
            currentTo.value
        ) {
            // The loading dialog is dismissed before the null check, so it also closes when the
            // request returns nothing. A null result leaves the screen's current data in place.
            loadingDialog.dismiss()
            it ?: return@getScanTranslateResult
            acty.refreshResultData(it)
        }
    }

    private fun showData() {
        binding.tvFrom.text = currentFrom.name
        binding.tvTo.text = currentTo.name
    }

    fun init(
        activity: BaseScanResultActivity<*, ScanTranslateResult>,
        documentEntity: DocumentEntity,
        resultData: ScanTranslateResult
    ) {

        // Wired before the language lookups, so the back button still works if init returns early.
        binding.vFinish.setOnClickListener {
            StatisticHelper.eventScanClick(documentEntity.title, "返回")
            activity.finish()
        }

        // If either value is missing from the list, init stops here. No pickers are attached and
        // showData is not run. currentFrom may then be set while currentTo is not.
        currentFrom = getTranslateBeans.find { it.value == resultData.from } ?: return
        currentTo = getTranslateBeans.find { it.value == resultData.to } ?: return
        binding.tvFrom.setOnFastDoubleClickListener {
            CommonBottomDialog(activity, R.layout.dialog_scan_translate_select_language).apply {
                val rvDialog = findViewById<RecyclerView>(R.id.recyclerView)!!
                rvDialog.setVerticalManager()
                val mAdapter = ScanTranslateResultTopDialogAdapter()
                rvDialog.adapter = mAdapter
                mAdapter.setOnItemClickListener { _, _, position ->
                    val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                    // Rejects a language equal to the current target and shows a short toast. The
                    // dialog stays open for another choice.
                    if (item.value == currentTo.value) {
                        TsToastUtils.setToastStrShort("当前语种和目标语种不可相同")
                        return@setOnItemClickListener
                    }
                    currentFrom = item
                    showData()
                    dismiss()
                    // The labels are redrawn before the request starts, so the new choice shows
                    // while loading.
                    requestResultData(activity, documentEntity)
                }
                mAdapter.setNewData(getTranslateBeans(true))
                setTouchOut(true)
                setCancel(true)
            }.show()
        }

        binding.tvTo.setOnFastDoubleClickListener {
            CommonBottomDialog(activity, R.layout.dialog_scan_translate_select_language).apply {
                val rvDialog = findViewById<RecyclerView>(R.id.recyclerView)!!
                rvDialog.setVerticalManager()
                val mAdapter = ScanTranslateResultTopDialogAdapter()
                rvDialog.adapter = mAdapter
                mAdapter.setOnItemClickListener { _, _, position ->
                    val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                    if (item.value == currentFrom.value) {
                        TsToastUtils.setToastStrShort("当前语种和目标语种不可相同")
                        return@setOnItemClickListener
                    }
                    currentTo = item
                    showData()
                    dismiss()
                    requestResultData(activity, documentEntity)
                }
                // The target list comes from getTranslateBeans(false), while the source picker
                // passes true, so the two lists may differ.
                mAdapter.setNewData(getTranslateBeans(false))
                setTouchOut(true)
                setCancel(true)
            }.show()
        }

        // Fills both labels once, after the lookups have succeeded.
        showData()

    }
}
