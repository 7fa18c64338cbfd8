/*
 * Binds a WeChat account to the signed-in user in two asynchronous stages. Tapping the bind button
 * starts WeChat authorization, either at once if the protocol box is ticked or after the protocol
 * dialog is confirmed. The authorization result comes back as an OsAuthEvent on the event bus. A
 * successful result shows the spinner and asks UserViewModel to bind, and that outcome arrives
 * through bindWechatData. The screen then ends with a LoginStateEvent carrying true on success,
 * while leaving by the back button posts one carrying false.
 */
package com.module.core.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.UserCenterStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.alnerio.common.net.config.AppConfigMgr
import com.module.core.helper.DialogHelper
import com.module.core.user.databinding.ActivityBindWechatBinding
import com.module.core.user.listener.OsDialogCallback
import com.module.core.vm.UserViewModel
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.listener.DialogCallback
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.addEventBus
import com.service.regularization.RegularizationService
import com.service.regularization.listener.OsTextClickListener
import com.takecaresm.rdkj.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.LoginStateEvent
import unnamed.OsAuthEvent
import unnamed.PolicyLinkHelper
import unnamed.ThirdPartyServiceHelper
import unnamed.WindowStyleHelper

class OsBindWechatActivity : BaseBusinessActivity<ActivityBindWechatBinding>() {
    
