/*
 * The body is empty: the application and channel are ignored, and the private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import android.app.Application;

/**
 * Hook that ApplicationHelper.init2 calls in the main process after the user agreed to the
 * protocol. The SDKs the app uses are set up by their own helpers (statistics, share, ads), so
 * nothing is left to do here.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application, String channel) {
    }
}
