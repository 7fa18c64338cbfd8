/*
 * Base screen for showing one stored document. It loads the database row whose id comes in the
 * intent, parses the row's data into the subclass's result type and passes it to showResult. The
 * optional top and bottom views are found by tag and initialised with this activity. onDelete,
 * onReName and onShare confirm through dialogs, write changes through DocumentDBHelper and post a
 * DocumentEvent. getPath supplies the file that is shared or saved to the album.
 */
package com.sdk.common.base.activity

import android.graphics.BitmapFactory
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.entity.DocumentEntity
import com.comm.event.DocumentEvent
import com.comm.helper.DocumentDBHelper
import com.comm.widget.pop.PopHelper
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.service.OsShareServerDelegate
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.EditBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.DialogHelper
import com.sdk.common.utils.GsonUtil
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.saveAlbum
import com.sdk.common.widget.DocumentInfoBottomView
import com.sdk.common.widget.DocumentInfoTopView
import com.takecaresm.rdkj.R
import comm.common_res.utils.color
import org.simple.eventbus.EventBus

abstract class BaseDocumentInfoActivity<Binding : ViewDataBinding, T : Parcelable> :
    BaseBusinessActivity<Binding>() {
    companion object {
        val EXTRA_ID = "db_id"
    }

    val topView: DocumentInfoTopView? by lazy {
        // Matches a view whose tag equals this id value, not its id, and yields null when none
        // exists; lazy delays the search until after the binding is set.
        binding.root.findViewWithTag<DocumentInfoTopView>(R.id.docunmentInfoTop)
    }
    val bottomView: DocumentInfoBottomView? by lazy {
        binding.root.findViewWithTag<DocumentInfoBottomView>(R.id.docunmentInfoBottom)
    }

    /**
     * Assigned only when the stored data is non-empty; after showResult(null) it stays
     * uninitialised, so subclasses must not read it.
     */
    lateinit var resultData: T
    private var mId: Long = 0
    var documentEntity = DocumentEntity()

    private fun initDocument() {
        intent.extras?.let {
            // A missing extra leaves mId at 0, and that value is passed to the query unchanged.
            mId = it.getLong(EXTRA_ID)
        }
        documentEntity = DocumentDBHelper.queryByIdent(this, mId)
    }

    override fun initView() {
        initDocument()

        topView?.init(this)
        bottomView?.init(this)
        if (documentEntity.data.isNotEmpty()) {
            //1: 泛型参数 T 的位置
            resultData = GsonUtil.getResult(documentEntity.data, this, 1)
            showResult(resultData)
        } else {
            showResult(null)
        }

    }

    abstract fun showResult(resultData: T?)

    fun onDelete() {
        StatisticHelper.eventDocumentClick("删除")
        DialogHelper.showDeleteDialog(this, object : DialogCallback<CommonBottomDialog> {
            override fun onConfirm(dialog: CommonBottomDialog) {
                // The row is deleted and the event is posted before the dialog closes and the
                // screen finishes.
                DocumentDBHelper.deleteIdent(this@BaseDocumentInfoActivity, documentEntity)
                EventBus.getDefault()
                    .post(DocumentEvent(DocumentEvent.DELECT))
                dialog.dismiss()
                finish()
            }

            override fun onCancel(dialog: CommonBottomDialog) {
                dialog.dismiss()
            }
        })
    }

    fun onReName() {
        StatisticHelper.eventDocumentClick("重命名")
        DialogHelper.showRenameDialog(this, object : DialogCallback<EditBottomDialog> {
            override fun onConfirm(dialog: EditBottomDialog) {
                val content = dialog.edContent?.text?.toString() ?: ""
                if (content.isBlank()) {
                    TsToastUtils.setToastStrLong("命名不能为空")
                    // Returning here leaves the dialog open so the user can type again, and
                    // nothing is saved.
                    return
                }

                EventBus.getDefault()
                    .post(DocumentEvent(DocumentEvent.UPDATE))
                // The title goes onto the in-memory entity, is offered to the subclass through
                // reName and is then stored; the top view is re-initialised after the change.
                documentEntity.title = content
                reName(content)
                DocumentDBHelper.updateIdent(this@BaseDocumentInfoActivity, documentEntity)
                topView?.init(this@BaseDocumentInfoActivity)
                dialog.dismiss()

            }

            override fun onCancel(dialog: EditBottomDialog) {
                dialog.dismiss()
            }
        })
    }

    open fun reName(reName: String) {}

    /**
     * Resolved through ARouter on first use; if no service is found it stays null, and sharing
     * then does nothing.
     */
    val shareService: OsShareServerDelegate? by lazy {
        (ARouter.getInstance()
            .navigation(OsShareServerDelegate::class.java))
    }


    fun onShare(view: View) {
        onShareWechatClick(view)
    }

    /**
     * Open so subclasses can replace the pop-up; both actions read the file from getPath when
     * clicked.
     */
    open fun onShareWechatClick(view: View) {
        PopHelper.sharePop(this, view, object : PopHelper.CallBack {
            override fun shareClick() {
                StatisticHelper.eventDocumentClick("分享")
                val path = getPath()
                shareService?.UMShare(
                    OsShareParamModel(
                        this@BaseDocumentInfoActivity,
                        path = path
                    )
                )
            }

            override fun saveAlbumClick() {
                StatisticHelper.eventDocumentClick("保存到相册")
                val path = getPath()
                // Decodes the same file used for sharing into a bitmap before saving it.
                saveAlbum(BitmapFactory.decodeFile(path))
            }
        })

    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(
            this,
            color(R.color.app_theme_bg),
            0
        )
        StatusBarUtil.setLightStatusBar(this, true, false)
    }

    /**
     * Defaults to the entity's imgPath; override it to share or save a different file.
     */
    open fun getPath(): String {
        return documentEntity.imgPath
    }
}
