// Stand-in for the "rich" ad mediation framework (com.rich.adcore / com.rich.adbusiness) that the
// com/rich ad adapters plug into; no registry serves it. Only the members those adapters call.
package com.rich.adbusiness.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad network plugins registered with the framework, by name.
 */
public class RcAlliancePluginProvider {
    private static final RcAlliancePluginProvider INSTANCE = new RcAlliancePluginProvider();

    private final Map<String, Object> alliancePluginMap = new HashMap<>();

    public static RcAlliancePluginProvider getsInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getAlliancePluginMap() {
        return alliancePluginMap;
    }
}
