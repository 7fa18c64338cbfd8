/*
 * Wraps a single shared Gson instance for all parsing.
 */
package com.zalrilor.libary.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 解析工具：解析失败返回 null
 */
public class TsGsonUtils {

    /**
     * Gson is thread-safe, so one instance serves every caller.
     */
    private static final Gson sGson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // A null json string also gives null, because Gson returns null for null input.
        try {
            return sGson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Use this overload for generic types such as lists, passing a type built with TypeToken.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return sGson.fromJson(json, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
