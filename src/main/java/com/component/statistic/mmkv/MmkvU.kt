/*
 * Wraps one MMKV store with its own ID, so statistic values stay apart from other stored data.
 * Typed getters and setters pass straight through to it.
 */
package com.component.statistic.mmkv

import com.tencent.mmkv.MMKV

/**
 * 统计模块的键值存储（MMKV，独立的 ID）
 */
object MmkvU {
    private const val MMKV_ID = "statistic_mmkv"

    /**
     * A getter, so every access calls MMKV.mmkvWithID again rather than keeping an instance. MMKV
     * must be initialized before the first call.
     */
    private val mmkv: MMKV
        get() = MMKV.mmkvWithID(MMKV_ID)

    @JvmStatic
    fun getInt(key: String, defValue: Int = 0): Int {
        return mmkv.getInt(key, defValue)
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        mmkv.putInt(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        mmkv.putLong(key, value)
    }

    @JvmStatic
    fun getString(key: String, defValue: String?): String? {
        return mmkv.getString(key, defValue)
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        mmkv.putString(key, value)
    }
}
