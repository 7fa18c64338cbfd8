/*
 * Formats epoch milliseconds with a new SimpleDateFormat on each call, in the default locale and
 * time zone. getCurrentTimeString applies one fixed pattern to the millis passed in.
 */
package com.sdk.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class OsTimeUtils {

    public static String getTimeString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 可用于文件名的时间串，如 20240101123059
     */
    public static String getCurrentTimeString(long millis) {
        return getTimeString(millis, "yyyyMMddHHmmss");
    }
}