    companion object {
        const val TAG = "OsBindWechatActivity"

        /**
         * Uses a plain explicit intent with no extras, so every launch starts with the protocol
         * box unticked and the same source value.
         */
        fun startBindWeChatActivity(context: Context?) {
            val intent = Intent(context, OsBindWechatActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Records whether the protocol checkbox is ticked; the bind button reads it to choose between
     * authorizing directly and showing the protocol dialog.
     */
    var isChecked = false
    /**
     * Built on the first startAnim call and reused for every later spinner run.
     */
    var animation: Animation? = null

    private val mFromSource = ""

    /**
     * Resolved through ARouter on first use; every call site uses a safe call, so a missing
     * service makes the link and dialog taps do nothing.
     */
    private val regularizationService by lazy {
        ARouter.getInstance().navigation(
            RegularizationService::class.java
        )
    }

    /**
     * Scoped to this activity, so the bindWechatData observer and onAuthFinish share one instance.
     */
    val mViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun initView() {
        // 状态栏设置
        setStatus()
        // 页面监听
        initListener()
        // 数据监听
        initObserver()

        // Must stay paired with the unregister in onDestroy; onAuthFinish only receives events
        // while registered.
        addEventBus(this)
    }

    private fun initObserver() {

        // Handles three outcomes: null means the request failed, an already-bound account shows a
        // dialog, and anything else counts as success.
        mViewModel.bindWechatData.observe(this) { data ->
            if (data == null) {
                // 取消loading
                cleanAnim()
                TsToastUtils.setToastStrShort("绑定微信失败，请重试！")
                return@observe
            }
            // No LoginStateEvent is posted here; the screen only closes when the dialog is
            // confirmed.
            if (data.wechatHasBound()) {
                cleanAnim()
                DialogHelper.showWechatHasBoundDialog(this,
                    object : DialogCallback<CommonBottomDialog> {
                        override fun onConfirm(dialog: CommonBottomDialog) {
                            dialog.dismiss()
                            finish()
                        }

                        // Cancelling leaves the screen open with the spinner hidden, so the user
                        // can try again.
                        override fun onCancel(dialog: CommonBottomDialog) {
                        }
                    })
                return@observe
            }

            TsToastUtils.setToastStrShort("绑定微信成功")
            // 上报 - 微信绑定成功
            UserCenterStatisticHelper.bindingSuccess(data.userBean.id)

            // Tells listeners the bind succeeded for this user id. The back path posts the same
            // event type with false.
            EventBus.getDefault().post(
                LoginStateEvent(
                    data.userBean.id,
                    "",
                    mFromSource,
                    true
                )
            )
            // Hides the spinner before finish so it does not stay visible during the exit.
            cleanAnim()
            finish()
        }
    }

    // <editor-fold defaultstate="collapsed" desc="页面监听">
    private fun initListener() {
        // Goes through onBackPressed rather than finish, so the false LoginStateEvent is still
        // posted.
        binding.commonTitleLayout.setSpecialLeftFinish {
            UserCenterStatisticHelper.bindingClick(mFromSource, "点击返回")
            onBackPressed()
        }

        binding.loginWxLoginRlyt.setOnClickListener {
            UserCenterStatisticHelper.bindingClick(mFromSource, "微信绑定")
            if (isChecked) {//同意隐私协议，直接授权
                authWechat(mFromSource)
            } else {
                DialogHelper.showProtocolDialog(
                    this,
                    object : OsDialogCallback {
                        override fun clickCancel() {
                            TsLog.d(TAG, "点击：clickCancel")
                            UserCenterStatisticHelper.bindingClick(mFromSource, "弹窗点击拒绝")
                        }

                        override fun clickConfirm() {
                            TsLog.d(TAG, "点击：clickConfirm")
                            checkedProtocal()
                            //协议授权开关
                            if (!AppConfigMgr.switchOpenProtocal) {
                                authWechat(mFromSource)
                            }
                            UserCenterStatisticHelper.bindingClick(mFromSource, "弹窗点击同意")
                        }

                        override fun clickProtocal() {
                            regularizationService?.protocolClick(
                                this@OsBindWechatActivity
                            )
                        }

                        override fun clickPolicy() {
                            regularizationService?.policyClick(
                                this@OsBindWechatActivity
                            )
                        }
                    })
            }
        }

        // Toggles the box. Ticking goes through checkedProtocal so it is also reported, while
        // unticking only resets the flag and icon.
        binding.loginProtocalCheckbox.setOnClickListener {
            if (!isChecked) {
                checkedProtocal()
            } else {
                isChecked = false
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.os_checkbox_def)
            }
        }
        // Makes the protocol and policy parts of the description text open their pages through the
        // regularization service.
        PolicyLinkHelper.setClickableLinks(this, binding.loginProtocalDesc, object : OsTextClickListener {
            override fun onProtocalClick() {
                TsLog.d(TAG, "点击：onProtocalClick")
                regularizationService?.protocolClick(this@OsBindWechatActivity)
            }

            override fun onPolicyClick() {
                TsLog.d(TAG, "点击：onPolicyClick")
                regularizationService?.policyClick(this@OsBindWechatActivity)
            }
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="授权操作">

    /** 微信授权 */
    private fun authWechat(fromSource: String) {
        // Returns nothing. The outcome arrives later as an OsAuthEvent, which onAuthFinish
        // handles.
        ThirdPartyServiceHelper.authWechat(this, fromSource)
    }

    /** 勾选隐私协议 */
    private fun checkedProtocal() {
        isChecked = true
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.os_checkbox_checked)
        UserCenterStatisticHelper.bindingClick(mFromSource, "勾选隐私政策")
    }

    /**
     * Posts the false event after the default back handling. The success path calls finish
     * directly, so it never posts it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(
            LoginStateEvent("", "", mFromSource, false)
        )
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Loading">
    private fun cleanAnim() {
        // Called on every bind outcome so the loading overlay is never left spinning.
        binding.loginLoadingClyt.visibility = View.GONE
        binding.loginLoadingIcon.clearAnimation()
    }

    private fun startAnim() {
        // Builds the rotation once, with endless restarts and a linear interpolator, so the spin
        // speed stays even across turns.
        if (animation == null) {
            animation =
                AnimationUtils.loadAnimation(this, R.anim.xt_refresh_rotate_anim)
            animation?.repeatMode = Animation.RESTART
            animation?.repeatCount = Animation.INFINITE
            val linearInterpolator = LinearInterpolator()
            animation?.interpolator = linearInterpolator
        }
        binding.loginLoadingClyt.visibility = View.VISIBLE
        binding.loginLoadingIcon.startAnimation(animation)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="其他">
    private fun setStatus() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        WindowStyleHelper.setStatusBarStyle(this, true, true)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="回调监听">
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before the activity is gone, so later auth events are not delivered to a
        // destroyed screen.
        EventBus.getDefault().unregister(this)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="各种监听">
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAuthFinish(event: OsAuthEvent) {
        // A failed authorization is ignored silently. No spinner has been shown yet, so nothing
        // needs clearing.
        if (event.isSuccess) {
            // 判断当前网络是否可用
            if (!TsNetworkUtils.isNetworkAvailable(
                    this
                )
            ) {
                // Returns before the spinner starts, so a missing network leaves the screen usable
                // for another try.
                TsToastUtils.setToastStrShort("请检查⽹络连接后重试！")
                return
            }
            startAnim()
            // The result comes back through bindWechatData, which hides the spinner in each branch
            // of that observer.
            mViewModel.bindWechat()
        }
    }
    // </editor-fold>
}
