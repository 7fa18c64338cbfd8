/*
 * Acts as the user module's service entry point: other modules reach it through the ARouter path
 * and call it to pay, log in or out, check login state and rights, open customer service or mini
 * programs, and open user screens. Nearly every method hands off to a helper such as PayHelper,
 * OsUserRequest or ThirdPartyServiceHelper, or starts an activity with an Intent. OsUserCenter is
 * the shared login state that several methods read first: checkRights and checkVisitorAfterPay
 * look at its login and visitor flags, and the order list and account screens look at its token
 * before opening.
 */
package com.module.core.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.alnerio.common.net.config.AppConfigMgr
import com.module.core.helper.OsUserRequestHelper
import com.module.core.pay.activity.OsOrderListActivity
import com.module.core.user.activity.AboutUsActivity
import com.module.core.user.activity.OsAccountsActivity
import com.module.core.user.activity.OsBindWechatActivity
import com.module.core.user.activity.OsLoginActivity
import com.module.core.user.activity.SettingActivity
import com.module.core.user.fragment.MineFragment
import com.module.core.utils.LoginEventObserver
import com.module.core.utils.NavUtil
import com.module.core.utils.OsUserRequest
import com.service.user.UserService
import com.service.user.bean.OsUserCenter
import com.service.user.event.VipStateRefreshEvent

import org.simple.eventbus.EventBus

import unnamed.AppHostProvider
import unnamed.LogoffCallback
import unnamed.LoginCallback
import unnamed.PayHelper
import unnamed.RightsCallback
import unnamed.ThirdPartyServiceHelper
import unnamed.TokenCheckCallback
import unnamed.VisitorLoginCallback
import unnamed.LocalStorage

/**
 * ARouter registers this implementation under "/user/service", so callers look it up by that path
 * rather than by class.
 */
@Route(path = "/user/service")
class UserServiceImpl : UserService {
    /**
     * Nothing is set up here, so no other method depends on init having been called first.
     */
    override fun init(context: Context?) {
    }

    /**
     * The lambda is the RightsCallback and ignores its result, so the refresh event is posted
     * whether or not the check succeeds, including right away with null when the user is not
     * logged in.
     */
    override fun vipPaySuccess(activity: ComponentActivity?) {
        checkRights {
            EventBus.getDefault().post(VipStateRefreshEvent())
        }
    }

    override fun applyPay(
        activity: ComponentActivity?,
        payType: String?,
        orderInfo: String?,
        payRequestType: Int
    ) {
        // Only "1" (WeChat) and "2" (Alipay) start a payment; any other value, including null,
        // does nothing and no callback is passed.
        if ("1" == payType) {
            PayHelper.payByWeChat(activity, orderInfo, null, payRequestType)
        } else if ("2" == payType) {
            PayHelper.payByAlipay(activity, orderInfo, null, payRequestType)
        }
    }

    override fun logoff(callback: LogoffCallback) {
        OsUserRequest.logoff(callback)
    }

    /**
     * Starts from the saved type, which defaults to "1" when nothing is saved.
     */
    override fun getRecommendPayType(context: Context?): String? {
        // "1" is WeChat Pay, "2" is Alipay
        var localSavePayType =
            TsMmkvUtils.getInstance().getString(LocalStorage.KEY_PAY_TYPE, "1")
        val isWeixinPay = TextUtils.equals(localSavePayType, "1")
        // Saved "1" with WeChat switched off or not available gives "2". A saved value other than
        // "1" gives "2" only if Alipay is switched on; for example, saved "2" with Alipay off
        // falls through to "1".
        if ((isWeixinPay && (!AppConfigMgr.switchSupportWeixin
                    || !ThirdPartyServiceHelper.isWeChatAvailable(context)))
            || !isWeixinPay && AppConfigMgr.switchSupportAlipay
        ) {
            return "2"
        }

        return "1"
    }

    override fun openCustomerService(context: Context?, lifecycleOwner: LifecycleOwner?) {
        ThirdPartyServiceHelper.openCustomerService(context, lifecycleOwner)
    }

    override fun openCustomerService(
        context: Context?,
        url: String?,
        lifecycleOwner: LifecycleOwner?
    ) {
        ThirdPartyServiceHelper.openCustomerServiceByUrl(context, url, lifecycleOwner)
    }

    override fun openCustomerServiceByMiniProgram(
        activity: ComponentActivity?,
        username: String?,
        path: String?
    ) {
        ThirdPartyServiceHelper.openMiniProgram(activity, username, path)
    }

    override fun initWeChat(context: Context) {
        ThirdPartyServiceHelper.initWeChat(context)
    }

    override fun openMiniProgram(context: Context?, oid: String?, path: String?) {
        ThirdPartyServiceHelper.openMiniProgram(context, oid, path)
    }

