/*
 * Callbacks for a banner ad: its load result, its rendered view or a render failure, and its show,
 * click and close events.
 */
package com.sdk.export.banner;

import android.view.View;

public interface YDBannerAdListener {
    void onLoadSuccess();

    void onLoadFail(int code, String msg);

    void onRenderSuccess(View view);

    void onRenderFail(String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
