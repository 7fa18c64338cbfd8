/*
 * Registers one set of activity lifecycle callbacks that pass created, started, stopped,
 * saved-state and destroyed events on, and that derive foreground and background changes from a
 * count of started activities.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalrilor.libary.lifecyler.TsLifecycleListener;

/**
 * Hands the application's activity callbacks on to a TsLifecycleListener; the app counts as in the
 * foreground while at least one activity is started.
 */
public final class LifecycleUtil {

    private LifecycleUtil() {
    }

    /**
     * A null application or listener registers nothing; each call adds another set of callbacks
     * with its own count.
     */
    public static void register(Application application, final TsLifecycleListener listener) {
        if (application == null || listener == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int startedCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                listener.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the step from 0 to 1 reports foreground, so moving between two activities
                // reports no change when the next one starts before the last one stops.
                startedCount++;
                listener.onActivityStarted(activity);
                if (startedCount == 1) {
                    listener.onBecameForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count never drops below zero, so a stop without a matching start still
                // reports background.
                if (startedCount > 0) {
                    startedCount--;
                }
                listener.onActivityStopped(activity);
                if (startedCount == 0) {
                    listener.onBecameBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                listener.onActivitySaveInstanceState(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                listener.onActivityDestroyed(activity);
            }
        });
    }
}
