/*
 * Builds the title bar of a scan-result screen, which shows the document title and handles back
 * and rename. Back logs an event, then either finishes the activity or opens the main activity,
 * depending on FreeTrialHelper and the document type. A tap on the title opens an EditBottomDialog
 * filled with the current title. Confirming a non-blank name stores it in the activity's shared
 * documentEntity, saves it through DocumentDBHelper.updateIdent and refreshes the title text.
 */
package com.sdk.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.helper.DocumentDBHelper
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.databinding.ViewScanResultTopBinding
import com.sdk.common.dialog.EditBottomDialog
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.main.MainService
import com.takecaresm.rdkj.R

class ScanResultTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        tag = R.id.scanResultTop;
    }

    val binding = ViewScanResultTopBinding.inflate(LayoutInflater.from(context), this, true)
    private val mainService: MainService? by lazy { ARouter.getInstance().navigation(MainService::class.java) }

    fun init(activity: BaseScanResultActivity<*, *>) {
        binding.tvFileName.text = activity.documentEntity.title
        binding.vFinish.setOnClickListener {
            StatisticHelper.eventScanClick(activity.documentEntity.title, "返回")
            // Finishing returns to the screen below in the stack; otherwise the user is sent to
            // the main activity, which is skipped if the service lookup gave null.
            if (FreeTrialHelper.isOpen(activity.documentEntity.type)) {
                activity.finish()
            } else {
                mainService?.goToMainActivity(activity)
            }
        }
        binding.tvFileName.setOnFastDoubleClickListener {
            StatisticHelper.eventScanClick(activity.documentEntity.title, "重命名")
            // A new dialog is built on each tap, and its views are nullable, so each setup call is
            // skipped when a view is absent.
            val bottomDialog = EditBottomDialog(activity)
            bottomDialog.tvTitle?.text = "新文档命名"
            bottomDialog.edContent?.setText(activity.documentEntity.title)
            bottomDialog.vConfirm?.text = "确定"
            bottomDialog.vConfirm?.setOnFastDoubleClickListener {
                // Null text becomes an empty string, which fails the blank check just as
                // whitespace-only input does; the toast shows and the dialog stays open.
                val content = bottomDialog.edContent?.text?.toString() ?: ""
                if (content.isNotBlank()) {
                    // The entity is changed before the database call, so updateIdent receives the
                    // new title; if that call throws, the in-memory title is already changed.
                    activity.documentEntity.title = content
                    DocumentDBHelper.updateIdent(activity, activity.documentEntity)
                    // The label is read back from the entity, so it matches what was passed to
                    // updateIdent.
                    binding.tvFileName.text = activity.documentEntity.title
                    bottomDialog.dismiss()
                } else {
                    TsToastUtils.setToastStrLong("命名不能为空")
                }
            }
            bottomDialog.vCancel?.text = "取消"
            bottomDialog.vCancel?.setOnFastDoubleClickListener {
                bottomDialog.dismiss()
            }
            bottomDialog.setTouchOut(true)
            bottomDialog.setCancel(true)
            bottomDialog.show()
        }
    }
}
