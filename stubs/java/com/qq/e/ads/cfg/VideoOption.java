// Stand-in for the GDT (Youlianghui) ad SDK (com.qq.e), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAD / onError.
package com.qq.e.ads.cfg;

public class VideoOption {
    public enum AutoPlayPolicy {
        WIFI, ALWAYS, NEVER
    }

    public static class Builder {
        /**
         * All setters are ignored here; the real builder records each option for the video player.
         */
        public Builder setAutoPlayPolicy(AutoPlayPolicy policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setNeedCoverImage(boolean need) {
            return this;
        }

        public Builder setNeedProgressBar(boolean need) {
            return this;
        }

        public Builder setEnableDetailPage(boolean enable) {
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
