/*
 * The name argument is ignored and the method returns at once.
 */
package unnamed;

/**
 * Hook that MainApp.onCreate calls last, with an empty name. Nothing in the app depends on work
 * done here.
 */
public final class PreloadHelper {

    private PreloadHelper() {
    }

    public static void preload(String name) {
    }
}
