/*
 * Answers two questions about the active network: whether it is available and whether it is
 * connected. Both go through one shared lookup that turns every failure into null.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class TsNetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        // Available does not mean connected, so isNetworkConnected is the stricter check.
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * A null context, a missing service or an exception such as a missing network-state permission
     * all give null. Both public checks read null as false.
     */
    private static NetworkInfo activeNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }
}
