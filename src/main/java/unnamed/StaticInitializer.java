/*
 * An empty static method on a class that cannot be instantiated; calling it only loads the class.
 */
package unnamed;

/**
 * Hook that MainApp's static block calls when the class loads, before attachBaseContext. Nothing
 * in the app depends on work done here.
 */
public final class StaticInitializer {

    private StaticInitializer() {
    }

    public static void init() {
    }
}
