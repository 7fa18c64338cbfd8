/*
 * Gson target for the decoded config JSON; either field stays null when its key is absent from the
 * JSON.
 */
package unnamed;

import com.alnerio.common.net.config.bean.GlobalEntity;
import com.alnerio.common.net.config.bean.SwitchEntity;

/**
 * The decoded app config: {"globalEntity": {...}, "switchEntity": {...}}.
 */
public class ConfigPayload {

    public GlobalEntity globalEntity;

    public SwitchEntity switchEntity;
}
