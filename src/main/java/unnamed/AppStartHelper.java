/*
 * start has an empty body, so calling it has no effect, and the private constructor blocks
 * instances.
 */
package unnamed;

/**
 * Hook that MainApp.onCreate calls last but one, in every process. Nothing in the app depends on
 * work done here.
 */
public final class AppStartHelper {

    private AppStartHelper() {
    }

    public static void start() {
    }
}
