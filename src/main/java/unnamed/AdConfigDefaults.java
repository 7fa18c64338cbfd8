/*
 * Lets Java code call the default method bodies that Kotlin places in the interface's DefaultImpls
 * class.
 */
package unnamed;

import com.comm.ads.config.listener.OsAdConfigListener;

/**
 * Runs OsAdConfigListener's own (default) handlers for a Java implementation.
 */
public class AdConfigDefaults {

    public static void onSuccess(OsAdConfigListener listener) {
        // Runs the interface's own onSuccess body for the given listener.
        OsAdConfigListener.DefaultImpls.onSuccess(listener);
    }

    public static void onFailed(OsAdConfigListener listener, int errCode, String reason) {
        OsAdConfigListener.DefaultImpls.onFailed(listener, errCode, reason);
    }
}
