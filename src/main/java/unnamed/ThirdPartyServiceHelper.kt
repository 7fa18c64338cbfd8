/*
 * Keeps one lazily created IWXAPI for the process and sends every request through it. getWxApi
 * creates and registers the API on first use with whatever context it gets, so initWeChat need not
 * be called first. Auth, mini-program and customer-service requests leave through sendReq. Replies
 * come back only when an entry activity hands its intent to handleIntent, which decodes it into
 * onResp here; auth replies become an event and pay replies go to PayHelper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus

/**
 * 微信 SDK 的封装：授权登录、小程序、客服，以及 WXEntryActivity / WXPayEntryActivity 收到的微信回调。
 * 授权成功时把 code 存入 LocalStorage.KEY_CODE 并发送 OsAuthEvent。
 */
object ThirdPartyServiceHelper : IWXAPIEventHandler {
    const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    const val WX_CORP_ID = "YOUR_WECHAT_CORP_ID"
    const val CUSTOMER_SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KFID"

    /**
     * Shared by every caller and never cleared; each call to initWeChat replaces it with a new
     * instance.
     */
    private var wxApi: IWXAPI? = null

    @JvmStatic
    fun initWeChat(context: Context) {
        // The third argument turns on the SDK's signature check for the app id.
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        wxApi?.registerApp(WX_APP_ID)
    }

    @JvmStatic
    fun getWxApi(context: Context): IWXAPI {
        if (wxApi == null) {
            initWeChat(context)
        }
        // Safe after the branch above, because initWeChat has just assigned the field.
        return wxApi!!
    }

    @JvmStatic
    fun isWeChatAvailable(context: Context?): Boolean {
        // A null context returns false without creating the API.
        return context != null && getWxApi(context).isWXAppInstalled
    }

    /**
     * 微信授权，结果由 WXEntryActivity 交给 onResp
     */
    @JvmStatic
    fun authWechat(activity: Activity, fromSource: String?) {
        val req = SendAuth.Req()
        // snsapi_userinfo requests the scope that also allows reading the user's profile. WeChat
        // returns state unchanged in SendAuth.Resp, but onResp below does not read it.
        req.scope = "snsapi_userinfo"
        req.state = fromSource
        getWxApi(activity).sendReq(req)
    }

    @JvmStatic
    fun openMiniProgram(context: Context?, userName: String?, path: String?) {
        if (context == null) return
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        // Always opens the release build of the mini program, never a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        getWxApi(context).sendReq(req)
    }

    @JvmStatic
    fun openCustomerService(context: Context?, lifecycleOwner: LifecycleOwner?) {
        // Uses the fixed CUSTOMER_SERVICE_URL; lifecycleOwner is passed through unchanged.
        openCustomerServiceByUrl(context, CUSTOMER_SERVICE_URL, lifecycleOwner)
    }

    @JvmStatic
    fun openCustomerServiceByUrl(context: Context?, url: String?, lifecycleOwner: LifecycleOwner?) {
        if (context == null) return
        val req = WXOpenCustomerServiceChat.Req()
        // The corp id is always the constant, and only the url varies. A null url is sent as is.
        req.corpId = WX_CORP_ID
        req.url = url
        getWxApi(context).sendReq(req)
    }

    /**
     * WXEntryActivity / WXPayEntryActivity 收到的微信回调
     */
    @JvmStatic
    fun handleIntent(context: Context, intent: Intent?) {
        // Passing this object as the handler means the decoded request or response arrives in
        // onReq or onResp below, on the caller's thread.
        getWxApi(context).handleIntent(intent, this)
    }

    /**
     * Requests that WeChat starts toward the app are ignored.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Responses other than auth and pay are ignored.
        when (resp) {
            is SendAuth.Resp -> {
                // Any code other than ERR_OK (zero), such as a user cancel or denial, counts as
                // failure.
                val isSuccess = resp.errCode == BaseResp.ErrCode.ERR_OK
                if (isSuccess) {
                    // The code is stored only on success, so a failed attempt leaves any earlier
                    // stored code in place.
                    LocalStorage.putValue(LocalStorage.KEY_CODE, resp.code)
                }
                // Posted for success and failure alike, so subscribers always learn the outcome of
                // the attempt.
                EventBus.getDefault().post(OsAuthEvent(isSuccess))
            }
            is PayResp -> PayHelper.onWeChatPayResp(resp)
        }
    }
}
