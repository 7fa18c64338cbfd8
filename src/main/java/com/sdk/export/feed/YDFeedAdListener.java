/*
 * Callbacks for a feed ad, matching the banner set: load result, rendered view or render failure,
 * show, click and close.
 */
package com.sdk.export.feed;

import android.view.View;

public interface YDFeedAdListener {
    void onLoadSuccess();

    void onLoadFail(int code, String msg);

    void onRenderSuccess(View view);

    void onRenderFail(String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
