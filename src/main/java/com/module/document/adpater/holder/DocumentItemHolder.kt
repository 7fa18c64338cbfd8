/*
 * Binds one document record to a list row and handles that row's actions. bindData shows a
 * thumbnail, date, title and file size, then wires the share, delete, rename and selection
 * controls. Sharing depends on the record type: text results share extracted text, and converted
 * files share the file itself. Other types open a popup to save the image to the album or share
 * it. Delete and rename write through DocumentDBHelper and post a DocumentEvent on the default
 * EventBus so other listeners can refresh.
 */
package com.module.document.adpater.holder

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.comm.entity.DocumentEntity
import com.comm.event.DocumentEvent
import com.comm.helper.DocumentDBHelper
import com.comm.widget.holder.CommItemHolder
import com.comm.widget.pop.PopHelper
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.listener.OsShareResultListener
import com.zalrilor.share.service.OsShareServerDelegate
import com.module.document.databinding.DocumentItemBinding
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.EditBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.DialogHelper
import com.sdk.common.helper.FileHelper
import com.sdk.common.utils.GsonUtils
import com.sdk.common.utils.saveAlbum
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.bean.IdentifyTextResult
import com.service.bean.ScanTranslateResult
import comm.common_res.helper.ItemResHelper
import java.io.File
import org.simple.eventbus.EventBus

class DocumentItemHolder<T>(val binding: DocumentItemBinding, val context: FragmentActivity) : CommItemHolder<T>(binding.root) {
    /**
     * Resolved through ARouter on first access and nullable. Every call uses a safe call, so if no
     * service is resolved, each share action does nothing.
     */
    val shareService: OsShareServerDelegate? by lazy {
        ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
    }

    // Recognition results share the original photo; every other type shares its image path
    private fun getIdentifyImagePath(bean: DocumentEntity): String? {
        // Matching is exact string equality: "IDENTIFY_PLANT" returns fPath, while "FILE_IMG_PDF"
        // or any unlisted type returns imgPath.
        return if (bean.type == "IDENTIFY_OBJECT"
                || bean.type == "TOP_IDENTIFY_OBJECT"
                || bean.type == "IDENTIFY_ANIMAL"
                || bean.type == "IDENTIFY_PLANT") {
            bean.fPath
        } else {
            bean.imgPath
        }
    }

    override fun bindData(bean: T, position: Int) {
        // Any item that is not a DocumentEntity returns before any view is touched, so a recycled
        // row keeps whatever the previous bind set.
        if (null == bean || bean !is DocumentEntity) return
        // One File serves both the thumbnail URI and the size; a missing file has length 0, which
        // is then formatted as the size.
        val file = File((bean as DocumentEntity).imgPath)
        val fileUrl = Uri.fromFile(file)
        val pdfIcon = ItemResHelper.getPdfIcon(bean.type)
        // A non-zero resource id means the type has its own icon; zero falls back to loading the
        // image file itself.
        if (pdfIcon != 0) {
            Glide.with(context).load(pdfIcon).into(binding.ivIcon)
        } else {
            Glide.with(context).load(fileUrl).into(binding.ivIcon)
        }

        binding.txtDate.text = bean.date
        binding.txtTitle.text = bean.title
        binding.txtSize.text = FileHelper.getFileSize(file.length())
        // Click listeners are reassigned on every bind so that, after recycling, each closure
        // captures the bean now shown in this row.
        binding.lyShare.setOnFastDoubleClickListener {
            shareClick(context, binding.lyShare, bean)
        }

        binding.lyDelect.setOnFastDoubleClickListener {
            StatisticHelper.filePageClick("单文件删除")
            DialogHelper.showDeleteDialog(context, object : DialogCallback<CommonBottomDialog> {
                override fun onCancel(dialog: CommonBottomDialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: CommonBottomDialog) {
                    // The row is not removed here; the DELECT event is what lets listeners reload
                    // the list after the record is deleted.
                    DocumentDBHelper.deleteIdent(context, bean)
                    EventBus.getDefault().post(DocumentEvent(DocumentEvent.DELECT))
                    dialog.dismiss()
                }

            })
        }

        binding.lyReName.setOnFastDoubleClickListener {
            StatisticHelper.filePageClick("单文件重命名")
            DialogHelper.showRenameDialog(context, object : DialogCallback<EditBottomDialog> {
                override fun onCancel(dialog: EditBottomDialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: EditBottomDialog) {
                    // A null text becomes an empty string, so it fails the blank check below.
                    val content = if (dialog.edContent?.getText() == null)
                        ""
                    else
                        dialog.edContent?.getText().toString()
                    // Empty or whitespace-only names show a toast and return without dismissing,
                    // leaving the dialog open for another try.
                    if (content.isBlank()) {
                        TsToastUtils.setToastStrLong("命名不能为空")
                        return
                    }
                    EventBus.getDefault().post(DocumentEvent(DocumentEvent.UPDATE))
                    // The row text and the bean are changed in place before being persisted, so
                    // the new name shows without a rebind.
                    binding.txtTitle.text = content
                    bean.title = content
                    DocumentDBHelper.updateIdent(context, bean)
                    dialog.dismiss()
                }

            })
        }

        // Clearing the old listener first matters: without it, the setChecked call for a recycled
        // row would fire the previous closure and write into the previous bean.
        binding.checkbox.setOnCheckedChangeListener(null)
        // When selection is hidden, bean.select is left unchanged, so an earlier choice survives
        // until selection mode shows the box again.
        if ((bean as DocumentEntity).isShowSelect) {
            binding.checkbox.visibility = View.VISIBLE
            binding.checkbox.setChecked(bean.select)
        } else {
            binding.checkbox.visibility = View.GONE
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            bean.select = isChecked
        }
    }

