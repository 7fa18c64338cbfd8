/*
 * Shows the user's account header, a VIP banner and a list of menu rows, and keeps them in step
 * with login and membership state. initData registers for events, sizes the status-bar
 * placeholder, wires the menu rows and then asks the user service for token and rights state.
 * checkToken routes to loginUserInfo or logoutUserInfo, and showVip picks the banner from
 * AppConfigMgr.switchVip and VipData.isVips. Login, logout and VIP refresh events handled on the
 * main thread re-run the same checks, so the header and banner are redrawn when that state changes
 * elsewhere.
 */
package com.module.core.user.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.component.statistic.helper.StatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.alnerio.common.net.config.AppConfigMgr
import com.module.core.user.databinding.FragmentMineBinding
import com.module.core.utils.NavUtil
import com.sdk.common.base.fragment.BaseBusinessFragment
import com.sdk.common.bean.VipData
import com.sdk.common.utils.addEventBus
import com.sdk.common.utils.GlideUtil
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.service.user.UserService
import com.service.user.bean.OsUserCenter
import com.service.user.event.OsLoginEvent
import com.service.user.event.OsLogoutEvent
import com.service.user.event.VipStateRefreshEvent
import com.takecaresm.rdkj.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.LegalUrls
import unnamed.LoginStateEvent

class MineFragment : BaseBusinessFragment<FragmentMineBinding>() {

    /**
     * Resolved once on first use and held as nullable; every call goes through ?., so if the
     * router returns no service, the checks and taps do nothing.
     */
    private val userService: UserService? by lazy {
        ARouter.getInstance().navigation(UserService::class.java)
    }

    /**
     * The service answers with a boolean: true draws the logged-in header, false the logged-out
     * header, which also clears the VIP flag.
     */
    private fun checkToken() {
        userService?.checkToken(activity) {
            if (it) {
                loginUserInfo()//已登录
            } else {
                logoutUserInfo()//未登录
            }
        }
    }

    /**
     * The token check and the rights check are started separately, and each callback that reaches
     * showVip draws the VIP area from VipData.isVips as it stands when that callback runs.
     */
    private fun checkUserInfo() {
        checkToken()
        userService?.checkRights {
            showVip()
        }
    }

