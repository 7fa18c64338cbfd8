// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adcore.provider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities: the current one, and resume/pause/destroy callbacks.
 */
public class RcLifeCycleManager {
    public interface OnLifeCycleCallback {
        void onResume(Activity activity);

        void onPause(Activity activity);

        void onDestroy(Activity activity);
    }

    private static final RcLifeCycleManager INSTANCE = new RcLifeCycleManager();

    private final List<OnLifeCycleCallback> callbacks = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static RcLifeCycleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
                for (OnLifeCycleCallback callback : callbacks) {
                    callback.onResume(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (OnLifeCycleCallback callback : callbacks) {
                    callback.onPause(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                for (OnLifeCycleCallback callback : callbacks) {
                    callback.onDestroy(activity);
                }
            }
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void registerLifeCycleCallback(OnLifeCycleCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unRegisterLifeCycleCallback(OnLifeCycleCallback callback) {
        callbacks.remove(callback);
    }
}
