/*
 * Converts between dp and px and reads screen size from display metrics. A null context falls back
 * to the system metrics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion of the ad SDK.
 */
public class DensityUtils {
    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Always uses the system density, never a context's, and rounds by adding 0.5 before
        // truncating: 10dp at density 2.75 is 27.5, plus 0.5, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, int px) {
        // No rounding is done: 100px at density 3 gives 33.33dp.
        return px / metrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = metrics(context);
        // For example, 1080px at density 2.75 is about 392.7dp.
        return dm.widthPixels / dm.density;
    }
}
