/*
 * Wraps a loaded AdBase with its scene id and the time it was added. canUse decides freshness from
 * the buffer time in the ad's config. The getters read price, network and slot type, with
 * fallbacks when the ad or its config is missing.
 */
package com.sdk.ad.cache;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.AdBase;

/**
 * A loaded ad kept in the cache of its scene; usable while it is ready and younger than the
 * buffer time of its config.
 */
public class AdCacheData {
    private final String sceneId;
    private final AdBase adBase;
    public long addTime;

    public AdCacheData(String sceneId, AdBase adBase) {
        this.sceneId = sceneId;
        this.adBase = adBase;
        this.addTime = System.currentTimeMillis();
    }

    public AdBase get() {
        return adBase;
    }

    public String getSceneId() {
        return sceneId;
    }

    public boolean canUse() {
        if (adBase == null || !adBase.isReady()) {
            return false;
        }
        AdSourceConfigBase config = adBase.getAdConfig();
        long bufferDuration = config != null ? config.getBufferDuration() : 0L;
        // A missing config or a buffer time of 0 or less means there is no age limit. With 30000
        // ms, an ad added 10 s ago passes and one added 40 s ago fails.
        return bufferDuration <= 0 || System.currentTimeMillis() - addTime < bufferDuration;
    }

    public float getECpmUy() {
        return adBase != null ? adBase.getECpm() : 0f;
    }

    public String getAdProvider() {
        AdSourceConfigBase config = adBase != null ? adBase.getAdConfig() : null;
        return config != null ? config.getAdProvider() : null;
    }

    public int getAdPosType() {
        AdSourceConfigBase config = adBase != null ? adBase.getAdConfig() : null;
        return config != null ? config.getAdPosType() : -1;
    }
}
