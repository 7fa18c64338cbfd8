package com.sdk.ad.config;

import android.os.Bundle;

/**
 * 广告加载结果回调
 */
public interface LoadResultCallback
{
    /**
     * @param isSuccess 是成功或失败
     */
    void onLoadResult(boolean isSuccess, Bundle bundle);
}
