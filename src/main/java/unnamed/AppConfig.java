/*
 * Compile-time build constants; the logging and network debug switches are tied to DEBUG, so all
 * three are false together.
 */
package unnamed;

/**
 * 应用的全局配置信息
 */
public final class AppConfig {

    public static final String APPLICATION_ID = "com.renbera.pdf";
     public static final String BUILD_TYPE = "release";
    public static final String SP_PREFIX = "fxsm_";
    public static final boolean DEBUG = false;
    /**
     * 设置是否需要打印日志
     */
    public static final boolean LOG_ENABLED = DEBUG;
    /**
     * 设置是否为debug网络环境
     */
    public static final boolean NETWORK_DEBUG = DEBUG;

    public static final String PACKAGE_NAME_ALT = "com.takecaresm.rdkj";
     public static final boolean CRASH_REPORT_ENABLED = false;
}
