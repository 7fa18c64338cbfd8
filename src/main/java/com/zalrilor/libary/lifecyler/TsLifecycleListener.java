/*
 * Receives the app's foreground and background changes plus per-activity lifecycle events. Each
 * method takes the Activity involved, and an implementer must supply all seven.
 */
package com.zalrilor.libary.lifecyler;

import android.app.Activity;

/**
 * 应用前后台及 Activity 生命周期回调
 */
public interface TsLifecycleListener {

    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivitySaveInstanceState(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
