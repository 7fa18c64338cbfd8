/*
 * Provides logging helpers under the adsdk tag. splitD writes long strings to the debug log in
 * 500-character pieces between start and end marker lines. The d, e and dumpView methods have
 * empty bodies and write nothing.
 */
package com.sdk.ad.base.util;

import android.os.Looper;
import android.util.Log;
import android.view.View;

public class LogUtils {
    public final static String TAG = "adsdk";

    /**
     * Produces "pid isMainThread tid: msg", for example "1234 true 2: hello" when called on the
     * main thread.
     */
    private static String buildMessage(String msg) {
        int pid = android.os.Process.myPid();
        boolean mainThread = (Looper.myLooper() == Looper.getMainLooper());
        long tid = Thread.currentThread().getId();
        StringBuilder sb = new StringBuilder();
        sb.append(pid).append(" ").append(mainThread).append(" ").append(tid).append(": ").append(msg);
        return sb.toString();
    }

    /**
     * Puts the string's hashCode in both markers so the chunks of one call can be matched. A
     * 1200-character string logs 0–500, 500–1000 and 1000–1200; an empty string logs only the two
     * markers, and a null str throws at hashCode.
     */
    public static void splitD(String tag, String str) {
        int len = 500;
        int hashCode = str.hashCode();
        Log.d(tag, String.format("----------------------------------start %d-----------------------------------------", hashCode));
        int startIndex = 0, endIndex = len;
        while (startIndex < str.length()) {
            if (endIndex >= str.length()) {
                Log.d(tag, str.substring(startIndex));
            } else {
                Log.d(tag, str.substring(startIndex, endIndex));
            }
            startIndex = endIndex;
            endIndex += len;
        }
        Log.d(tag, String.format("----------------------------------end %d-----------------------------------------", hashCode));
    }

    public static void d(String x) {
    }

    public static void d(String tag, String x) {
    }

    public static void d(String x, Throwable t) {
    }

    public static void d(String tag, String x, Throwable t) {
    }

    public static void e(String x) {
    }

    public static void e(String tag, String x) {
    }

    public static void e(String x, Throwable t) {
    }

    public static void dumpView(View view, int indent) {}

}
