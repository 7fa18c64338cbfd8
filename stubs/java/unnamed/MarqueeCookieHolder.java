// Stand-in for the second copy of the ByteDance AppLog analytics SDK (its event picker); keeps its arguments.
package unnamed;

import android.app.Application;

public class MarqueeCookieHolder {

    public final Application application;
    public final SdkConfig2 config;

    public MarqueeCookieHolder(Application application, SdkConfig2 config) {
        this.application = application;
        this.config = config;
    }
}
