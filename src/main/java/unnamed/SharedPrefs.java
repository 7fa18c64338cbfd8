/*
 * A thin pass-through to Context.getSharedPreferences. The default file uses the
 * "<package>_preferences" name that PreferenceManager's default preferences use, always in private
 * mode, so both refer to the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access of the ad SDK.
 */
public class SharedPrefs {
    public static SharedPreferences getPreferences(Context context, String name, int mode) {
        // A null context throws here; name and mode go to the platform unchanged.
        return context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
