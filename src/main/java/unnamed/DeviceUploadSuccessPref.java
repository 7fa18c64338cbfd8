/*
 * Keeps a boolean flag under the key "deviceUploadSuccess" in shared preferences, reading false
 * when it is absent and saving changes with apply.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class DeviceUploadSuccessPref extends PreferenceValue<Boolean> {
    public DeviceUploadSuccessPref(Future<SharedPreferences> preferences) {
        super(preferences, "deviceUploadSuccess");
    }

    @Override
    public void readFrom(SharedPreferences preferences) {
        value = preferences.getBoolean(key, false);
    }

    @Override
    public void writeTo(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }
}
