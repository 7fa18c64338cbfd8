/*
 * Stores the certificate text and its expiry under two keys, and reports whether the stored
 * certificate can still be used.
 */
package com.zalrilor.netlibrary.mmkv

/**
 * 网络库的证书缓存，存放在 MmkvUtils（net_data）中
 */
object NetCache {
    private const val KEY_SP = "net_cache_sp"
    private const val KEY_EXPIRATION_TIME = "net_cache_expiration_time"

    /*已保存的证书，未保存时为空串*/
    val sp: String
        get() = MmkvUtils.getInstance().getString(KEY_SP, "") ?: ""

    fun saveSp(sp: String) {
        MmkvUtils.getInstance().putString(KEY_SP, sp)
    }

    fun saveExpirationTime(verify: Long?) {
        // A null expiry is saved as 0, which checkExpiration always treats as expired.
        MmkvUtils.getInstance().putLong(KEY_EXPIRATION_TIME, verify ?: 0L)
    }

    /**
     * 证书未过期返回 true：已保存证书且当前时间早于过期时间
     */
    fun checkExpiration(): Boolean {
        // Example: an expiry saved 2000 ms ahead passes until that moment. With no saved
        // certificate the check fails no matter what the time is.
        return sp.isNotEmpty() && System.currentTimeMillis() < MmkvUtils.getInstance().getLong(KEY_EXPIRATION_TIME, 0L)
    }
}
