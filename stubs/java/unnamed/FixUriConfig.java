// Stand-in for the second copy of the ByteDance AppLog analytics SDK (its report-address config); keeps the domain.
package unnamed;

public class FixUriConfig {

    public final String domain;
    public final String[] sendUrls;

    private FixUriConfig(String domain, String[] sendUrls) {
        this.domain = domain;
        this.sendUrls = sendUrls;
    }

    public static FixUriConfig createByDomain(String domain, String[] sendUrls) {
        return new FixUriConfig(domain, sendUrls);
    }
}
