/*
 * Runs a WeChat sign-in screen that holds authorization behind a consent checkbox and then
 * completes the login through UserViewModel. A tap on the WeChat row starts authorization at once
 * if consent is ticked, or shows a protocol dialog first if not. The authorization result comes
 * back as an OsAuthEvent through the EventBus subscription made in initView. On success, with a
 * network connection, the screen shows a spinning loader and calls login. The login result arrives
 * through the responseData observer, which hides the loader and either finishes with a success
 * broadcast or shows a failure toast.
 */
package com.module.core.user.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.alnerio.common.net.config.AppConfigMgr
import com.module.core.helper.DialogHelper
import com.module.core.user.databinding.ActivityLoginLayoutBinding
import com.module.core.user.listener.OsDialogCallback
import com.module.core.utils.OsUserRequest
import com.module.core.vm.UserViewModel
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.addEventBus
import com.service.regularization.RegularizationService
import com.service.regularization.listener.OsTextClickListener
import com.service.user.event.OsLoginEvent
import com.service.user.event.VipStateRefreshEvent
import com.takecaresm.rdkj.R
import comm.common_res.utils.color
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.OsAuthEvent
import unnamed.PolicyLinkHelper
import unnamed.ThirdPartyServiceHelper
import unnamed.WindowStyleHelper

class OsLoginActivity : BaseBusinessActivity<ActivityLoginLayoutBinding>(), View.OnClickListener {
    /**
     * Created on first access, so the observer set up in initView and later login calls share one
     * ViewModel instance.
     */
    val mViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Consent flag for the user agreement; the WeChat row reads it, and it changes only through
     * the checkbox and the dialog's confirm button.
     */
    var isChecked = false
    /**
     * Built on the first startAnim call and reused afterwards; cleanAnim clears it from the icon
     * but keeps this reference.
     */
    var animation: Animation? = null
    private val mFromSource: String = ""
    /**
     * Resolved through ARouter on first use; every call on it is null-safe, so policy and protocol
     * taps do nothing if no implementation is found.
     */
    private val regularizationService: RegularizationService? by lazy {
        ARouter.getInstance().navigation(
            RegularizationService::class.java
        )
    }

    override fun initView() {
        StatusBarUtil.setColor(
            this, color(R.color.white), 0
        )
        WindowStyleHelper.setStatusBarStyle(this, true, false)
        // Registration must happen before any authorization starts, or onAuthFinish would never
        // receive the OsAuthEvent.
        addEventBus(this)
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // A non-null value counts as a successful login and an explicit null as a failure; both
        // paths hide the loader started in onAuthFinish.
        mViewModel.responseData.observe(this@OsLoginActivity) { data ->
            if (data != null) {
                TsToastUtils.setToastStrShort("登录成功")
                StatisticHelper.signInSuccess(
                    data.id,
                    data.isNewUser,
                    "微信登录"
                )
                // The true flag tells listeners the login succeeded; onBackPressed posts the same
                // event with false.
                EventBus.getDefault().post(OsLoginEvent(data.id, "", mFromSource, true))
                // The VIP refresh is posted only once the rights check calls back, which may be
                // after this activity has finished.
                OsUserRequest.checkRights {
                    EventBus.getDefault().post(VipStateRefreshEvent())
                }
                cleanAnim()
                finish()
            } else {
                cleanAnim()
                TsToastUtils.setToastStrShort("登陆失败，请重试！")
            }
        }
    }

