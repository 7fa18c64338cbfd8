/*
 * Converts JSON arrays and objects to Kotlin types and objects back to JSON with one Gson. The
 * Gson sits in the companion object, is created on the first conversion call and is shared by
 * every instance. init returns a single GsonUtils through double-checked locking on a volatile
 * field.
 */
package com.sdk.common.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

class GsonUtils{
    companion object {
        private var gson: Gson? = null

        @Volatile
        private var gsonUtils : GsonUtils? = null
        @JvmStatic
        fun init() : GsonUtils{
            // The unlocked check skips synchronization once the instance exists. The second check
            // inside the lock stops two racing threads from both creating one.
            if(gsonUtils == null){
                synchronized(GsonUtils::class.java){
                    if (gsonUtils == null){
                        gsonUtils =  GsonUtils()
                    }
                }
            }
            return gsonUtils!!
        }
    }

    fun <T> fromJsonArray(jsonStr: String?, clazz: Class<T>?): List<T> {
        if (gson == null) {
            gson = Gson()
        }
        val list = ArrayList<T>()
        // Parsing happens outside the try, so malformed input or a non-array value throws to the
        // caller.
        val array = JsonParser().parse(jsonStr).asJsonArray
        try {
            for (elem in array) {
                list.add(gson!!.fromJson(elem, clazz))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * json转换成对象
     */
    fun <T> fromJsonObject(jsonStr: String?, clazz: Class<T>?): T? {
        if (gson == null) {
            gson = Gson()
        }
        var t: T? = null
        try {
            t = gson!!.fromJson(jsonStr, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stays null when conversion throws, so callers see null rather than an exception.
        return t
    }

    /**
     * 对象转换成json
     */
    fun toJson(obj: Any?): String {
        if (gson == null) {
            gson = Gson()
        }
        return gson!!.toJson(obj)
    }
}
