/*
 * Both methods go through the shared TsMmkvUtils instance, so whatever put writes under a key is
 * what a later get with that key returns.
 */
package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * String store for the permission outcomes (PermissionState names) by permission key.
 */
public final class PermissionStateStore {

    private PermissionStateStore() {
    }

    /**
     * The stored value, or "" when none was stored.
     */
    public static String get(String key) {
        return TsMmkvUtils.getInstance().getString(key, "");
    }

    public static void put(String key, String value) {
        TsMmkvUtils.getInstance().putString(key, value);
    }
}
