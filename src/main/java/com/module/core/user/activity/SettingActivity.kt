/*
 * Shows a settings page with one switch for each of four permissions: storage, camera, phone state
 * and record. Each switch is backed by the regularization service, which is looked up through
 * ARouter. The switches are rebuilt on every onResume, so their checked state is read again from
 * isGranted after the user returns, for example from the system settings screen. Turning a switch
 * on asks for the permission. Turning it off, or a denial marked never ask again, opens the
 * settings screen.
 */
package com.module.core.user.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.StatisticHelper
import com.module.core.user.databinding.ActivitySettingBinding
import com.module.core.widget.SettingSwitchItemView
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.StatusBarUtil
import com.service.regularization.RegularizationService
import com.service.regularization.bean.Permission
import com.service.regularization.listener.PermissionCallback
import com.takecaresm.rdkj.R
import unnamed.WindowStyleHelper

class SettingActivity : BaseBusinessActivity<ActivitySettingBinding>() {
    override fun initView() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg), 0)
        WindowStyleHelper.setStatusBarStyle(this, true, false)
        binding.commonTitleLayout.setTitle("设置")
            .setRootBackgroundColor(R.color.app_theme_bg).setTitleColor(R.color.app_theme_text_first_level)
    }


    /**
     * Nullable lookup: if no implementation is found, every switch shows as unchecked and toggling
     * it does nothing.
     */
    private val regularizationService: RegularizationService? by lazy {
        ARouter.getInstance().navigation(RegularizationService::class.java)
    }

    /**
     * 权限开关
     */
    private fun initPermissionView() {
        // One binder for all four switches, filling in the texts, the initial state and the change
        // listener for the permission it is given.
        val bind: (SettingSwitchItemView, Permission) -> Unit = { view, permission ->
            var tip = ""
            var title = ""
            var statisticTag = ""
            when (permission) {
                // Each branch sets the title, the hint and the statistics label; a permission not
                // listed keeps empty strings.
                Permission.STORAGE -> {
                    tip = "保证文件导出、保存相册等功能的正常使用"
                    title = "开启存储权限"
                    statisticTag = "存储权限"
                }
                Permission.CAMERA -> {
                    tip = "保证拍照、扫描等功能的正常使用"
                    title = "开启相机的权限"
                    statisticTag = "相机权限"
                }
                Permission.READ_PHONE_STATE -> {
                    tip = "保证会员身份能被正确识别"
                    title = "允许访问设备信息"
                    statisticTag = "电话权限"
                }
                Permission.RECORD -> {
                    tip = "保证噪音计算等功能的正常使用"
                    title = "开启录音权限"
                    statisticTag = "录音权限"
                }
                else -> {}
            }
            view.setTextTop(title)
            view.setTextBottom(tip)
            view.setSwitchButtonChecked(regularizationService?.isGranted(this, permission.permission)
                ?: false)
            view.getSwitchButton().setOnCheckedChangeListener {_,isOpen ->
                StatisticHelper.setPageClick(if (isOpen) "开启${statisticTag}" else "关闭${statisticTag}")
                // The statistics click is recorded before the branch, so it is logged even if the
                // service is missing.
                if (isOpen) {
                    // Success and plain failure leave the switch as the user set it; the real
                    // state is corrected on the next onResume.
                    regularizationService?.checkPermission(this,permission,object : PermissionCallback {
                            override fun onPermissionSuccess() {
                            }

                            override fun onPermissionFailure() {
                            }

                            // Once the user has chosen never ask again, the request cannot be
                            // shown, so the settings screen is opened instead.
                            override fun onPermissionFailureWithAskNeverAgain() {
                                regularizationService?.gotoSettingActivity(this@SettingActivity)
                            }
                        })
                } else {
                    // Switching off does not revoke anything here; it only sends the user to the
                    // settings screen.
                    regularizationService?.gotoSettingActivity(this)
                }
            }
        }
        // Order matches the four items in the layout binding, one call per item.
        bind.invoke(binding.itemPermissionStorage,Permission.STORAGE)
        bind.invoke(binding.itemPermissionCamera,Permission.CAMERA)
        bind.invoke(binding.itemPermissionPhone,Permission.READ_PHONE_STATE)
        bind.invoke(binding.itemPermissionRecord,Permission.RECORD)
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here, and not in initView, makes each switch show the current grant state
        // after the user comes back from the permission settings.
        initPermissionView()
    }
}
