/*
 * Non-instantiable holder of an init hook whose body is empty, so calling it has no effect.
 */
package unnamed;

/**
 * Hook that ApplicationHelper.installMultiDex calls from attachBaseContext, after MultiDex. Nothing
 * in the app depends on work done here.
 */
public final class EarlyInitializer {

    private EarlyInitializer() {
    }

    public static void init() {
    }
}
