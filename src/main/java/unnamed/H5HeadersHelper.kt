/*
 * Builds the header object again on every call, from two TsMmkvUtils strings and the app's version
 * name, and serializes it with Gson's JsonObject.
 */
package unnamed

import com.google.gson.JsonObject
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * 网页请求服务端时要带的请求头：登录 token、用户 id 和 App 版本，JSON 字符串
 */
object H5HeadersHelper {
    @JvmStatic
    fun getH5HeadersString(): String {
        val headers = JsonObject()
        // An empty string is passed as the default for a missing entry, and all three keys are
        // always added.
        headers.addProperty("access-token", TsMmkvUtils.getInstance().getString("access-token", ""))
        headers.addProperty("customer-id", TsMmkvUtils.getInstance().getString("customer-id", ""))
        headers.addProperty("version", TsAppInfoUtils.getVersionName())
        return headers.toString()
    }
}
