/*
 * Reads density, dpi, screen size and orientation from the ad SDK's application context. Every
 * call looks the resources up again, so the values follow configuration changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.sdk.ad.base.util.ContextUtils;

/**
 * Screen facts of the ad SDK's application context.
 */
public class DisplayUtils2 {
    private static Resources resources() {
        Context context = ContextUtils.getApplicationContext();
        // Falls back to Resources.getSystem() while ContextUtils has no application context.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    private static DisplayMetrics metrics() {
        return resources().getDisplayMetrics();
    }

    public static double getDensity() {
        // The float density widened to double.
        return metrics().density;
    }

    public static int getDpi() {
        return metrics().densityDpi;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getOrientation() {
        // One of the Configuration.ORIENTATION_* constants.
        return resources().getConfiguration().orientation;
    }
}
