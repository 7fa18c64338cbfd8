// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled unless a test hands one in through
// TTAdSdk.setTestAdNative.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * Ignored, as are all settings but codeId; the real builder keeps them.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
