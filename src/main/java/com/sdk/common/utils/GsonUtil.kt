/*
 * Deserializes JSON into a type taken from the generic arguments of the nearest parameterized
 * superclass of a given object, using one lazily created Gson.
 */
package com.sdk.common.utils

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType

/**
 * <p>
 * Gson 工具
 * </p>
 */
object GsonUtil {

    val gson: Gson by lazy {
        Gson()
    }

    fun <T> getResult(jsonString: String, any: Any, typePosition: Int = 0): T {
        var clz = any.javaClass
        while (clz.genericSuperclass !is ParameterizedType) {
            clz = clz.superclass as Class<Any>
        }
        val typeArray =
            (clz.genericSuperclass as ParameterizedType).actualTypeArguments
        // typePosition chooses the argument. For Foo extending Base<A, B>, position 1 gives B. An
        // index past the argument count throws.
        return gson.fromJson(jsonString, typeArray[typePosition])
    }
}
