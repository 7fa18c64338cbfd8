// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.widget.logviewer;

import android.util.Log;

public class RcTraceAdLogger {
    public static void log(String msg) {
        Log.d("RcTraceAdLogger", String.valueOf(msg));
    }
}
