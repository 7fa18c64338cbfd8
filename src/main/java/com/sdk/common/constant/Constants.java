/*
 * Static values shared across the app: device and channel strings, an OS version string and a
 * preference key.
 */
package com.sdk.common.constant;

public class Constants {
    /**
     * The only non-final field, so any caller may reassign it; it starts at 0.
     */
    public static long SERVER_TIME = 0L;
    public static final String DEVICE_TYPE = "Android";
    public final static String OS_VERSION = "0";
    public static final String CHANNEL_RELEASE = "fxsm_guanwang";
    public static final String CHANNEL_TEST = "fxsm_test";

    public interface SharePre {
        String Comm_In_Home = "Comm_In_Home";
    }
}
