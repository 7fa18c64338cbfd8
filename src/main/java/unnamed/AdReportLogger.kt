/*
 * Debug-logs exchange traffic under one tag. wrapRequest logs the request id and returns the same
 * request, so it can sit inline in a call chain, and logResponse logs the status code with the
 * body.
 */
package unnamed

import com.sdk.ad.base.util.LogUtils
import com.sdk.ad.yuedong.adx.yuedong.request.bean.Request

/**
 * Logs the exchange requests and their answers.
 */
object AdReportLogger {
    private const val TAG = "MaxHttpClient"

    @JvmStatic
    fun wrapRequest(request: Request): Request {
        LogUtils.d(TAG, "request id:" + request.id)
        return request
    }

    @JvmStatic
    fun logResponse(response: Pair<Int, String?>) {
        LogUtils.d(TAG, "status:" + response.first + " " + response.second)
    }
}
