/*
 * Passes the short name to System.loadLibrary, which resolves it, e.g. "foo" to libfoo.so.
 */
package unnamed;

import android.content.Context;

/**
 * Loads a native library of the app by its short name.
 */
public class NativeLibraryLoader {

    public static void loadLibrary(Context context, String libName) {
        System.loadLibrary(libName);
    }
}
