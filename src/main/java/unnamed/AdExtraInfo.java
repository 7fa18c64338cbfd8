/*
 * Immutable, so the same facts go with every report made for an ad.
 */
package unnamed;

/**
 * Extra facts of a loaded ad (network, code id, eCPM) passed along with its reports.
 */
public class AdExtraInfo {
    private final String adProvider;
    private final String codeId;
    /**
     * The eCPM is a float and is kept exactly as given. For example, 12.5 is stored as 12.5, with
     * no rounding.
     */
    private final float eCpm;

    public AdExtraInfo(String adProvider, String codeId, float eCpm) {
        this.adProvider = adProvider;
        this.codeId = codeId;
        this.eCpm = eCpm;
    }

    public String getAdProvider() {
        return adProvider;
    }

    public String getCodeId() {
        return codeId;
    }

    public float getECpm() {
        return eCpm;
    }
}
