/*
 * Keeps one process-wide record of packages expected to be installed, with optional install and
 * launch callbacks for each. Marking a package registers a package-added receiver the first time;
 * when a marked package arrives it is unmarked and its callbacks hear success. A launch callback
 * for a package that already has a launcher entry fires at registration. State is guarded by the
 * instance lock, and the broadcast path calls back outside it.
 */
package adsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sdk.ad.base.util.ContextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Watches the packages an ad is installing: tells when one is installed (package added) and when
 * it can be launched.
 */
public class InstallManager {
    /**
     * This class only ever passes true; a failed or abandoned install gets no call.
     */
    public interface InstallCallback {
        void onResult(boolean success);
    }

    public interface LaunchCallback {
        void onResult(boolean success);
    }

    private static final InstallManager INSTANCE = new InstallManager();

    /**
     * Each name is removed by its first added broadcast, so marking again is needed for another
     * report.
     */
    private final Set<String> installingPackages = new HashSet<>();
    /**
     * Callbacks stay after firing and are removed only by registering null for that package.
     */
    private final Map<String, InstallCallback> installCallbacks = new HashMap<>();
    private final Map<String, LaunchCallback> launchCallbacks = new HashMap<>();
    private boolean receiverRegistered;

    public static InstallManager getInstance() {
        return INSTANCE;
    }

    /**
     * If no application context exists yet, the receiver flag stays false and the next call tries
     * again.
     */
    public synchronized void addInstallingPackage(String packageName) {
        installingPackages.add(packageName);
        registerReceiver();
    }

    /**
     * Order doesn't matter: the callback fires only if the package is still marked when its
     * broadcast arrives.
     */
    public synchronized void registerInstallCallback(String packageName, InstallCallback callback) {
        if (callback == null) {
            installCallbacks.remove(packageName);
        } else {
            installCallbacks.put(packageName, callback);
        }
    }

    public synchronized void registerLaunchCallback(String packageName, LaunchCallback callback) {
        if (callback == null) {
            launchCallbacks.remove(packageName);
        } else {
            launchCallbacks.put(packageName, callback);
            // The immediate call runs on the caller's thread while the lock is held, and the
            // callback stays registered.
            if (isLaunchable(packageName)) {
                callback.onResult(true);
            }
        }
    }

    private void registerReceiver() {
        Context context = ContextUtils.getApplicationContext();
        // Leaving the flag unset when there is no context lets a later addInstallingPackage retry.
        if (receiverRegistered || context == null) {
            return;
        }
        receiverRegistered = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: data uri, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // For package:com.example.app the scheme-specific part is com.example.app.
                String packageName = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null;
                onPackageAdded(packageName);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void onPackageAdded(String packageName) {
        InstallCallback callback;
        LaunchCallback launchCallback;
        synchronized (this) {
            // Unmarked packages are ignored, and the remove unmarks this one, so one mark gives
            // one report.
            if (packageName == null || !installingPackages.remove(packageName)) {
                return;
            }
            callback = installCallbacks.get(packageName);
            launchCallback = launchCallbacks.get(packageName);
        }
        if (callback != null) {
            callback.onResult(true);
        }
        // A package with no launcher activity gets no launch call even though its install was
        // reported.
        if (launchCallback != null && isLaunchable(packageName)) {
            launchCallback.onResult(true);
        }
    }

    private static boolean isLaunchable(String packageName) {
        Context context = ContextUtils.getApplicationContext();
        return context != null && context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }
}
