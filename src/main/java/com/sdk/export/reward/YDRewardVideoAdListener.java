/*
 * Callbacks for a rewarded video ad. Besides load, show, click and close, it reports the reward
 * with a Bundle of extras and reports video completion.
 */
package com.sdk.export.reward;

import android.os.Bundle;

public interface YDRewardVideoAdListener {
    void onLoadSuccess();

    void onLoadFail(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onReward(Bundle extraInfo);

    void onVideoComplete();
}
