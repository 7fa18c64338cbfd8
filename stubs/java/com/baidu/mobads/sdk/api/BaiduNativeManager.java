// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), a vendor AAR no registry serves.
// Only the members the ad adapters call. No ad is ever filled; loads answer onNoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {
    private static final int NO_FILL = 3040;

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String msg, ExpressResponse response);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg, NativeResponse response);

        void onNoAd(int code, String msg, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    /**
     * Ignores the parameters and calls onNoAd on the calling thread before returning; the real
     * load answers later, after its request.
     */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        listener.onNoAd(NO_FILL, "no fill", null);
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        listener.onNoAd(NO_FILL, "no fill", null);
    }
}
