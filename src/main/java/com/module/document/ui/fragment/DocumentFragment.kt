/*
 * Shows the saved documents from the local database in a list, with a search box, an edit mode for
 * picking several entries, and bulk delete and share actions. Every action reads or replaces the
 * shared mDataList and then pushes it into DocumentAdapter through replace, while an empty result
 * swaps the list for a placeholder. initData loads the records, and initRecyclerView builds the
 * list once and wires every listener on that first build. Later calls, such as those from a
 * DocumentEvent, only refresh the data. Edit mode lives in each entity's isShowSelect and select
 * flags.
 */
package com.module.document.ui.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.entity.DocumentEntity
import com.comm.event.DocumentEvent
import com.comm.helper.DocumentDBHelper
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.listener.OsShareResultListener
import com.zalrilor.share.service.OsShareServerDelegate
import com.module.document.adpater.DocumentAdapter
import com.module.document.databinding.FragmentDocumentBinding
import com.sdk.common.base.fragment.BaseBusinessFragment
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.helper.DialogHelper
import com.sdk.common.utils.SystemUtil
import com.service.helper.DocumentHelper
import com.takecaresm.rdkj.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.io.File

class DocumentFragment : BaseBusinessFragment<FragmentDocumentBinding>() {
    /**
     * Created on the first initRecyclerView call and reused, so the RecyclerView gets its layout
     * manager only once.
     */
    private var manager: LinearLayoutManager? = null
    var mAdapter: DocumentAdapter? = null
    /**
     * Holds the rows on screen and is pointed at a new list after a load, search or delete, so
     * each handler reads the field at the time it runs.
     */
    var mDataList: MutableList<DocumentEntity>? = ArrayList<DocumentEntity>()

    /**
     * Resolved through ARouter on first access and then kept; the result is nullable, and share
     * checks it before use.
     */
    val shareService: OsShareServerDelegate? by lazy {
        ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
    }

    override fun initStatusBar() {
        // Applies the status bar height to the root layout only when the root already has layout
        // params.
        val lp: ViewGroup.LayoutParams? = binding.layoutRoot.getLayoutParams()
        if (lp != null) {
            setStatusBarHeight(lp)
        }
    }

    override fun initData() {
        // Clears the previous list before mDataList is pointed at a fresh query of every record.
        if(mDataList != null){
            mDataList!!.clear()
        }

        mDataList = getRoomData()
    }

    private fun hideDefauleView(){
        binding.lyDefault.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun initRecyclerView(){
        // Chooses between the list and the placeholder: a null or empty list, for example a query
        // returning 0 records, shows the non-search placeholder, and any rows show the list.
        if(mDataList != null){
            if(mDataList!!.size > 0){
                hideDefauleView()
            }else{
                showDefauleView(false)
            }
        }else{
            showDefauleView(false)
        }

        if(manager == null) {
            manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.setLayoutManager(manager)
        }

        // The adapter is built once with the current list, and only then are the click listeners
        // attached, so onclick runs a single time; later calls hand the new list to replace.
        if(mAdapter == null) {
            mAdapter = DocumentAdapter(requireActivity(), mDataList)
            binding.recyclerView.adapter = mAdapter
            onclick()
        }else {
            mAdapter!!.replace(mDataList)
        }
    }

    private fun onclick(){
        // Opening an entry hides the keyboard and passes the entity's type and id to the detail
        // screen.
        mAdapter!!.setItemClickListener { view, data, position ->
            StatisticHelper.filePageClick("查看文件")
            SystemUtil.hideSoftInPut(requireActivity(), binding.tvEditor)
            DocumentHelper.disDocumentInfoActivity(requireActivity(), data.type, data.id)
        }

        // Enters edit mode: shows the select-all bar and the bottom actions, hides the edit
        // button, and flags every row to draw its checkbox.
        binding.tvEditor.setOnClickListener {
            SystemUtil.hideSoftInPut(requireActivity(), binding.tvEditor)
            binding.lySelect.visibility = View.VISIBLE
            binding.tvEditor.visibility = View.GONE
            binding.lyBottom.visibility = View.VISIBLE
            for(data in mDataList!!){
                data.isShowSelect = true
            }

            mAdapter?.replace(mDataList)
        }
        // Marks every row selected without changing isShowSelect.
        binding.allSelect.setOnClickListener {
            SystemUtil.hideSoftInPut(requireActivity(), binding.tvEditor)
            for(data in mDataList!!){
                data.select = true
                TsLog.i("Document", "select="+data.select+" isShowSelect="+data.isShowSelect)
            }

            mAdapter?.replace(mDataList)
        }
        // Leaves edit mode and clears both flags on every row, restoring the normal list.
        binding.selectCancel.setOnClickListener {
            SystemUtil.hideSoftInPut(requireActivity(), binding.tvEditor)
            binding.lySelect.visibility = View.GONE
            binding.tvEditor.visibility = View.VISIBLE
            binding.lyBottom.visibility = View.GONE
            for(data in mDataList!!){
                data.isShowSelect = false
                data.select = false
            }

            mAdapter?.replace(mDataList)
        }
        binding.lyDelect.setOnClickListener {
            StatisticHelper.filePageClick("多文件删除")
            DialogHelper.showDeleteDialog(requireActivity(), object : DialogCallback<CommonBottomDialog> {
                override fun onConfirm(dialog: CommonBottomDialog) {
                    // Deletes each selected row from the database one by one, then reloads all
                    // records instead of filtering the in-memory list.
                    for(data in mDataList!!){
                           if(data.select){
                               TsLog.i("Document", "deleteIdent="+data.title)
                               DocumentDBHelper.deleteIdent(requireActivity(), data)
                           }
                    }
                    mDataList = getRoomData()
                    // When nothing is left, edit mode is closed and the empty placeholder is
                    // shown, since there are no rows to select.
                    if (mDataList == null || mDataList!!.size <= 0){
                        binding.lySelect.visibility = View.GONE
                        binding.tvEditor.visibility = View.VISIBLE
                        binding.lyBottom.visibility = View.GONE
                        showDefauleView(false)
                    }

                    // Runs whether or not rows remain, so the adapter always gets the reloaded
                    // list, null included.
                    mAdapter?.replace(mDataList)

                    dialog.dismiss()
                }

                override fun onCancel(dialog: CommonBottomDialog) {
                    dialog.dismiss()
                }
            })

        }
        binding.lyShare.setOnClickListener {
            StatisticHelper.filePageClick("多文件分享到微信")
            SystemUtil.hideSoftInPut(requireActivity(), binding.tvEditor)
            share()
        }
        binding.etSearchCityContent.setOnFocusChangeListener(object :
            View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if(hasFocus){
                    StatisticHelper.filePageClick("搜索")
                }
            }
        })
        binding.etSearchCityContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change reruns a database query: empty text lists all records with the
                // plain placeholder, and any other text queries by keyword and shows the search
                // placeholder when nothing matches.
                if(mDataList != null){
                    mDataList!!.clear()
                }

