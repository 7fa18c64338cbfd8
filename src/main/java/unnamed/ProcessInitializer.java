/*
 * Both the context and the process name are ignored; the call returns immediately and keeps no
 * state.
 */
package unnamed;

import android.content.Context;

/**
 * Hook that MainApp.initSdks calls in every process, with that process's name. Nothing in the app
 * depends on work done here.
 */
public final class ProcessInitializer {

    private ProcessInitializer() {
    }

    public static void init(Context context, String processName) {
    }
}
