// Stand-in for the RcSdk base library (com.rc.base) that the ad SDK sets up: not served by any
// registry. Only the members YDAdManager calls; it keeps what it is given and does nothing else.
package com.rc.base;

import android.content.Context;

public class RcSdk {
    private static String sUrl;
    private static String sOaid;
    private static Context sContext;

    public static void setUrl(String url) {
        sUrl = url;
    }

    public static void init(Context context) {
        sContext = context;
    }

    public static void setOaid(String oaid) {
        sOaid = oaid;
    }
}