                if (TextUtils.isEmpty(s)) {
                    mDataList = DocumentDBHelper.queryAllIdent(requireActivity())
                    if(mDataList != null){
                        if(mDataList!!.size > 0){
                            hideDefauleView()
                        }else{
                            showDefauleView(false)
                        }
                    }else{
                        showDefauleView(false)
                    }
                    mAdapter?.replace(mDataList)
                } else {
                    mDataList = DocumentDBHelper.queryByKeyIdent(requireActivity(), s.toString())
                    if(mDataList != null){
                        if(mDataList!!.size > 0){
                            hideDefauleView()
                        }else{
                            showDefauleView(true)
                        }
                    }else{
                        showDefauleView(true)
                    }
                    mAdapter?.replace(mDataList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * isSearch picks the image and text, true for a search with no match and false for an empty
     * document store; both cases hide the list.
     */
    fun showDefauleView(isSearch: Boolean){
        if(isSearch){
            binding.imgDefault.setImageDrawable(resources.getDrawable(R.mipmap.document_search_defaule))
            binding.tvDefault.text = resources.getText(R.string.search_defaule)
        }else{
            binding.imgDefault.setImageDrawable(resources.getDrawable(R.mipmap.document_defaule))
            binding.tvDefault.text = resources.getText(R.string.document_defaule)
        }
        binding.lyDefault.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    fun getRoomData(): MutableList<DocumentEntity>?{
        return DocumentDBHelper.queryAllIdent(requireActivity())
    }
    fun updateRoomData(db: DocumentEntity){
        DocumentDBHelper.updateIdent(requireActivity(), db)
    }
    fun deleRoomData(db: DocumentEntity){
        DocumentDBHelper.deleteIdent(requireActivity(), db)
    }

    fun share() {
        // Collects a File for the image path of each selected row and shares them in one request;
        // with no row selected, or no share service, nothing happens.
        var imglist:ArrayList<File> = ArrayList<File>()
        for(data in mDataList!!){
            if(data.select){
                TsLog.i("Document", "share="+data.title)
                imglist.add(File(data.imgPath))
            }
        }
        if(!imglist.isEmpty()) {
            if (shareService != null) {
                shareService?.share(
                    OsShareParamModel(
                        requireActivity(),
                        osShareListener = object : OsShareResultListener {
                            // The share callbacks are empty, so the selection and edit mode stay
                            // as they are after sharing.
                            override fun onStart(platform: Int) {
                            }

                            override fun onError(
                                platform: Int,
                                throwable: Throwable?
                            ) {
                            }

                            override fun onCancel(platform: Int) {
                            }

                            override fun onResult(platform: Int) {
                            }
                        },
                        uris = imglist
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Any DocumentEvent, whatever its content, reloads every record and refreshes the list on the
     * main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onDocumentEvent(state: DocumentEvent) {
        initData()
        initRecyclerView()
    }

    /**
     * Records the page view and builds or refreshes the list with whatever mDataList holds at this
     * point.
     */
    override fun lazyData() {
        super.lazyData()
        StatisticHelper.eventPageShow("file_page")
        initRecyclerView()
    }

    /**
     * Hides the keyboard when the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        SystemUtil.hideSoftInPut(requireActivity(), binding.tvEditor)
    }
}
