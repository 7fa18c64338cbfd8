/*
 * Process-wide singleton that holds the last parsed global and switch entities;
 * ConfigRequestManager.save writes both after a successful parse. Until something stores them,
 * both getters return null.
 */
package unnamed;

import com.alnerio.common.net.config.bean.GlobalEntity;
import com.alnerio.common.net.config.bean.SwitchEntity;

/**
 * The parsed config entities, kept in memory for this process; AppConfigMgr parses the stored raw
 * config again when they are missing.
 */
public class ConfigEntityStore {

    private static final ConfigEntityStore INSTANCE = new ConfigEntityStore();

    /**
     * Volatile, so a value written from the IO coroutine in ConfigRequestManager is seen by
     * readers on other threads, such as the main thread.
     */
    private volatile GlobalEntity globalEntity;
    private volatile SwitchEntity switchEntity;

    private ConfigEntityStore() {
    }

    public static ConfigEntityStore get() {
        return INSTANCE;
    }

    public GlobalEntity globalEntity() {
        return globalEntity;
    }

    public SwitchEntity switchEntity() {
        return switchEntity;
    }

    public void saveGlobalEntity(GlobalEntity entity) {
        globalEntity = entity;
    }

    public void saveSwitchEntity(SwitchEntity entity) {
        switchEntity = entity;
    }
}
