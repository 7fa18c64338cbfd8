package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * String store for the permission outcomes (cq names) by permission key.
 */
public final class bq {

    private bq() {
    }

    /**
     * The stored value, or "" when none was stored.
     */
    public static String c(String key) {
        return TsMmkvUtils.getInstance().getString(key, "");
    }

    public static void d(String key, String value) {
        TsMmkvUtils.getInstance().putString(key, value);
    }
}
