/*
 * Holds platform, source and scene identifier strings plus a default value; sessionStartTime is
 * the only mutable static field and starts at zero.
 */
package unnamed;

public class Constants {

    public static final String PLATFORM_ANDROID = "Android";
    public static final String TEST_SOURCE_ID = "fxsm_test";
    public static final String JRTT_SOURCE_ID = "fxsm_jrtt";
    public static final String DEFAULT_VALUE = "0";

    public static long sessionStartTime = 0;

    public interface SceneIds {
        String HOME_SCENE = "Comm_In_Home";
    }


}
