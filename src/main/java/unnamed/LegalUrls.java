/*
 * Holds the fixed web addresses of the user agreement and privacy policy pages.
 */
package unnamed;

/**
 * 用户协议与隐私政策的网页地址
 */
public final class LegalUrls {

    public static final String privacyPolicyUrl = "https://legal.example/privacy.html";
    public static final String userAgreementUrl = "https://legal.example/agreement.html";

    private LegalUrls() {
    }
}
