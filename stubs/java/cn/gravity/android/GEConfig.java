// Stand-in for the Gravity Engine analytics SDK (cn.gravity.android): SDK config; keeps what it is given.
package cn.gravity.android;

import android.content.Context;

public class GEConfig {

    public enum ModeEnum {
        NORMAL
    }

    public final Context context;
    public final String accessToken;
    public ModeEnum mode;

    private GEConfig(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig(context, accessToken);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
