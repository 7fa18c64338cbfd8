/*
 * Singleton created lazily with double-checked locking on a volatile field; each accessor looks up
 * the MMKV instance by id in multi-process mode, so processes share the same data.
 */
package com.comm.ads.core.commbean.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the ad library, kept in its own MMKV file.
 */
public class OsAdMmkv {
    private static final String MMKV_ID = "os_ad_config";
    private static volatile OsAdMmkv sInstance;

    private OsAdMmkv() {
    }

    public static OsAdMmkv getInstance() {
        if (sInstance == null) {
            synchronized (OsAdMmkv.class) {
                if (sInstance == null) {
                    sInstance = new OsAdMmkv();
                }
            }
        }
        return sInstance;
    }

    private MMKV getMMKV() {
        // Fetched on each call rather than cached in a field.
        return MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE);
    }

    public String getString(String key) {
        // A missing key gives an empty string, which the callers' isNullOrEmpty checks rely on.
        return getMMKV().getString(key, "");
    }

    public void putString(String key, String value) {
        getMMKV().putString(key, value);
    }

    public long getLong(String key, long defValue) {
        return getMMKV().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        getMMKV().putLong(key, value);
    }
}
