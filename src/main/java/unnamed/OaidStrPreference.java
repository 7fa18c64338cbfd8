/*
 * String preference bound to key "oaidStr" on SharedPreferences supplied through a Future.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class OaidStrPreference extends PreferenceValue<String> {
    public OaidStrPreference(Future<SharedPreferences> contextFuture) {
        super(contextFuture, "oaidStr");
    }
}
