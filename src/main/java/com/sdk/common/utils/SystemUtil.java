/*
 * Hides the soft keyboard by asking the system input method service to close it for the window
 * that holds the given view. A null activity, view or service makes it do nothing.
 */
package com.sdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统相关工具
 */
public class SystemUtil {

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInPut(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
