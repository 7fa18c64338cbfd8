/*
 * Two helpers that only pass fixed arguments to StatusBarUtil. The full-screen one first sets a
 * transparent colour, then the light flag to false; setLightMode sets that flag to true.
 */
package com.sdk.common;

import android.app.Activity;
import android.graphics.Color;

import com.sdk.common.utils.StatusBarUtil;

/**
 * 全屏沉浸式状态栏
 */
public class StatusBarUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    public static void fullScreenTranslucentStatus(Activity activity) {
        StatusBarUtil.setColor(activity, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightStatusBar(activity, false, true);
    }

    /**
     * 状态栏深色图标文字，保留沉浸式布局
     */
    public static void setLightMode(Activity activity) {
        StatusBarUtil.setLightStatusBar(activity, true, true);
    }
}
