package com.service.user

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.component.statistic.PageId
import unnamed.LogoffCallback
import unnamed.LoginCallback
import unnamed.RightsCallback
import unnamed.TokenCheckCallback
import unnamed.VisitorLoginCallback

/**
 * Default arguments declared here bind every implementation, since overriding functions cannot
 * redeclare them. sourceFromPage is read from PageId.instance on each call and falls back to an
 * empty string when pageId is null. sourceFromFunction follows it with no default, so callers who
 * skip sourceFromPage must pass sourceFromFunction by name. toWeb turns cover, title bar, dark
 * font and blue style on by default, and full screen off. logoff alone requires a non-null
 * callback. startLoginActivity and openCustomerService each have two overloads that differ only in
 * their parameters.
 */
interface UserService : IProvider {

    /**
     * ARouter calls this once, when it first creates the provider, so per-call setup cannot go
     * here; the context may be null.
     */
    override fun init(context: Context?)

    /**
     * 游客登录
     */
    fun visitorLogin(callback: VisitorLoginCallback?)

    /**
     * 游客付费后检查游客状态
     */
    fun checkVisitorAfterPay(context: Context?)

    /**
     * 检查权利
     */
    fun checkRights(callback: RightsCallback?)

    /**
     * 检查登录状态
     * @param context Context 上下文对象
     */
    fun checkToken(context: Context?, callback: TokenCheckCallback?)

    /**
     * 启动登录页
     * @param context Context 上下文对象
     */
    fun startLoginActivity(context: Context?)

    /**
     * 启动登录流程
     * @param activity Activity
     * @param callback LoginCallback
     * @param loginSource String?
     */
    fun startLoginActivity(activity: ComponentActivity, callback: LoginCallback, loginSource: String?)

    /**
     * 打开账号Activity
     * @param context Context
     */
    fun startAccountActivity(context: Context?)

    /**
     * 启动订单列表，页面
     * @param context Context?
     */
    fun startOrderListActivity(context: Context?)

    /**
     * 启动设置页面
     * @param context Context?
     */
    fun startSettingActivity(context: Context?)

    /**
     * 启动关于我们页面
     * @param context Context?
     */
    fun startAboutUsActivity(context: Context?)

    /**
     * 获取设置Fragment页面
     */
    fun provideSettingFragment(): Fragment

    /**
     * 启动绑定微信页面
     * @param context Context?
     */
    fun startBindWeChatActivity(context: Context?)

    /**
     * 跳转到客服
     * @param lifecycleOwner LifecycleOwner?
     * @param context Context?
     * @param url String?
     */
    fun openCustomerService(context: Context?, url: String?, lifecycleOwner: LifecycleOwner?)

    /**
     * 跳转到客服
     * @param lifecycleOwner LifecycleOwner?
     * @param context Context?
     */
    fun openCustomerService(context: Context?, lifecycleOwner: LifecycleOwner?)

    /**
     * 支付完成数据初始化
     * @param activity ComponentActivity?
     */
    fun vipPaySuccess(activity: ComponentActivity?)

    /**
     * 跳转VIP支付页面
     * @param context Context?
     * @param sourceFromPage String
     * @param sourceFromFunction String
     */
    fun toVipPayWeb(context: Context?, sourceFromPage: String = PageId.instance.pageId ?: "", sourceFromFunction: String)

    /**
     * 获取VIP支付链接
     * @param sourceFromPage String?
     * @param sourceFromFunction String?
     */
    fun getVipPayUrlInWebView(sourceFromPage: String = PageId.instance.pageId ?: "", sourceFromFunction: String): String

    /**
     * 启动VIP支付
     * @param activity ComponentActivity
     * @param payType String
     * @param orderInfo String
     * @param payRequestType Int
     */
    fun applyPay(activity: ComponentActivity?, payType: String?, orderInfo: String?, payRequestType: Int)

    /**
     * 注销登录
     */
    fun logoff(callback: LogoffCallback)

    /**
     * 通过小程序启动客服
     * @param activity ComponentActivity
     * @param username String 小程序userName
     * @param path String 小程序路径
     */
    fun openCustomerServiceByMiniProgram(activity: ComponentActivity?, username: String? = "gh_000000000000",
                                         path: String? = "/pages/customer/index")

    /**
     * 跳转小程序
     * @param oid String
     * @param path String
     */
    fun openMiniProgram(context: Context?, oid: String?, path: String?)

    /**
     * 注册
     */
    fun initWeChat(context: Context)

    /**
     * WebView加载Url,带差异化定制
     * @param context Context?
     * @param url String?
     * @param title String
     * @param isCover Boolean 是否启动透明Web页面层
     * @param isShowTitleBar Boolean 是否显示标题栏
     * @param isDarkFont Boolean 是否深色字体
     * @param isBlueStyle Boolean 是否启用蓝色标题栏样式
     * @param isFull Boolean 是否全屏
     */
    fun toWeb(context: Context?, url: String?, title: String? = "", isCover: Boolean = true,
              isShowTitleBar: Boolean = true, isDarkFont: Boolean = true, isBlueStyle: Boolean = true,
              isFull: Boolean = false)

    /**
     * 获取付费通道类型
     */
    fun getRecommendPayType(context: Context?): String?
}
