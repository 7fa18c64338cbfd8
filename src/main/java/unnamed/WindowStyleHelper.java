/*
 * All five public methods funnel into setStatusBarStyle, which passes both flags unchanged to
 * StatusBarUtil.setLightStatusBar. Changing that one method therefore changes every caller. The
 * private constructor keeps the class static-only.
 */
package unnamed;

import android.app.Activity;

import com.sdk.common.utils.StatusBarUtil;

/**
 * Status-bar style, called under several names: the first flag asks for a light status bar (dark
 * icons), the second for content laid out under the status bar.
 */
public final class WindowStyleHelper {

    private WindowStyleHelper() {
    }

    /**
     * The only method that touches the window, so extra status-bar work added here applies to
     * every alias.
     */
    public static void setStatusBarStyle(Activity activity, boolean isLight, boolean isTransparent) {
        StatusBarUtil.setLightStatusBar(activity, isLight, isTransparent);
    }

    public static void setStatusBarMode(Activity activity, boolean isLight, boolean isTransparent) {
        setStatusBarStyle(activity, isLight, isTransparent);
    }

    public static void applyStatusBar(Activity activity, boolean isLight, boolean isTransparent) {
        setStatusBarStyle(activity, isLight, isTransparent);
    }

    public static void applyStyle(Activity activity, boolean isLight, boolean isTransparent) {
        setStatusBarStyle(activity, isLight, isTransparent);
    }

    public static void applyStatusBarStyle(Activity activity, boolean isLight, boolean isTransparent) {
        setStatusBarStyle(activity, isLight, isTransparent);
    }
}
