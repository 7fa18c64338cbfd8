/*
 * Single static helper that forwards to StatusBarUtils.fullScreenTranslucentStatus for the given
 * activity.
 */
package com.sdk.common.utils;

import android.app.Activity;

import com.sdk.common.StatusBarUtils;

/**
 * 状态栏
 */
public class C {

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    public static void setStatusBarTrans(Activity activity) {
        StatusBarUtils.fullScreenTranslucentStatus(activity);
    }
}
