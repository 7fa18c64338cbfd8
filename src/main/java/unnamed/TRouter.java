/*
 * Stores the context statically, initializes RouterInitializer with it and logs. Being
 * synchronized, concurrent calls run one at a time, and each call returns true.
 */
package unnamed;

import android.content.Context;

import cn.gravity.android.utils.GELog;

public final class TRouter {
    public static Context context;

    public static synchronized boolean init(Context applicationContext) {
        context = applicationContext;
        RouterInitializer.init(context);
        GELog.i("GravityEngine.TRouter","TRouter init success!");
        return true;
    }
}
