/*
 * Static helpers for pixel conversion, wrap-around index arithmetic and debug-gated error logging
 * under a switchable flag.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

public class LogUtils2 {
    public static final String TAG = "BVP";
    public static boolean DEBUG = false;

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to nearest, e.g. 10dp at density 2.75 gives 27.5 +
        // 0.5 → 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getAlignedOffset(int offset) {
        // Largest multiple of offset not above 500, e.g. offset 3 gives 500 - 2 = 498; an offset
        // of zero throws ArithmeticException.
        return 500 - (500 % offset);
    }

    public static int mod(int i, int i2) {
        if (i2 == 0) {
            return 0;
        }
        // Adding i2 first wraps small negatives, e.g. mod(-1, 5) gives 4 and mod(7, 5) gives 2.
        return (i + i2) % i2;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void logDebug(String log) {
        // Logs at error level under the fixed "BVP" tag, and only while DEBUG is set.
        if (isDebug()) {
            logError("BVP", log);
        }
    }

    public static void logError(String tag, String log) {
        if (isDebug()) {
            Log.e(tag, log);
        }
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }
}
