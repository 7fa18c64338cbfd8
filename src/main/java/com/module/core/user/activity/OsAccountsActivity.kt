/*
 * Shows the account and security screen: it loads the user's profile through UserViewModel, shows
 * avatar, nickname and membership state, and offers logout, account cancellation and a membership
 * purchase. initView requests the profile, then wires click listeners and LiveData observers, and
 * registers for event-bus delivery so that a VipStateRefreshEvent requests the profile again.
 * Logout passes through a confirmation dialog whose buttons act differently for visitors and
 * regular users, and a successful logout result closes the screen.
 */
package com.module.core.user.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.alnerio.common.net.config.AppConfigMgr
import com.module.core.helper.DialogHelper
import com.module.core.user.databinding.ActivityAccountLayoutBinding
import com.module.core.vm.UserViewModel
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.bean.VipData
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.GlideUtil
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.addEventBus
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.user.UserService
import com.service.user.bean.OsUserCenter
import com.service.user.event.VipStateRefreshEvent
import com.takecaresm.rdkj.R
import comm.common_res.utils.color
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.WindowStyleHelper

class OsAccountsActivity : BaseBusinessActivity<ActivityAccountLayoutBinding>() {

    /**
     * Scoped to this activity and created on first access, which happens in initView.
     */
    val mViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Resolved through ARouter on first use and may be null, in which case the purchase click
     * records the statistic and does nothing else.
     */
    private val userService: UserService? by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }

    private fun initListener() {
        binding.accountCommonTitle.setSpecialLeftFinish {
            finish()
        }
        binding.accountCommonExit.setOnFastDoubleClickListener {
            StatisticHelper.accountSecurityPageClick("退出登录")
            // For visitors the buttons are inverted compared with regular users: cancel is the
            // logout path and confirm opens WeChat binding. For regular users only confirm logs
            // out.
            if (OsUserCenter.getInstance().isVisitor) {
                DialogHelper.showVisitorExitDialog(this, object : DialogCallback<CommonBottomDialog> {
                    override fun onClose(commonBottomDialog: CommonBottomDialog) {}

                    override fun onCancel(commonBottomDialog: CommonBottomDialog) {
                        commonBottomDialog.dismiss()
                        mViewModel.logout()
                    }

                    override fun onConfirm(commonBottomDialog: CommonBottomDialog) {
                        commonBottomDialog.dismiss()
                        OsBindWechatActivity.startBindWeChatActivity(this@OsAccountsActivity)
                    }
                })
            } else {
                DialogHelper.showUserExitDialog(this, object : DialogCallback<CommonBottomDialog> {
                    override fun onClose(commonBottomDialog: CommonBottomDialog) {}

                    override fun onCancel(commonBottomDialog: CommonBottomDialog) {
                        commonBottomDialog.dismiss()
                    }

                    override fun onConfirm(commonBottomDialog: CommonBottomDialog) {
                        commonBottomDialog.dismiss()
                        mViewModel.logout()
                    }
                })
            }
        }

        binding.accountCommonLogoff.setOnFastDoubleClickListener {
            StatisticHelper.accountSecurityPageClick("注销账号")
            DialogHelper.showLogoffDialog(this)
        }

        binding.tvBuyVip.setOnFastDoubleClickListener {
            // The label is chosen at click time from VipData.isVips and sent both to statistics
            // and to the pay page, so members send the renewal label and non-members the join
            // label.
            val toPay = if (VipData.isVips) {
                "立即续费"
            } else {
                "成为会员"
            }
            StatisticHelper.accountSecurityPageClick(toPay)
            userService?.toVipPayWeb(this,"account_security_page", toPay)
        }
    }

    private fun initObserver() {
        mViewModel.accountData.observe(this) {
            // A null value is treated as a failed profile request: only the error toast is shown
            // and the fields keep what they showed before.
            if (it != null) {
                // Image-loading errors are caught and printed so the nickname and membership
                // fields below still update.
                try {
                    GlideUtil.loadRoundImage(this, binding.accountCommonAvatar, it.avatar, R.mipmap.os_account_common_avatar, 15)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.accountCommonNickname.text = it.nickName

                // The buy button appears only after the first non-null profile. Its text comes
                // from VipData.isVips at that moment, not from the profile object.
                binding.tvBuyVip.visibility = View.VISIBLE
                if (VipData.isVips) {
                    binding.tvBuyVip.text = "去续费"
                    binding.tvVipExpirationTime.visibility = View.VISIBLE
                    // The expiry date is read from the OsUserCenter singleton rather than from the
                    // observed profile.
                    binding.tvVipExpirationTime.text = "${OsUserCenter.getInstance().effectiveTime}到期"
                } else {
                    binding.tvBuyVip.text = "立即成为会员"
                    binding.tvVipExpirationTime.visibility = View.GONE
                }
            } else {
                TsToastUtils.setToastStrShort("获取信息错误")
            }
        }

        // True shows a success toast and closes the screen. False shows a failure toast and leaves
        // the screen open.
        mViewModel.logoutData.observe(this) {
            if (it) {
                TsToastUtils.setToastStrShort("退出成功")
                finish()
            } else {
                TsToastUtils.setToastStrShort("退出失败")
            }
        }
    }

    /**
     * Delivered on the main thread. It requests the profile again so the accountData observer
     * refreshes the membership texts.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onVipStateRefreshEvent(event: VipStateRefreshEvent?) {
        mViewModel.personalInfo()
    }

    private fun setStatus() {
        StatusBarUtil.setColor(this, color(R.color.app_theme_bg), 0)
        WindowStyleHelper.applyStyle(this, true, false)
    }

    override fun initView() {
        setStatus()
        binding.accountCommonTitle.setTitle("账号与安全")
            .setRootBackgroundColor(R.color.app_theme_bg)
            .setTitleColor(R.color.app_theme_text_first_level)
            .getBackImageView().setImageResource(R.mipmap.common_icon_back)

        // The request starts before the observers are attached. LiveData hands its latest value to
        // an observer added later, so the result still reaches the accountData observer.
        mViewModel.personalInfo()

        initListener()
        initObserver()

        // This registration is what lets onVipStateRefreshEvent receive events.
        addEventBus(this)

        // When the switch is off, the whole membership section is hidden, including the buy button
        // and expiry text.
        if (AppConfigMgr.switchVip) {
            binding.clVip.visibility = View.VISIBLE
        } else {
            binding.clVip.visibility = View.GONE
        }
    }

}
