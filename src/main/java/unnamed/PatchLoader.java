/*
 * Reports success to the callback at once, on the calling thread; a null callback makes the call
 * do nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Code patches of the ad SDK: this build carries all its code, so registering always succeeds.
 */
public class PatchLoader {
    public static void register(Context context, ResultCallback2 callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
