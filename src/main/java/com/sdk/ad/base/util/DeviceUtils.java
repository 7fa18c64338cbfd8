/*
 * Static helpers that read device facts, most of them through the context held by ContextUtils;
 * each returns an empty or zero value when that context is missing.
 */
package com.sdk.ad.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.UUID;

import unnamed.SharedPrefs;

/**
 * Device facts the exchange request carries.
 */
public class DeviceUtils {
    private static final String SP_KEY_DEVICE_ID = "ad_device_id";

    /**
     * A random id made once and kept in the ad SDK's preferences.
     */
    public static String getOrCreateDeviceID() {
        // Without a context, every call returns a fresh random id and nothing is stored, so the
        // ids differ between calls.
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return UUID.randomUUID().toString();
        }
        SharedPreferences preferences = SharedPrefs.getDefaultPreferences(context);
        String id = preferences.getString(SP_KEY_DEVICE_ID, "");
        // An empty stored value counts as none; apply writes the new id in the background.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(SP_KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Screen diagonal in inches, as text.
     */
    public static String getScreenSizeOfDevice() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Inches per axis are pixels divided by dots per inch, combined by Pythagoras and rounded
        // to one decimal. For example, 1080 by 2340 px at 400 dpi gives 2.7 and 5.85 in and a
        // diagonal of 6.4.
        double x = Math.pow(dm.widthPixels / (double) dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / (double) dm.ydpi, 2);
        return String.valueOf(Math.round(Math.sqrt(x + y) * 10) / 10.0);
    }

    public static long getInternalTotalSize() {
        return totalSize(Environment.getDataDirectory().getPath());
    }

    public static long getExternalTotalSize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0L;
        }
        return totalSize(Environment.getExternalStorageDirectory().getPath());
    }

    private static long totalSize(String path) {
        try {
            StatFs statFs = new StatFs(path);
            // Total bytes are the block count times the block size; any failure, such as a bad
            // path, gives 0.
            return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static long getTotalMemory() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return 0L;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem is in bytes; the result is 0 when the context or the service is missing.
        return info.totalMem;
    }
}
