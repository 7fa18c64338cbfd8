/*
 * Reads and writes typed values in the ad_data preferences obtained from SharedPrefs with mode 0.
 * Reads fetch the preferences on each call, while writes share one lazily created Editor, so
 * changes staged by any put method go out together on the next apply.
 */
package com.sdk.ad.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.SharedPrefs;

public class SharedPreferenceUtil {
    private static final String FILE_NAME = "ad_data";

    public static final String KEY_CACHE_TIEM = "cache_time";
    public static final String KEY_CURRENT_DAY = "current_day";

    /**
     * Created once under a class lock from the first context passed in; volatile lets other
     * threads see it once set.
     */
    private static volatile SharedPreferences.Editor mEditor;

    /**
     * Ignores the context on later calls and returns the same editor, so every write targets the
     * preferences chosen on first use.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        if (mEditor == null) {
            synchronized (SharedPreferenceUtil.class) {
                if (mEditor == null) {
                    mEditor = SharedPrefs.getPreferences(context, FILE_NAME, 0).edit();
                }
            }
        }
        return mEditor;

    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sharedPreferences = SharedPrefs.getPreferences(context, FILE_NAME, 0);

        return sharedPreferences.contains(key);
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sharedPreferences = SharedPrefs.getPreferences(context, FILE_NAME, 0);
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * save data
     */
    public static void putInt(Context context, String key, int value) {
        putInt(context, key, value, true);
    }

    /**
     * @param key 键
     * @param defValue 值
     * @param useSyncSet 是否立即提交
     */
    public static void putInt(Context context,String key, int defValue, boolean useSyncSet) {
        getEditor(context).putInt(key, defValue);
        if (useSyncSet) {
            getEditor(context).apply();
        }
    }

    /**
     * save data
     */
    public static void putString(Context context, String key, String value) {
        // Applies at once, which also writes any int staged earlier by putInt with useSyncSet
        // false.
        getEditor(context).putString(key, value).apply();
    }

    /**
     * get data
     */
    public static String getString(Context context,String key, String defValue) {
        SharedPreferences sharedPreferences = SharedPrefs.getPreferences(context, FILE_NAME, 0);
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * get data
     */
    public static long getLong(Context context,String key, long defValue) {
        SharedPreferences sharedPreferences = SharedPrefs.getPreferences(context, FILE_NAME, 0);
        return sharedPreferences.getLong(key, defValue);
    }

    /**
     * save data
     */
    public static void putLong(Context context,String key, long value) {
        getEditor(context).putLong(key, value).apply();
    }

    /**
     * get data
     */
    public static float getFloat(Context context, String key, float defValue) {
        SharedPreferences sharedPreferences = SharedPrefs.getPreferences(context, FILE_NAME, 0);
        return sharedPreferences.getFloat(key, defValue);
    }

    /**
     * save data
     */
    public static void putFloat(Context context, String key, float value) {
        getEditor(context).putFloat(key, value).apply();
    }
}
