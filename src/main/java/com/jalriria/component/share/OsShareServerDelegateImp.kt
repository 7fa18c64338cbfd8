/*
 * Implements the share service under an ARouter route. It forwards init, analytics, share and
 * activity-result calls to OsPayShareApplication, UMConfigure, MobclickAgent, UMShareAPI,
 * WxShareHelper and a lazily created OsShareUtils. init(model) sets the debug flag and then builds
 * the share setup as one chain of calls on the OsPayShareApplication singleton. The chain runs
 * initPayShare, then sets the WeChat, QQ Zone and QQ file-provider settings. The only state this
 * class holds is the OsShareUtils instance used by the Umeng share, applet share and text share
 * calls.
 */
package com.jalriria.component.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.component.share.login.OsPayShareApplication
import com.jalriria.component.share.utils.OsShareUtils
import com.jalriria.component.share.wxapi.WxShareHelper
import com.zalrilor.share.data.OsShareInitParamModel
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.entity.OsShareEntity
import com.zalrilor.share.listener.OsShareResultListener
import com.zalrilor.share.service.OsShareServerDelegate
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI

@Route(path = "/shareServer/share")
class OsShareServerDelegateImp : OsShareServerDelegate {
    
    /**
     * Created on the first share call, then reused by UMShare, shareWeiXinApplets and shareText.
     */
    val shareUtils: OsShareUtils by lazy {
        OsShareUtils()
    }

    init {
        // Runs when the object is constructed, so ARouter can inject any annotated fields into
        // this instance.
        ARouter.getInstance().inject(this)
    }

    override fun init(context: Context?) {

    }
    override fun init(
        shareInitParamModel: OsShareInitParamModel
    ) {
        // The debug flag is set in its own call, before initPayShare runs in the chain below.
        OsPayShareApplication.getInstance()?.setIsDebug(shareInitParamModel.isDebug)
        // Each step uses a safe call, so a null result from getInstance or any step skips the rest
        // of the chain without notice. packageName!! is only evaluated, and so can only throw, if
        // the chain reaches that last step.
        OsPayShareApplication.getInstance()
            ?.initPayShare(
                shareInitParamModel.application,
                shareInitParamModel.umengAppkey,
                shareInitParamModel.channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                shareInitParamModel.umengMessageSecret
            )
            ?.setWeixin(shareInitParamModel.wxAppId, shareInitParamModel.wxAppSecret, shareInitParamModel.wxAuthorities)
            ?.setQQZone(shareInitParamModel.qqAppId, shareInitParamModel.qqAppSecret)
            ?.setQQFileProvider(shareInitParamModel.packageName!!)
    }

    override fun umengPreInit(context: Context?, umengAppKey: String, channel: String) {
        UMConfigure.preInit(context,umengAppKey,channel)
    }

    override fun statisticPause(activity: Context?) {
        MobclickAgent.onPause(activity)
    }

    override fun statisticResume(activity: Context?) {
        MobclickAgent.onResume(activity)
    }

    override fun UMShare(shareParamModel: OsShareParamModel?) {
        shareUtils.singleShare(shareParamModel)
    }

    override fun share(shareParamModel: OsShareParamModel?) {
        // Needs a non-null model with a non-null activity; if either is null, the !! throws
        // NullPointerException before WxShareHelper is called.
        WxShareHelper.shareWechatFriend(shareParamModel?.activity!!, shareParamModel.uris)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result on to the UMShareAPI instance for this activity, so Umeng can finish a
        // share or login flow that started another activity.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun shareWeiXinApplets(shareParamModel: OsShareParamModel?, weixinAppletId: String) {
        shareUtils.shareWeiXinApplets(shareParamModel,weixinAppletId)
    }

    override fun shareText(shareParamModel: OsShareParamModel?) {
        shareUtils.ShareText(shareParamModel)
    }

    override fun shareToPreviewPage(context: Context, bitmap: Bitmap?, filePath: String?, sharePreviewParamModel: OsSharePreviewParamModel, shareResultListener: OsShareResultListener?) {
    }

    override fun shareToShareActivity(context: Context, entity: OsShareEntity?) {
    }
}
