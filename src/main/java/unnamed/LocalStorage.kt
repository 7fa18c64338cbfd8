/*
 * Reads and writes user strings in MMKV under the keys below; null is never returned or stored.
 */
package unnamed

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * 用户相关的本地键值存储（MMKV）
 */
object LocalStorage {
    /** 微信授权返回的 code */
    const val KEY_CODE = "key_code"
    /** 用户信息 JSON */
    const val KEY_USER = "key_user"
    const val KEY_TOKEN = "key_token"
    /** 支付方式："1" 微信，"2" 支付宝 */
    const val KEY_PAY_TYPE = "key_pay_type"

    @JvmStatic
    fun getValue(key: String): String {
        return TsMmkvUtils.getInstance().getString(key, "") ?: ""
    }

    @JvmStatic
    fun putValue(key: String, value: String?) {
        // A null value is stored as an empty string, which getValue then returns as it would for a
        // missing key.
        TsMmkvUtils.getInstance().putString(key, value ?: "")
    }
}
