/*
 * Converts dp values to whole pixels for the current screen density.
 */
package com.zalrilor.libary.utils;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class TsDisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
