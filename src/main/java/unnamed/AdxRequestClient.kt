package unnamed

import com.sdk.ad.base.network.HttpProxy
import com.sdk.ad.base.network.IHttpCallback
import com.sdk.ad.base.util.ContextUtils
import com.sdk.ad.base.util.LogUtils
import com.takecaresm.rdkj.R
import com.sdk.ad.yuedong.adx.yuedong.request.bean.Request

/**
 * HTTP client for AdX ad requests and fire-and-forget GET requests.
 */
object AdxRequestClient {

    @JvmField
    val gdtDomains = arrayOf("gdt.qq.com")

    @JvmStatic
    fun fetchUrl(url: String) {
        // Fire-and-forget: both outcomes are only logged, and nothing reaches the caller.
        HttpProxy.httpGet(url, object : IHttpCallback {
            override fun onError(i: Int, str: String?) {
                LogUtils.d("MaxHttpClient", "$str: url:$url")
            }

            override fun onResponse(str: String?) {
                LogUtils.d("MaxHttpClient", "status:url:$url")
            }
        })
    }

    /**
     * The exchange endpoint: system property ad.adx.url, else the setting R.string.ad_adx_url.
     */
    @JvmStatic
    fun adxUrl(): String =
        System.getProperty("ad.adx.url") ?: ContextUtils.getApplicationContext().getString(R.string.ad_adx_url)

    /**
     * Send ad request to the AdX endpoint.
     *
     * @param request the ad request model
     * @param callback HTTP callback for response / error
     */
    fun postRequest(request: Request, callback: IHttpCallback) {
        HttpProxy.httpPostJson(
            adxUrl(),
            AdReportLogger.wrapRequest(request).toJson(),
            ReportingCallback(callback)
        )
    }

    /**
     * Logs every outcome before forwarding it. A successful response is always logged with code
     * 200, whatever status the server actually sent.
     */
    class ReportingCallback(private val callback: IHttpCallback) : IHttpCallback {
        override fun onError(code: Int, msg: String?) {
            AdReportLogger.logResponse(Pair(code, msg))
            callback.onError(code, msg)
        }

        override fun onResponse(response: String?) {
            AdReportLogger.logResponse(Pair(200, response))
            callback.onResponse(response)
        }
    }
}
