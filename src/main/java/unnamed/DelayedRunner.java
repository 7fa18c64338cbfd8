/*
 * Posts tasks to one shared Handler on the main looper and ignores null tasks. Because the handler
 * is private, a posted task cannot be removed through this class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay in milliseconds.
 */
public class DelayedRunner {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
