/*
 * Loads a list of ID-card types from a bundled JSON asset and shows them in a vertical list.
 * Tapping an item asks for storage and camera permission, then opens the camera with that item's
 * type and title and the source title taken from the launching intent. initView sets the order of
 * work: it reads the "source_title" extra, loads the list, and builds the list view only when
 * parsing gave a non-null list. mSource is read later, inside the tap callback.
 */
package com.renbera.scan.ui

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.camera.helper.CameraHelper
import com.renbera.scan.adpater.IDCardAdapter
import com.renbera.scan.bean.IDCardItemBean
import com.renbera.scan.databinding.ActivityIdcardBinding
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.AssetsUtil
import com.sdk.common.utils.GsonUtils
import com.sdk.common.utils.StatusBarUtil
import com.service.regularization.RegularizationService
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback
import com.takecaresm.rdkj.R
import unnamed.ToastHelper
import unnamed.WindowStyleHelper

class IDCardActivity : BaseBusinessActivity<ActivityIdcardBinding>() {

    private var mAdapter: IDCardAdapter? = null
    /**
     * Starts as an empty list, but initData replaces it with the parse result, which can be null.
     */
    private var mDataList: MutableList<IDCardItemBean>? = ArrayList()
    var mSource: String? = ""
    /**
     * Looked up through ARouter on first use; because it is nullable, a missing service makes a
     * tap do nothing, with no permission prompt and no camera.
     */
    private val regularizationService: RegularizationService? by lazy {
        ARouter.getInstance().navigation(RegularizationService::class.java)
    }

    private fun getLocationAssetsJson(): MutableList<IDCardItemBean>? {
        val filePath = "data/def_idcard.json"
        val json: String = AssetsUtil.getJsonByName(this, filePath)
        // An empty asset yields null rather than an empty list, which tells initView to skip
        // building the list view.
        return if (TextUtils.isEmpty(json)) {
            null
        } else {
            GsonUtils.init().fromJsonArray(json, IDCardItemBean::class.java) as MutableList<IDCardItemBean>?;
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter is built from mDataList as it stands after initData, so the data must be
        // loaded before this runs.
        mAdapter = IDCardAdapter(mDataList)
        binding.recyclerView.adapter = mAdapter
        // Fast repeat taps return early, so a double tap does not open two permission requests.
        mAdapter!!.setItemClickListener { view: View?, bean: IDCardItemBean, _: Int ->
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setItemClickListener
            // Both permissions are requested in one call; the camera opens only from the success
            // callback, and a failure only shows a toast.
            regularizationService?.requestMultiplePermission(
                this,
                arrayListOf(Permission.STORAGE, Permission.CAMERA), object :
                PermissionCallback {
                override fun onPermissionFailure() {
                    ToastHelper.show(Toast.makeText(this@IDCardActivity, "需要权限才可以使用拍照功能哦~", Toast.LENGTH_SHORT))
                }

                override fun onPermissionSuccess() {
                    // mSource can be null here when the launching intent had no "source_title"
                    // extra.
                    CameraHelper.create(this@IDCardActivity).openCamera(
                        bean.idcardType,
                        bean.title,
                        mSource
                    )
                }
            })
        }
    }

    fun initData() {
        mDataList = getLocationAssetsJson()
    }

    override fun initView() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        mSource = intent.getStringExtra("source_title")
        initData()
        // When the asset gave nothing, no layout manager or adapter is set, so the screen shows an
        // empty list.
        if (mDataList != null) {
            initRecyclerView()
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this@IDCardActivity, resources.getColor(R.color.app_theme_bg), 0)
        WindowStyleHelper.setStatusBarStyle(this, true, false)
        binding.commonTitleLayout.setTitle("证件选择")
            .setRootBackgroundColor(R.color.app_theme_bg)
            .setTitleColor(R.color.app_theme_text_first_level)
    }

}
