/*
 * Reads the app's version name from the package manager, using the library's stored context.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zalrilor.libary.TsCommonLibrary;

/**
 * 应用信息工具
 */
public class TsAppInfoUtils {

    public static String getVersionName() {
        Context context = TsCommonLibrary.getInstance().getContext();
        // Before TsCommonLibrary.init there is no context, so the result is an empty string.
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
