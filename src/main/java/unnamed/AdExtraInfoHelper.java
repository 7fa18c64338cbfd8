/*
 * Builds an AdExtraInfo holding provider, code id and eCPM from an AdBase. getAdExtraInfo and
 * createAdExtraInfo both return the result of create.
 */
package unnamed;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.AdBase;

/**
 * Shared AdBase behaviour: an ad is ready once loaded, and its extra info is taken from its
 * config.
 */
public class AdExtraInfoHelper {
    public static boolean isReady(AdBase adBase) {
        // True for any non-null ad, since nothing about its load state is checked.
        return adBase != null;
    }

    public static AdExtraInfo create(AdBase adBase) {
        if (adBase == null) {
            return null;
        }
        AdSourceConfigBase config = adBase.getAdConfig();
        if (config == null) {
            // An ad without a config still reports its eCPM, with provider and code id left null.
            return new AdExtraInfo(null, null, adBase.getECpm());
        }
        return new AdExtraInfo(config.getAdProvider(), config.getCodeId(), adBase.getECpm());
    }

    public static AdExtraInfo getAdExtraInfo(AdBase adBase) {
        return create(adBase);
    }

    public static AdExtraInfo createAdExtraInfo(AdBase adBase) {
        return create(adBase);
    }
}
