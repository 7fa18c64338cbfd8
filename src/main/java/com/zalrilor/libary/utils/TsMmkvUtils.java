/*
 * Process-wide wrapper over MMKV's default instance. It offers typed get and put for booleans,
 * ints and strings.
 */
package com.zalrilor.libary.utils;

import com.tencent.mmkv.MMKV;

/**
 * 基于 MMKV 的键值存储
 */
public class TsMmkvUtils {

    /**
     * The field is volatile so that the double-checked lock publishes a fully built instance.
     */
    private static volatile TsMmkvUtils sInstance;

    private final MMKV mMmkv;

    /**
     * defaultMMKV needs MMKV.initialize to have run first, which TsCommonLibrary.init does. The
     * first getInstance call must therefore come after init.
     */
    private TsMmkvUtils() {
        mMmkv = MMKV.defaultMMKV();
    }

    public static TsMmkvUtils getInstance() {
        if (sInstance == null) {
            synchronized (TsMmkvUtils.class) {
                if (sInstance == null) {
                    sInstance = new TsMmkvUtils();
                }
            }
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mMmkv.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mMmkv.putBoolean(key, value);
    }

    public int getInt(String key, int defValue) {
        return mMmkv.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mMmkv.putInt(key, value);
    }

    /**
     * The default is returned only when the key is absent. A stored empty string is returned as it
     * is.
     */
    public String getString(String key, String defValue) {
        return mMmkv.getString(key, defValue);
    }

    /**
     * MMKV writes take effect at once, with no separate commit call.
     */
    public void putString(String key, String value) {
        mMmkv.putString(key, value);
    }
}
