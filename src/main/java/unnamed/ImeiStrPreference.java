/*
 * String preference bound to key "imeiStr" on SharedPreferences supplied through a Future.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class ImeiStrPreference extends PreferenceValue<String> {
    public ImeiStrPreference(Future<SharedPreferences> contextFuture) {
        super(contextFuture, "imeiStr");
    }
}
