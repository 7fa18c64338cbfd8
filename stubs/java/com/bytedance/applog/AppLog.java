// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): entry point. Only the members
// the app calls; the instances keep what they are given (see IAppLogInstance).
package com.bytedance.applog;

public class AppLog {

    /** last value given to setEncryptAndCompress */
    public static boolean encryptAndCompress;

    public static IAppLogInstance newInstance() {
        return new IAppLogInstance();
    }

    public static void setEncryptAndCompress(boolean enable) {
        // Only records the flag, since nothing is ever sent.
        encryptAndCompress = enable;
    }
}
