// Stand-in for the second copy of the ByteDance AppLog analytics SDK (its init config); keeps what it is set to.
package unnamed;

public class SdkConfig2 {

    public final String aid;
    public final String channel;
    public boolean catchException;
    public boolean deferredALinkEnabled;
    public FixUriConfig uriConfig;
    public boolean abEnable;
    public FixLogger logger;
    public boolean logEnable;
    public MarqueeCookieHolder picker;
    public boolean autoTrackEnabled;
    public boolean h5CollectEnable;
    public boolean collectCrash;
    public boolean autoStart;

    public SdkConfig2(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setCatchException(boolean catchException) {
        this.catchException = catchException;
    }

    public void enableDeferredALink() {
        deferredALinkEnabled = true;
    }

    public void setUriConfig(FixUriConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setLogger(FixLogger logger) {
        this.logger = logger;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setPicker(MarqueeCookieHolder picker) {
        this.picker = picker;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setH5CollectEnable(boolean h5CollectEnable) {
        this.h5CollectEnable = h5CollectEnable;
    }

    public void setCollectCrash(boolean collectCrash) {
        this.collectCrash = collectCrash;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
