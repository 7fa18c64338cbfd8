/*
 * Reads and writes string entries in a named preference store obtained from SharedPrefs with 0 as
 * the third argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public final class SharedPrefsUtils {
    /**
     * Returns defaultValue when the key is absent.
     */
    public static String getString2(Context context, String name, String key, String defaultValue) {
        return SharedPrefs.getPreferences(context, name, 0).getString(key, defaultValue);
    }

    public static void putStrings(Context context, String name, Map<String, String> map) {
        SharedPreferences prefs = SharedPrefs.getPreferences(context, name, 0);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            Iterator iterator = map.keySet().iterator();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                editor.putString(key, map.get(key));
            }

            // commit() writes synchronously on the calling thread, applying every map entry
            // together in one batch.
            editor.commit();
        }

    }
}
