/*
 * Singleton over one TsMmkvUtils string entry that holds the still-encoded config.
 * ConfigRequestManager.save writes it only after the same data has decoded and parsed.
 */
package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The config as the server sent it (encoded), kept in TsMmkvUtils across starts.
 */
public class ConfigRawStore {

    /**
     * Renaming this key leaves configs saved under the old key unread.
     */
    private static final String KEY_RAW_CONFIG = "app_config_raw";

    private static final ConfigRawStore INSTANCE = new ConfigRawStore();

    private ConfigRawStore() {
    }

    public static ConfigRawStore get() {
        return INSTANCE;
    }

    public String rawConfig() {
        return TsMmkvUtils.getInstance().getString(KEY_RAW_CONFIG, "");
    }

    public void saveRawConfig(String rawConfig) {
        TsMmkvUtils.getInstance().putString(KEY_RAW_CONFIG, rawConfig);
    }
}