    /**
     * Delivered on the main thread, so the network check, the animation and the ViewModel call all
     * run there.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAuthFinish(osAuthEvent: OsAuthEvent) {
        // A failed or cancelled authorization is ignored here, with no toast and no loader.
        if (osAuthEvent.isSuccess) {
            // Stops before the loader appears, so no spinner is left running when the device is
            // offline.
            if (!TsNetworkUtils.isNetworkConnected(this)) {
                TsToastUtils.setToastStrShort("请检查⽹络连接后重试！")
                return
            }
            startAnim()
            mViewModel.login()
        }
    }

    private fun startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.refresh_rotate_anim)
            animation!!.repeatMode = Animation.RESTART
            animation!!.repeatCount = Animation.INFINITE
            animation!!.interpolator = LinearInterpolator()
        }
        // The loading container is made visible before the animation starts; cleanAnim undoes both
        // steps in the same order.
        binding.loginLoadingClyt.visibility = View.VISIBLE
        binding.loginLoadingIcon.startAnimation(animation)
    }

    private fun cleanAnim() {
        binding.loginLoadingClyt.visibility = View.GONE
        binding.loginLoadingIcon.clearAnimation()
    }

    /**
     * 微信授权
     */
    private fun authWechat(from: String) {
        ThirdPartyServiceHelper.authWechat(this, from)
    }

    private fun initListener() {
        binding.loginSloganTips.text = resources.getString(R.string.info_slogan)
        binding.loginWxLoginRlyt.setOnClickListener(this)
        binding.loginAppBack.setOnClickListener(this)
        binding.loginProtocalCheckbox.setOnClickListener(this)
        // Turns parts of the agreement text into links, and each link opens its document through
        // the regularization service.
        PolicyLinkHelper.setClickableLinks(this, binding.loginProtocalDesc,
            object: OsTextClickListener {
                override fun onProtocalClick() {
                    TsLog.d(TAG,"点击：onProtocalClick")
                    regularizationService?.protocolClick(this@OsLoginActivity)
                }

                override fun onPolicyClick() {
                    TsLog.d(TAG,"点击：onPolicyClick")
                    regularizationService?.policyClick(this@OsLoginActivity)
                }
            }
        )
    }

    /**
     * The cancellation event is posted after the default back handling, which finishes the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(OsLoginEvent("", "", mFromSource, false))
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.loginWxLoginRlyt.id -> {
                TsLog.w("dkkk", "登录来源页 == $mFromSource")
                // Authorization starts directly only after consent has been given through the
                // checkbox or the dialog.
                if (isChecked) {
                    authWechat(mFromSource)
                } else {
                    DialogHelper.showProtocolDialog(this, object : OsDialogCallback {
                        override fun clickConfirm() {
                            TsLog.d(TAG,"点击：clickConfirm")
                            checkedProtocal()
                            // Confirming always ticks the checkbox, but starts authorization only
                            // when switchOpenProtocal is false; otherwise the user must tap the
                            // WeChat row again.
                            if (!AppConfigMgr.switchOpenProtocal) {//关闭协议的时候不弹窗
                                authWechat(mFromSource)
                            }
                        }

                        override fun clickProtocal() {
                            regularizationService?.protocolClick(this@OsLoginActivity)
                        }

                        override fun clickPolicy() {
                            regularizationService?.policyClick(this@OsLoginActivity)
                        }

                        override fun clickCancel()  {
                            TsLog.d(TAG,"点击：clickCancel")
                        }
                    })
                }
            }
            binding.loginAppBack.id -> {
                onBackPressed()
            }
            // Works as a toggle, and the checkbox image is swapped by hand because it is an image
            // view, not a real checkbox.
            binding.loginProtocalCheckbox.id -> {
                if (!isChecked) {
                    checkedProtocal()
                } else {
                    isChecked = false
                    binding.loginProtocalCheckbox.setImageResource(R.mipmap.os_checkbox_def)
                }
            }
        }
    }

    /**
     * Shared by the checkbox tap and the dialog's confirm button, so both paths leave the flag and
     * the image in the same state.
     */
    private fun checkedProtocal() {
        isChecked = true
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.os_checkbox_checked)
    }

    companion object {
        const val TAG = "OsLoginActivity"
        const val LOGIN_FROM_SOURCE = "login_form_source"
        const val SHOW_TYPE = "show_type"
    }
}