    private fun loginUserInfo() {
        // Visitors get the bind-WeChat entry and the bundled default avatar. Other users get their
        // own avatar with a white border, falling back to the same default resource.
        if (OsUserCenter.getInstance().isVisitor) {
            binding.mineUserBindWechat.visibility = View.VISIBLE
            GlideUtil.loadAdImage(activity, binding.mineUserPicture, R.mipmap.os_account_common_avatar)
        } else {
            binding.mineUserBindWechat.visibility = View.GONE
            // An exception while loading the avatar is only printed, so the name and visibility
            // updates below still run.
            try {
                GlideUtil.loadBorderImage(activity, binding.mineUserPicture,
                    OsUserCenter.getInstance().avatar, 21, "#ffffff",
                    1, R.mipmap.os_account_common_avatar
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        binding.mineUserName.text = OsUserCenter.getInstance().nickName
        binding.mineUserPicture.visibility = View.VISIBLE
        binding.mineUserName.visibility = View.VISIBLE
        binding.rlUnLogin.visibility = View.GONE
    }

    private fun logoutUserInfo() {
        binding.mineUserBindWechat.visibility = View.GONE
        binding.mineUserPicture.visibility = View.GONE
        binding.mineUserName.visibility = View.GONE
        binding.rlUnLogin.visibility = View.VISIBLE

        // Clearing the flag before showVip makes a logged-out user see the non-member banner, or
        // no banner when the VIP switch is off.
        VipData.isVips = false
        showVip()

    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLoginEvent(event: OsLoginEvent) {
        // Only a login event with flag true triggers a refresh, and false is ignored.
        if (event.flag) {
            checkToken()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLogoutEvent(event: LoginStateEvent) {
        // Shares its name with the OsLogoutEvent handler below, and Kotlin tells them apart by
        // parameter type. Only isLoggedIn true re-checks the token.
        if (event.isLoggedIn) {
            checkToken()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLogoutEvent(event: OsLogoutEvent) {
        // Re-checks the token instead of clearing the header directly, so the view follows what
        // the service reports.
        checkToken()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onVipStateRefreshEvent(event: VipStateRefreshEvent) {
        // Redraws only the VIP area and leaves the header untouched.
        showVip()
    }

    private fun setStatusBar() {
        // 顶部状态栏占位控件的高度设置为状态栏高度
        val layoutParams = binding.vPlaceholder.layoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(activity)
        // Assigning the params back is what makes the view pick up the new height.
        binding.vPlaceholder.layoutParams = layoutParams

    }

    /**
     * There are three outcomes. With the switch off, both banners are hidden. With the switch on
     * and isVips true, the renewal banner shows with the expiry text. With the switch on and
     * isVips false, the join banner shows. The order row follows the switch alone.
     */
    private fun showVip() {
        if (AppConfigMgr.switchVip) {
            if (VipData.isVips) {
                binding.vVipAd.visibility = View.VISIBLE
                binding.vNotVipAd.visibility = View.GONE
                binding.tvVipExpirationTime.text = "有效期至" + OsUserCenter.getInstance().effectiveTime
            } else {
                binding.vVipAd.visibility = View.GONE
                binding.vNotVipAd.visibility = View.VISIBLE
            }
        } else {
            binding.vVipAd.visibility = View.GONE
            binding.vNotVipAd.visibility = View.GONE
        }
        binding.moreUserOrder.visibility = if (AppConfigMgr.switchVip) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each row is set up by chained setters and gets a fast-double-click listener. All rows except
     * customer service also log a click under the row's label. The last row, about-us, hides its
     * bottom line.
     */
    private fun initMoreView() {
        binding.moreUserOrder.setItemName("我的订单").setImg(R.mipmap.icon_more_user_order)
            .showBottomLine(true).setOnFastDoubleClickListener {
            StatisticHelper.minePageClick("我的订单")
            userService?.startOrderListActivity(activity)
        }

        binding.moreCustomerService.setItemName("专属客服")
            .setImg(R.mipmap.icon_more_customer_service).showBottomLine(true).setOnFastDoubleClickListener {
            // This row sends no statistic.
            userService?.openCustomerServiceByMiniProgram(activity)
        }

        binding.moreUserAccount.setItemName("账号与安全")
            .setImg(R.mipmap.icon_more_user_account).showBottomLine(true).setOnFastDoubleClickListener {
            StatisticHelper.minePageClick("账号与安全")
            userService?.startAccountActivity(activity)
        }

        binding.morePrivacyPolicy.setItemName("隐私政策")
            .setImg(R.mipmap.icon_more_privacy_policy).showBottomLine(true).setOnFastDoubleClickListener {
            StatisticHelper.minePageClick("隐私政策")
            NavUtil.gotoWebpageActivity(activity,LegalUrls.privacyPolicyUrl)
        }

        binding.moreUserAgree.setItemName("用户协议")
            .setImg(R.mipmap.icon_more_user_agree).showBottomLine(true).setOnFastDoubleClickListener {
            StatisticHelper.minePageClick("用户协议")
            NavUtil.gotoWebpageActivity(activity, LegalUrls.userAgreementUrl)
        }

        binding.moreSetting.setItemName("设置")
            .setImg(R.mipmap.icon_more_setting).showBottomLine(true).setOnFastDoubleClickListener {
            StatisticHelper.minePageClick("设置")
            userService?.startSettingActivity(activity)
        }

        binding.moreAboutUs.setItemName("关于我们")
            .setImg(R.mipmap.icon_more_about_us).showBottomLine(false).setOnFastDoubleClickListener {
            StatisticHelper.minePageClick("关于我们")
            userService?.startAboutUsActivity(activity)
        }


    }

    override fun initData() {
        // Registration comes first so that events posted while the first token check is pending
        // still reach the handlers.
        addEventBus(this)
        setStatusBar()
        initMoreView()
        checkUserInfo()

        binding.mineUserClyt.setOnFastDoubleClickListener {
            // Without a network connection the tap only shows a toast and returns, so no page
            // opens and no statistic is sent.
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                TsToastUtils.setToastStrShortCenter("网络连接异常，请检查网络设置")
                return@setOnFastDoubleClickListener
            }
            // A logged-out user is sent to login and a logged-in user to the account page. The
            // statistic is sent in both cases.
            if (!OsUserCenter.getInstance().isLogin) {//登录
                userService?.startLoginActivity(context)
            } else {//已登录
                userService?.startAccountActivity(context)
            }
            StatisticHelper.minePageClick("头像/昵称")
        }
        binding.mineUserBindWechat.setOnFastDoubleClickListener {
            userService?.startBindWeChatActivity(context)
            StatisticHelper.minePageClick("绑定微信")
        }

        binding.vVipAd.setOnFastDoubleClickListener {
            // Both banners open the same pay page with source "mine_page". Only the label differs,
            // and it matches the logged statistic.
            userService?.toVipPayWeb(context, "mine_page", "立即续费")
            StatisticHelper.minePageClick("立即续费")
        }

        binding.vNotVipAd.setOnFastDoubleClickListener {
            userService?.toVipPayWeb(context, "mine_page", "成为会员")
            StatisticHelper.minePageClick("成为会员")
        }
    }

    override fun initStatusBar() {
        // Applies the status-bar height to the root layout only when its params are not null.
        binding.layoutRoot.layoutParams?.let { setStatusBarHeight(it) }
    }

    override fun lazyData() {
        super.lazyData()
        // The page-show statistic is sent from lazyData after the base class work, not from
        // initData.
        StatisticHelper.eventPageShow("mine_page")
    }

}
