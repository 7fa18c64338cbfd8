/*
 * Starts WeChat or Alipay payments and reports each outcome twice: first to the listener passed
 * in, then as a PayEvent on EventBus. The listener lives in one shared field that each new payment
 * overwrites, so only the latest caller hears the next result. For WeChat, the request code
 * travels in the request's extData and comes back through onWeChatPayResp. Alipay's blocking call
 * runs on a new thread, and its result is posted to the main thread.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.service.user.bean.PayResultBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * 微信支付与支付宝支付。结果以 PayEvent(requestCode, success) 发出；requestCode 为发起时传入的请求码。
 */
object PayHelper {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared after each result, so a listener is called at most once.
     */
    private var payResultListener: PayResultListener? = null

    /**
     * orderInfo 为服务端下单返回的微信支付参数 JSON
     */
    @JvmStatic
    fun payByWeChat(activity: Activity?, orderInfo: String?, listener: PayResultListener?, requestCode: Int) {
        // With no activity, nothing is sent and no result is reported.
        if (activity == null) return
        payResultListener = listener
        val req = PayReq()
        try {
            // A null orderInfo becomes "", which JSONObject rejects. Bad or missing data therefore
            // reports failure at once instead of reaching WeChat.
            val json = JSONObject(orderInfo ?: "")
            req.appId = json.optString("appid", ThirdPartyServiceHelper.WX_APP_ID)
            req.partnerId = json.optString("partnerid")
            req.prepayId = json.optString("prepayid")
            req.packageValue = json.optString("package", "Sign=WXPay")
            req.nonceStr = json.optString("noncestr")
            req.timeStamp = json.optString("timestamp")
            req.sign = json.optString("sign")
        } catch (e: Exception) {
            e.printStackTrace()
            onPayResult(requestCode, false)
            return
        }
        req.extData = requestCode.toString()
        ThirdPartyServiceHelper.getWxApi(activity).sendReq(req)
    }

    /**
     * orderInfo 为服务端签好名的支付宝订单串；支付宝 SDK 要求在子线程调用
     */
    @JvmStatic
    fun payByAlipay(activity: Activity?, orderInfo: String?, listener: PayResultListener?, requestCode: Int) {
        if (activity == null) return
        payResultListener = listener
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // Only a resultStatus of exactly "9000" counts as success; any other or missing value
            // is a failure.
            mainHandler.post { onPayResult(requestCode, "9000" == result["resultStatus"]) }
        }.start()
    }

    @JvmStatic
    fun onWeChatPayResp(resp: PayResp) {
        // Missing or non-numeric extData gives request code 0.
        onPayResult(resp.extData?.toIntOrNull() ?: 0, resp.errCode == BaseResp.ErrCode.ERR_OK)
    }

    private fun onPayResult(requestCode: Int, success: Boolean) {
        payResultListener?.onPayResult(PayResultBean(requestCode, success))
        payResultListener = null
        EventBus.getDefault().post(PayEvent(requestCode, success))
    }
}
