// Endpoints of the app's remote config and of the network layer's certificate step.
//   GET  /weatapi/config/app  -> data: encoded {"globalEntity": {...}, "switchEntity": {...}}
//        (unnamed.ConfigRequestManager; decoded by AppConfigMgr / CompressionUtils)
//   POST /weatapi/dm/ini      -> data: encoded {"content": certificate (PEM), "verify": expiry in ms}
//        (OsTimeOkHttpWrapper.checkAndDownloadCertificate; decoded by unnamed.CertDataDecoder)
package localserver;

import com.google.gson.JsonObject;

public class ConfigEndpoints implements Endpoints {

    /**
     * The config the server hands out. Switch flags are 1 (on) or 0 (off): aolt user agreement,
     * aosw WeChat pay, aosa Alipay, aoflp screen guard, aoi intro page, aoec own certificate,
     * aopp phone-permission guide, aov VIP feature. Global values: asfp concurrent scans (pay-after
     * count), appzdzx pay page auto-show ratio, asnff free trials (JSON: per function type, how many
     * free uses), asnhbj1/asnhbj2 home page top texts. Tests may replace it.
     */
    public static volatile String appConfig = """
            {
              "globalEntity": {
                "asfp": 1,
                "appzdzx": 0,
                "asnff": "{\\"data\\":[{\\"type\\":\\"SCAN_FILELIST\\",\\"number\\":1},{\\"type\\":\\"SCAN_DOCUMENT\\",\\"number\\":1},{\\"type\\":\\"SCAN_TRANSLATE\\",\\"number\\":1},{\\"type\\":\\"IDENTIFY_OBJECT\\",\\"number\\":1},{\\"type\\":\\"IDENTIFY_TEXT\\",\\"number\\":1},{\\"type\\":\\"FILE_PDF_WORD\\",\\"number\\":1},{\\"type\\":\\"TOOLS_MEASURE_HEIGHT\\",\\"number\\":1}]}",
                "asnhbj1": "扫描",
                "asnhbj2": "工具"
              },
              "switchEntity": {
                "aolt": 1,
                "aosw": 1,
                "aosa": 1,
                "aoflp": 0,
                "aoi": 0,
                "aoec": 0,
                "aopp": 0,
                "aov": 1
              }
            }
            """;

    /** A self-signed certificate for localhost; its expiry is given as now + 30 days. */
    static final String CERTIFICATE = """
            -----BEGIN CERTIFICATE-----
            MIIC4jCCAcqgAwIBAgIJAMO0QKRp7OoJMA0GCSqGSIb3DQEBCwUAMBQxEjAQBgNV
            BAMTCWxvY2FsaG9zdDAeFw0yNjEyMTUxNDQ3MTdaFw0zNjEyMTIxNDQ3MTdaMBQx
            EjAQBgNVBAMTCWxvY2FsaG9zdDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoC
            ggEBANp74E93qeMD8Zus4O1zfERs+hPNTnt13+1vZSBVw2R909qmJ03/8kTKxw6e
            fCxrsUi9wK2hhNDOwNdFqW38XusPWgGpY3k14qJJTK4UvGRPgkuCaxb8+Zjd0YEK
            OwAsjik8D2Y1Vfu51YT+qKOpMOshOgjqoOiFs8negNZ6mQEWyzFKeSEXcA4o6bF4
            eln8akIoHCJhOjClXBtxyKy2XoVpH8fXj3+gf+/Bs0bGULNaahTP7tLB3R9XnLk6
            OI0c64/cMi1XBlaKSaeKH1J5dG2Jksz6JfChJBu7BKRpLwmOK6tGRy38Fd6bFNSd
            Ck+oI3oQCo3MexS51oyRH+h6xeUCAwEAAaM3MDUwHQYDVR0OBBYEFIN6rkWh+E+t
            wlKlxkXTOwBYa2O4MBQGA1UdEQQNMAuCCWxvY2FsaG9zdDANBgkqhkiG9w0BAQsF
            AAOCAQEA2be1F43hnJjXMDLqFBjD5HnyvZxWlY6B718J0dKh04g5gHb1ZrlrHRlO
            QyjVXj3YQyG34l5p3zwFkg1Rkc9V3FM5EarXGNLeXZ3mv5lH0NvfMEkAxJEXGvZp
            gBBvvc4Osedt835Yit8iOKnnz1XIaVYac7otxMYbb3JktLzbGdT6/Nq8FYxEDm0W
            mfRGksk1eYcZD57RReSS38LNYyRulajxlsYMvJlG58at3PWJ1t3TAQkwVTa8mqmP
            g4kQCocBsvk4YrUbvleHaknNpctvwRY45G9KReqyi7Z00XQ0sE8MzCXcgabLnejr
            LFWxcdz0hXsyVUOfeBVTKA0UlcqyGg==
            -----END CERTIFICATE-----
            """;

    static final long CERTIFICATE_VALIDITY_MS = 30L * 24 * 60 * 60 * 1000;

    @Override
    public void register(LocalServer server) {
        server.handle("/weatapi/config/app", request -> Answers.ok(Answers.encode(appConfig)));
        server.handle("/weatapi/dm/ini", request -> {
            JsonObject cfData = new JsonObject();
            cfData.addProperty("content", CERTIFICATE.strip());
            cfData.addProperty("verify", System.currentTimeMillis() + CERTIFICATE_VALIDITY_MS);
            return Answers.ok(Answers.encode(cfData.toString()));
        });
    }
}
