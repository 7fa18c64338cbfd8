/*
 * Asks PackageManager for the package info, and a NameNotFoundException means the package is
 * absent. A missing context or a null or empty name also gives false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sdk.ad.base.util.ContextUtils;

/**
 * Whether an app is installed on the device.
 */
public class AppInstallChecker {
    public static boolean isInstalled(String packageName) {
        Context context = ContextUtils.getApplicationContext();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flag 0 asks for no extra details, because only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