    /**
     * A visitor account is sent to the bind screen once payment is done, so the purchase can be
     * tied to a WeChat account.
     */
    override fun checkVisitorAfterPay(context: Context?) {
        if (OsUserCenter.getInstance().isVisitor()) {
            startBindWeChatActivity(context)
        }
    }

    override fun checkRights(callback: RightsCallback?) {
        // A user who is not logged in gets null at once and no rights request is sent.
        if (!OsUserCenter.getInstance().isLogin()) {
            callback?.onResult(null)
            return
        }
        OsUserRequest.checkRights(callback)
    }

    override fun checkToken(context: Context?, callback: TokenCheckCallback?) {
        // With a null context the method returns at once and the callback is never called.
        if (context == null) {
            return
        }
        val isNetAvaiable = TsNetworkUtils.isNetworkAvailable(context)
        if (isNetAvaiable!!) {
            OsUserRequest.checkToken(callback)
        } else {
            // With no network the token counts as invalid and no request is sent.
            callback?.onResult(false)
        }
    }

    override fun provideSettingFragment(): Fragment {
        return MineFragment()
    }

    override fun toWeb(
        context: Context?,
        url: String?,
        title: String?,
        isCover: Boolean,
        isShowTitleBar: Boolean,
        isDarkFont: Boolean,
        isBlueStyle: Boolean,
        isFull: Boolean
    ) {
        NavUtil.gotoWebpageActivity(context, url, title, isCover, isShowTitleBar, isDarkFont, isBlueStyle, isFull)
    }


    override fun startBindWeChatActivity(context: Context?) {
        OsBindWechatActivity.startBindWeChatActivity(context)

    }

    /**
     * The attached Bundle is empty, so the login screen gets no extras; with a null context no
     * activity starts.
     */
    override fun startLoginActivity(context: Context?) {
        val loginIntent = Intent(context, OsLoginActivity::class.java)
        val bundle = Bundle()
        loginIntent.putExtras(bundle)
        context?.startActivity(loginIntent)
    }

    override fun startLoginActivity(
        activity: ComponentActivity,
        callback: LoginCallback,
        loginSource: String?
    ) {
        // The observer is built before the login screen is launched, so it already exists when
        // that screen starts; this method keeps no reference to it.
        LoginEventObserver(activity, callback, loginSource)
        startLoginActivity(activity)
    }

    override fun startOrderListActivity(context: Context?) {
        // TextUtils.isEmpty is true for both a null and an empty token, so either case goes to
        // login instead.
        if (TextUtils.isEmpty(OsUserCenter.getInstance().getToken())) startLoginActivity(context)
        else {
            val orderList = Intent(context, OsOrderListActivity::class.java)
            context!!.startActivity(orderList)
        }
    }

    override fun startAccountActivity(context: Context?) {
        if (TextUtils.isEmpty(OsUserCenter.getInstance().getToken())) startLoginActivity(context)
        else {
            val accountList = Intent(context, OsAccountsActivity::class.java)

            context?.startActivity(accountList)
        }
    }

    override fun startSettingActivity(context: Context?) {
        val intent = Intent(context, SettingActivity::class.java)
        context?.startActivity(intent)
    }

    override fun startAboutUsActivity(context: Context?) {
        val intent = Intent(context, AboutUsActivity::class.java)
        context?.startActivity(intent)
    }

    override fun getVipPayUrlInWebView(sourceFromPage: String, sourceFromFunction: String): String {
        // Inside the f parameter, the ? = and & of the inner path are written as %3F, %3D and %26
        // so that fromPage and fromFunc stay part of f. For example, "home" and "banner" give
        // host/transfer?f=/activity/scanVipHalf%3FfromPage%3Dhome%26fromFunc%3Dbanner. The two
        // source values are inserted as they are, without encoding.
        return "${AppHostProvider.getHost()}/transfer?f=/activity/scanVipHalf%3FfromPage%3D${sourceFromPage}%26fromFunc%3D${sourceFromFunction}"
    }

    override fun toVipPayWeb(context: Context?, sourceFromPage: String, sourceFromFunction: String) {
        var url =
            "${AppHostProvider.getHost()}/transfer?f=/activity/scanVip%3FfromPage%3D${sourceFromPage}%26fromFunc%3D${sourceFromFunction}"
        // Uses the same encoding as getVipPayUrlInWebView but with the scanVip path, and opens the
        // page full screen.
        NavUtil.gotoWebpageActivity(context, url, isFull = true)

    }

    override fun visitorLogin(callback: VisitorLoginCallback?) {
        OsUserRequestHelper.Companion.visitorLogin(callback)
    }
}
