/*
 * Stores a time interval and a timestamp in shared preferences and checks whether that interval
 * has passed. All values are saved as strings under keys prefixed "AZX_" and are read or written
 * only while ConfigChecker reports AppConstants.FLAG enabled; otherwise reads return the default
 * and writes are dropped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class SmartLcTimer {
    public static volatile SmartLcTimer instance = null;
    public final Context appContext;

    public SmartLcTimer(Context context) {
        // The application context is kept rather than the one passed in.
        this.appContext = context.getApplicationContext();
    }

    public long getSmartLc() {
        // Reads the key "AZX_smart_lc", defaulting to 0; no method here writes it.
        return prefs.getLong("smart_lc", 0);
    }

    /**
     * Writes "AZX_smart_interval" and the current time in milliseconds to "AZX_smart_ts";
     * isIntervalElapsed("smart_") reads them back and treats the interval as seconds.
     */
    public void saveInterval(long interval) {
        this.prefs.putLong("smart_" + "interval", interval);
        this.prefs.putLong("smart_" + "ts", System.currentTimeMillis());
    }

    public final boolean isIntervalElapsed(String prefix) {
        long testInterval = this.prefs.getLong(prefix + "interval", 0L);
        // A missing, zero or negative interval counts as already elapsed.
        if (testInterval <= 0) return true;
        long ts = this.prefs.getLong(prefix + "ts", 0L);
        // abs makes a saved time in the future count too; e.g. interval 60 with a timestamp 90
        // seconds away gives 90 ≥ 60, so true.
        long diff = Math.abs(System.currentTimeMillis() - ts) / 1000L;
        return diff >= testInterval;
    }

    public final PrefixedPrefs prefs = new PrefixedPrefs("AZX");

    public class PrefixedPrefs {
        public final String prefix;

        public PrefixedPrefs(String prefix) {
            // A null or empty prefix is used as is; otherwise an underscore is appended, so "AZX"
            // gives "AZX_".
            this.prefix = TextUtils.isEmpty(prefix) ? prefix : (prefix + "_");
        }

        public long getLong(String name, long defaultValue) {
            long out = defaultValue;
            String key = this.prefix + name;
            String val = String.valueOf(defaultValue);
            try {
                if (ConfigChecker.isEnabled(AppConstants.FLAG)) {
                    val = SharedPrefsHolder.getInstance().preferences.getString(key, val);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The default is also returned when the stored string is not a valid long.
                out = Long.parseLong(val);
            } catch (Exception ignored) {
            }
            return out;
        }

        public void putLong(String name, long value) {
            String key = this.prefix + name;
            String val = String.valueOf(value);
            putString(key, val);
        }

        public final void putString(String key, String val) {
            try {
                if (ConfigChecker.isEnabled(AppConstants.FLAG)) {
                    SharedPrefsHolder holder = SharedPrefsHolder.getInstance();
                    // An empty key is never written; apply stores the value without waiting for
                    // the write to disk.
                    if (!TextUtils.isEmpty(key)) {
                        holder.preferences.edit().putString(key, val).apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
