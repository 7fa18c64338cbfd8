// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): init config; keeps what it is set to.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

public class InitConfig {

    public final String aid;
    public final String channel;
    public boolean deferredALinkEnabled;
    public int uriConfig;
    public boolean abEnable;
    public ILogger logger;
    public boolean logEnable;
    public Picker picker;
    public boolean autoTrackEnabled;
    public boolean h5CollectEnable;
    public boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void enableDeferredALink() {
        deferredALinkEnabled = true;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setH5CollectEnable(boolean h5CollectEnable) {
        this.h5CollectEnable = h5CollectEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
