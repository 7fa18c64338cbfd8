/*
 * Formats today's date as text.
 */
package com.zalrilor.libary.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class TsDateUtils {

    /**
     * 当前日期，格式 yyyy-MM-dd
     */
    public static String getCurDate() {
        // A new formatter is created on every call, which keeps concurrent callers apart because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