    fun share(activity: FragmentActivity, bean: DocumentEntity) {
        // Shares the path chosen by getIdentifyImagePath, so recognition types send fPath and
        // others send imgPath.
        shareService?.UMShare(OsShareParamModel(activity = activity, path = getIdentifyImagePath(bean)))
    }

    fun shareClick(activity: FragmentActivity, anchor: View, bean: DocumentEntity) {
        when (bean.type) {
            "IDENTIFY_TEXT" -> {
                // bean.data is parsed as JSON; each word entry becomes one line, and a null entry
                // becomes an empty line. If parsing yields null, desc is null.
                val result = GsonUtils.init().fromJsonObject(bean.data, IdentifyTextResult::class.java)
                StatisticHelper.filePageClick("单文件分享到微信")
                shareService?.shareText(OsShareParamModel(activity = activity, desc = result?.wordsResult?.joinToString("\n") { it.words ?: "" }))
            }
            "SCAN_TRANSLATE" -> {
                val result = GsonUtils.init().fromJsonObject(bean.data, ScanTranslateResult::class.java)
                StatisticHelper.filePageClick("单文件分享到微信")
                shareService?.shareText(OsShareParamModel(activity = activity, desc = result?.sumDst))
            }
            "FILE_IMG_WORD",
            "FILE_IMG_PDF",
            "FILE_PDF_WORD",
            "FILE_PDF_EXCEL",
            "FILE_PDF_IMG",
            "FILE_EXCEL_PDF",
            "FILE_WORD_PDF",
            "TOP_PDF_WORD" -> {
                val list = listOf(File(bean.imgPath))
                StatisticHelper.filePageClick("单文件分享到微信")
                if (list.isNotEmpty()) {
                    // All four callbacks are empty, so the outcome of the share is not reported
                    // back to this row.
                    shareService?.share(OsShareParamModel(activity = activity, uris = list, osShareListener = object : OsShareResultListener {
                        override fun onCancel(platform: Int) {
                        }

                        override fun onError(platform: Int, t: Throwable?) {
                        }

                        override fun onResult(platform: Int) {
                        }

                        override fun onStart(platform: Int) {

                        }
                    }))
                }
            }
            else -> {
                // Every type not listed above goes here; the popup is anchored to the tapped share
                // view.
                PopHelper.sharePop(activity, anchor, object : PopHelper.CallBack {
                    override fun saveAlbumClick() {
                        StatisticHelper.filePageClick("单文件保存到相册")
                        // The same path that share uses is decoded into a full bitmap and handed
                        // to saveAlbum.
                        activity.saveAlbum(BitmapFactory.decodeFile(getIdentifyImagePath(bean)))
                    }

                    override fun shareClick() {
                        StatisticHelper.filePageClick("单文件分享到微信")
                        share(activity, bean)
                    }

                })
            }
        }
    }
}
