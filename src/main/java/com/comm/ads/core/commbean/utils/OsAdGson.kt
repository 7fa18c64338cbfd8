/*
 * One shared Gson sits behind helpers that return null for null or empty json and log then return
 * null on parse errors, so callers need only a null check.
 */
package com.comm.ads.core.commbean.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson helpers of the ad library: a null or malformed json gives null instead of throwing.
 */
object OsAdGson {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            OsAdLog.e("OsAdGson", "fromJson: " + e.message)
            null
        }
    }

    /**
     * Inline with reified T so the TypeToken sees the caller's full generic type; a public inline
     * body may only touch public members, which is why gson is public.
     */
    inline fun <reified T> fromJson(json: String?): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            OsAdLog.e("OsAdGson", "fromJson: " + e.message)
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonForList(json: String?, type: Type): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, type)
        } catch (e: Exception) {
            OsAdLog.e("OsAdGson", "fromJsonForList: " + e.message)
            null
        }
    }

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
