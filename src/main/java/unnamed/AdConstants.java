/*
 * Holds fixed build metadata, a callback action string and a debug flag that is always false.
 */
package unnamed;

public final class AdConstants {

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final String CALLBACK_ACTION = "com.comm.ads.service.callback";

    public static final boolean DEBUG = false;
}
