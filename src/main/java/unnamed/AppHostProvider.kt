/*
 * Reads OsHttpManager's default base url and strips every trailing slash, so "a//" becomes "a". A
 * missing manager or url gives "".
 */
package unnamed

import com.zalrilor.netlibrary.OsHttpManager

/**
 * 网页（H5）的服务端地址，与接口同一个设置（OsHttpManager.defaultBaseUrl），不带结尾的 "/"
 */
object AppHostProvider {
    @JvmStatic
    fun getHost(): String {
        return (OsHttpManager.getInstance()?.defaultBaseUrl ?: "").trimEnd('/')
    }
}
